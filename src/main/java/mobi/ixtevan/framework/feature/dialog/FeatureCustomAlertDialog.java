/*
 * Holds one layout resource id, read from a Bundle made by Builder, together with the Application.
 * Together they let getCustomLayout inflate a new view of that layout on each call. The object
 * registers itself as an application hook, but all its callbacks are empty. getCustomLayout and
 * getApplication return usable values only after onFrameworkCreated has stored both fields.
 */
package mobi.ixtevan.framework.feature.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;

public class FeatureCustomAlertDialog implements Feature, ApplicationHook {

    private Application application;
    private int customLayoutResId;
    private static final String PARAM_LAYOUT = "layout";

    public View getCustomLayout() {
        // Inflates with the Application context and a null root, so the view comes back detached
        // and its root layout params are not applied.
        LayoutInflater inflater = (LayoutInflater) application.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(customLayoutResId, null);
    }

    public int getCustomLayoutResId() {
        return customLayoutResId;
    }

    public Application getApplication() {
        return application;
    }

    public static class Builder {
        /**
         * Stays 0 when setCustomLayout is never called.
         */
        int customLayoutResId;

        public Builder setCustomLayout(int id) {
            customLayoutResId = id;
            return this;
        }
        public Bundle build() {
            Bundle b = new Bundle();
            b.putInt(PARAM_LAYOUT, customLayoutResId);
            return b;
        }
    }

    @Override
    public void onFrameworkCreated(Bundle bundle, Application application, FooFramework fooFramework) {
        this.application = application;
        // The Bundle must not be null. A missing key gives 0.
        customLayoutResId = bundle.getInt(PARAM_LAYOUT);

        fooFramework.addHookForApplication(this);
    }

    @Override
    public void onLowMemory(Application application) {

    }

    @Override
    public void onTrimMemory(Application application, int i) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {

    }

    @Override
    public void onActivityCreated(ActivityState activityState, Activity activity, Bundle bundle) {

    }

    @Override
    public void onCreate(Application application) {

    }
}
