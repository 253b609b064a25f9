/*
 * Singleton that builds features from a Config, keeps global application, activity and view hooks,
 * and fans Android lifecycle callbacks out to them. onCreate(Application, Config) instantiates
 * each feature by reflection, indexes it by id and lets it register hooks. onCreate(Activity) then
 * gives every feature a fresh MockFooActivityState and stores it in a map keyed by the activity.
 * The other activity callbacks call the global hooks first, then that activity's own hooks, each
 * in registration order. init must precede get, and an activity's onCreate must precede its other
 * callbacks.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.framework.ActivityHook;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.FooFramework;
import mobi.ixtevan.framework.ViewHook;

public final class MockFooFramework implements FooFramework {

    /**
     * Set once by init and returned by get; null until init runs.
     */
    private static MockFooFramework ins;

    public static final class Config {

        /**
         * Features in the order they were added; that order is their creation and callback order.
         */
        protected ArrayList<FeatureIntent> features = new ArrayList<>();
        /**
         * FeatureIntent overrides neither equals nor hashCode, so a lookup matches only the same
         * instance created in addFeature.
         */
        protected HashMap<FeatureIntent, Integer> ids = new HashMap<>();

        /**
         * Example: addFeature(7, X.class, b) makes one FeatureIntent; after onCreate,
         * MockFoo.get(7) returns the X instance built from it.
         */
        public void addFeature(int id, Class<? extends MockFooFeature> feature, Bundle parameters) {
            FeatureIntent fi = new FeatureIntent(feature, parameters);
            features.add(fi);
            ids.put(fi, id);
        }

    }

    private List<MockFooFeature> features = new ArrayList<>();
    /**
     * The same features keyed by id. With a duplicate id, the later put replaces the earlier entry
     * here, while features keeps both.
     */
    private SparseArray<MockFooFeature> hashFeatures = new SparseArray<>();
    /**
     * Holds an activity's state from its onCreate until onDestroy removes it.
     */
    private HashMap<Activity, MockFooActivityState> activities = new HashMap<>();
    private List<ActivityHook> activityHooks = new ArrayList<>();
    private List<ApplicationHook> applicationHooks = new ArrayList<>();
    private List<ViewHook> viewHooks = new ArrayList<>();

    public static final class FeatureIntent {
        public Class<? extends MockFooFeature> featureClass;
        public Bundle parameters;

        public FeatureIntent(Class<? extends MockFooFeature> featureClass, Bundle parameters) {
            this.featureClass = featureClass;
            this.parameters = parameters;
        }
    }

    /**
     * The Application argument is not stored; instances come only from init.
     */
    private MockFooFramework(Application app) {
    }

    protected final void addFeature(int id, MockFooFeature f) {
        features.add(f);
        hashFeatures.append(id, f);
    }

    @Override
    public void addHookForActivities(ActivityHook hook) {
        this.activityHooks.add(hook);
    }

    @Override
    public void addHookForApplication(ApplicationHook hook) {
        this.applicationHooks.add(hook);
    }

    @Override
    public void addHookForViews(ViewHook hook) {
        this.viewHooks.add(hook);
    }


    public MockFooFeature getFeature(int id) {
        return hashFeatures.get(id);
    }

    public void onViewCreated(View view) {
        for (int i = 0; i < viewHooks.size(); i++) {
            viewHooks.get(i).onViewCreated(view);
        }
    }

    /**
     * Each feature's onFrameworkCreated runs right after that feature is stored, so getFeature
     * finds features added before it but not those after. Application hooks run only once every
     * feature is set up, so hooks registered by features receive this onCreate. Any exception,
     * including reflection failures from newInstance, which needs an accessible no-arg
     * constructor, is rethrown wrapped in a RuntimeException and stops the rest of start-up.
     */
    public final void onCreate(Application app, Config config) {
        try {
            ArrayList<FeatureIntent> fs = config.features;
            HashMap<FeatureIntent, Integer> ids = config.ids;
            for (int i = 0; i < fs.size(); i++) {
                FeatureIntent fi = fs.get(i);
                MockFooFeature f = fi.featureClass.newInstance();
                Bundle parameters = fi.parameters;
                features.add(f);
                // ids.get(fi) is unboxed to int; Config.addFeature puts each intent into both
                // collections together.
                hashFeatures.put(ids.get(fi), f);
                f.onFrameworkCreated(parameters, app, this);
            }
            for (int i = 0; i < applicationHooks.size(); i++) {
                applicationHooks.get(i).onCreate(app);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected final void onConfigurationChanged(Application app, Configuration config) {
        for (int i = 0; i < applicationHooks.size(); i++) {
            applicationHooks.get(i).onConfigurationChanged(app, config);
        }
    }

    protected final void onLowMemory(Application app) {
        for (int i = 0; i < applicationHooks.size(); i++) {
            applicationHooks.get(i).onLowMemory(app);
        }
    }

    protected final void onTrimMemory(Application app, int level) {
        for (int i = 0; i < applicationHooks.size(); i++) {
            applicationHooks.get(i).onTrimMemory(app, level);
        }
    }

    /**
     * Features run before the state is stored and before any per-activity hook fires, so hooks
     * they add with addHook receive this onCreate too. Global hooks run between the two.
     */
    protected final void onCreate(Activity act, Bundle savedInstanceState) {
        MockFooActivityState as = new MockFooActivityState();
        for (int i = 0; i < features.size(); i++) {
            features.get(i).onActivityCreated(as, act, savedInstanceState);
        }
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onCreate(act, savedInstanceState);
        }
        activities.put(act, as);
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onCreate(act, savedInstanceState);
        }
    }


    /**
     * Inflates with a null parent; the two-argument overload then applies MATCH_PARENT in both
     * directions.
     */
    public void setContentView(Activity act, int layoutResID) {
        View v = LayoutInflater.from(act).inflate(layoutResID, null);
        setContentView(act, v);
    }

    public void setContentView(Activity act, View v) {
        act.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContentView(Activity act, View v, ViewGroup.LayoutParams params) {
        act.setContentView(v, params);
    }

    protected final void onStart(Activity act) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onStart(act);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onStart(act);
        }
    }

    protected final void onResume(Activity act) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onResume(act);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onResume(act);
        }
    }

    protected final void onPause(Activity act) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onPause(act);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onPause(act);
        }
    }

    protected final void onStop(Activity act) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onStop(act);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onStop(act);
        }
    }

    protected final void onSaveInstanceState(Activity act, Bundle outState) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onSaveInstanceState(act, outState);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onSaveInstanceState(act, outState);
        }
    }

    /**
     * The state is removed from the map before its hooks run. The local reference keeps it for
     * this last call, and later callbacks for this activity find no state.
     */
    protected final void onDestroy(Activity act) {
        MockFooActivityState as = activities.remove(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onDestroy(act);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onDestroy(act);
        }
    }

    /**
     * Hooks receive only the request data, not the activity.
     */
    protected final void onRequestPermissionsResult(Activity act, int requestCode, String permissions[], int[] grantResults) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected final void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onActivityResult(act, requestCode, resultCode, data);
        }
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onActivityResult(act, requestCode, resultCode, data);
        }
    }

    /**
     * Unlike the other activity callbacks, the state is looked up after the global hooks run; the
     * order of hook calls is unchanged.
     */
    protected final void onConfigurationChanged(Activity act, Configuration config) {
        for (int i = 0; i < activityHooks.size(); i++) {
            activityHooks.get(i).onConfigurationChanged(act, config);
        }
        MockFooActivityState as = activities.get(act);
        for (int i = 0; i < as.getHooks().size(); i++) {
            as.getHooks().get(i).onConfigurationChanged(act, config);
        }
    }

    public static MockFooFramework get() {
        return ins;
    }

    /**
     * The first call creates the instance; later calls return it unchanged and ignore their app.
     */
    public static MockFooFramework init(Application app) {
        if (ins == null)
            ins = new MockFooFramework(app);
        return ins;
    }

}
