/*
 * Pluggable feature contract: notified once at framework start-up, then for each activity created,
 * where it can attach per-activity hooks.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public interface MockFooFeature {

    public void onFrameworkCreated(Bundle parameters, Application app, MockFooFramework fw);

    public void onActivityCreated(MockFooActivityState state, Activity activity, Bundle bundle);

}
