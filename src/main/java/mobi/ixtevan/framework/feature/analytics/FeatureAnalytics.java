/*
 * Adds Google Analytics tracking to the framework through two trackers. One uses the fixed
 * FOO_TRACKING_ID and is set up in init with separate debug and release settings. The other is
 * optional and is built from the Bundle made by one of the static build methods.
 * onFrameworkCreated must run first: it creates both trackers and then registers this object as an
 * application hook and an activity hook. After that, application creation sends an app-view hit on
 * the fixed tracker, and each activity start and stop is reported to the GoogleAnalytics
 * singleton.
 */
package mobi.ixtevan.framework.feature.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import mobi.ixtevan.framework.ActivityHook;
import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooApplication;
import mobi.ixtevan.framework.FooFramework;

/**
 * This class is here to add analytics capabilities to the app
 *
 */
public class FeatureAnalytics implements Feature, ApplicationHook, ActivityHook {

    private static final String FOO_TRACKING_ID = "UA-XXXXXXXX-X";
    private static final String PARAM_ID = "id";
    private static final String PARAM_AUTO_ACTIVITY_TRACKING = "at";
    private static final String PARAM_EXCEPTION_REPORTING = "ex";
    private static final String PARAM_XML = "xml";

    /**
     * Gives no arguments, so onFrameworkCreated skips the app tracker and getTracker returns null.
     */
    public static Bundle build() {
        return null;
    }

    /**
     * Builds the tracker from an XML resource. A nonzero id takes precedence over any tracking id,
     * and 0 counts as absent.
     */
    public static Bundle build(int xmlId) {
        Bundle b = new Bundle();
        b.putInt(PARAM_XML, xmlId);
        return b;
    }

    /**
     * The third flag is stored under PARAM_EXCEPTION_REPORTING, so it turns exception reporting on
     * or off for the app tracker.
     */
    public static Bundle build(String id, boolean autoActivityTracking, boolean applicationTracking) {
        Bundle b = new Bundle();
        b.putString(PARAM_ID, id);
        b.putBoolean(PARAM_AUTO_ACTIVITY_TRACKING, autoActivityTracking);
        b.putBoolean(PARAM_EXCEPTION_REPORTING, applicationTracking);
        return b;
    }

    /**
     * Always created in init, whatever the Bundle holds.
     */
    private Tracker mFooTracker;
    /**
     * Stays null unless the Bundle has a nonzero XML id or a non-null tracking id.
     */
    private Tracker mAppTracker;

    public Tracker getTracker() {
        // Returns the tracker configured by the Bundle, not the fixed one.
        return mAppTracker;
    }

    /**
     * The dispatch period is in seconds. In debug builds the app opts out and runs dry, so hits
     * are logged but not sent.
     */
    private void init(Context c) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(c);

        if (FooApplication.DEBUG) {
            analytics.setLocalDispatchPeriod(1);
            analytics.setAppOptOut(true);
            analytics.setDryRun(true);
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
        } else {
            analytics.setLocalDispatchPeriod(10);
            analytics.setAppOptOut(false);
            analytics.setDryRun(false);
            analytics.getLogger().setLogLevel(Logger.LogLevel.ERROR);
        }

        mFooTracker = analytics.newTracker(FOO_TRACKING_ID);

        // Exception reporting is on in both builds. Automatic activity tracking is on only in
        // debug.
        if (FooApplication.DEBUG) {
            mFooTracker.enableAutoActivityTracking(true);
            mFooTracker.enableExceptionReporting(true);
        } else {
            mFooTracker.enableAutoActivityTracking(false);
            mFooTracker.enableExceptionReporting(true);
        }
    }

    @Override
    public void onFrameworkCreated(Bundle args, Application app, FooFramework framework) {
        // Runs first because onCreate(Application) sends through mFooTracker, which init creates.
        init(app);
        if (args != null) {
            // getInt falls back to 0 when the key is missing, which matches the Bundles from the
            // tracking-id and no-argument builders.
            int id = args.getInt(PARAM_XML, 0);
            if (id != 0) {
                mAppTracker = GoogleAnalytics.getInstance(app).newTracker(id);
            } else {
                String trackingId = null;
                if (args.containsKey(PARAM_ID)) {
                    trackingId = args.getString(PARAM_ID);
                }
                if (trackingId != null) {
                    mAppTracker = GoogleAnalytics.getInstance(app).newTracker(trackingId);
                    // Both flags default to true when the Bundle does not carry them.
                    mAppTracker.enableAutoActivityTracking(args.getBoolean(PARAM_AUTO_ACTIVITY_TRACKING, true));
                    mAppTracker.enableExceptionReporting(args.getBoolean(PARAM_EXCEPTION_REPORTING, true));
                }
            }
        }
        // Registration comes after the trackers exist, so no hook can fire while they are still
        // unset.
        framework.addHookForApplication(this);
        framework.addHookForActivities(this);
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
        mFooTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    public void onStop(Activity activity) {
        // Paired with reportActivityStart in onStart.
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {

    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {

    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

    }

    @Override
    public void onActivityResult(Activity activity, int i, int i1, Intent intent) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }
}
