package mobi.ixtevan.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * A pluggable module registered by id in FooApplication.Config and looked up through Foo.get.
 */
public interface Feature {

	/**
	 * Called once the framework has been created.
	 */
	void onFrameworkCreated(Bundle savedInstanceState, Application application, FooFramework framework);

	/**
	 * Called when an Activity is created.
	 */
	void onActivityCreated(ActivityState state, Activity activity, Bundle savedInstanceState);
	
}
