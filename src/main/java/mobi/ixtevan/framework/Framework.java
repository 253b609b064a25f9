/*
 * Singleton hub that builds features from the application's configuration and fans each
 * application and activity lifecycle callback out to registered hooks. Application events go to
 * the application hooks; activity events go first to the global activity hooks and then to the
 * hooks held by that activity's ActivityState, which is handed to each feature when the activity
 * is created. The per-activity state lives in a map keyed by the Activity, so onCreate(Activity,
 * Bundle) must run before any other activity callback for that activity, and onDestroy drops the
 * entry. Features are kept both in creation order and by integer id.
 */
package mobi.ixtevan.framework;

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

final public class Framework implements FooFramework {

	/**
	 * One ActivityState per live activity, added at the end of onCreate(Activity, Bundle) and
	 * removed in onDestroy; every other activity callback dereferences the lookup result, so a
	 * missing entry throws NullPointerException.
	 */
	private HashMap<Activity, ActivityState> activities = new HashMap<Activity, ActivityState>();
	private List<ActivityHook> activityHooks = new ArrayList<>();
	private List<ViewHook> viewHooks = new ArrayList<>();
	private List<ApplicationHook> applicationHooks = new ArrayList<>();
	/**
	 * Features in creation order, used when dispatching onActivityCreated; hashFeatures indexes
	 * the same objects by id for getFeature.
	 */
	private List<Feature> features = new ArrayList<>();
	private SparseArray<Feature> hashFeatures = new SparseArray<>();

	private Framework(FooApplication a) {
	}

	/**
	 * Both collections are updated together; a repeated id leaves both features in the list but
	 * only the later one reachable by id.
	 */
	protected final void addFeature(int id, Feature f) {
		features.add(f);
		hashFeatures.append(id, f);
	}

	public void addHookForActivities(ActivityHook h) {
		activityHooks.add(h);
	}

	public void addHookForApplication(ApplicationHook h) {
		applicationHooks.add(h);
	}

	public void addHookForViews(ViewHook h) {
		viewHooks.add(h);
	}

	/**
	 * Returns null when no feature was registered under the id.
	 */
	public Feature getFeature(int id) {
		return hashFeatures.get(id);
	}

	public void onViewCreated(View v) {
		// The size is re-read on each pass, as in every dispatch loop here, so a hook added during
		// dispatch is also called.
		for (int i = 0; i < this.viewHooks.size(); i++) {
			this.viewHooks.get(i).onViewCreated(v);
		}
	}

	/**
	 * Instantiates each configured feature through its no-argument constructor, registers it under
	 * the id mapped to its intent, then calls onFrameworkCreated with the intent's parameters; any
	 * failure, including a missing id unboxing from null, is rethrown as RuntimeException.
	 */
	protected final void onCreate(Application a, FooApplication.Config c) {
		try {
			ArrayList<FooApplication.FeatureIntent> intents = c.features;
			HashMap<FooApplication.FeatureIntent, Integer> ids = c.ids;
			for (int i = 0; i < intents.size(); i++) {
				FooApplication.FeatureIntent fi = intents.get(i);
				Feature f = fi.featureClass.newInstance();
				Bundle b = fi.parameters;
				// Registering before onFrameworkCreated lets this feature and earlier ones be
				// found by id; features further down the list do not exist yet.
				addFeature(ids.get(fi), f);
				f.onFrameworkCreated(b, a, this);
			}
			// Runs after every feature is set up, so application hooks that features added in
			// onFrameworkCreated are included.
			for (int i = 0; i < applicationHooks.size(); i++) {
				applicationHooks.get(i).onCreate(a);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected final void onConfigurationChanged(Application a, Configuration c) {
		for (int i = 0; i < applicationHooks.size(); i++) {
			applicationHooks.get(i).onConfigurationChanged(a, c);
		}
	}

	protected final void onLowMemory(Application a) {
		for (int i = 0; i < applicationHooks.size(); i++) {
			applicationHooks.get(i).onLowMemory(a);
		}
	}

	protected final void onTrimMemory(Application a, int level) {
		for (int i = 0; i < applicationHooks.size(); i++) {
			applicationHooks.get(i).onTrimMemory(a, level);
		}
	}

	/**
	 * Gives a fresh ActivityState to every feature, then calls the global activity hooks, stores
	 * the state, and last calls the hooks collected in that state.
	 */
	protected final void onCreate(Activity a, Bundle b) {
		ActivityState as = new ActivityState();
		for (int i = 0; i < features.size(); i++) {
			features.get(i).onActivityCreated(as, a, b);
		}
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onCreate(a, b);
		}
		activities.put(a, as);
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onCreate(a, b);
		}
	}

	public void setContentView(Activity a, int resId) {
		// Inflating with a null parent discards the layout params of the XML root, which is why
		// the two-argument overload supplies -1 (MATCH_PARENT) for width and height.
		View v = LayoutInflater.from(a).inflate(resId, null);
		setContentView(a, v);
	}

	public void setContentView(Activity a, View v) {
		Foo.View.onCreate(v);
		a.setContentView(v, new ViewGroup.LayoutParams(-1, -1));
	}

	public void setContentView(Activity a, View v, ViewGroup.LayoutParams params) {
		Foo.View.onCreate(v);
		a.setContentView(v, params);
	}

	/**
	 * Requires a prior onCreate(Activity, Bundle) for this activity; global hooks run before the
	 * activity's own hooks, as in the callbacks below.
	 */
	protected final void onStart(Activity a) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onStart(a);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onStart(a);
		}
	}

	protected final void onResume(Activity a) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onResume(a);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onResume(a);
		}
	}

	protected final void onPause(Activity a) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onPause(a);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onPause(a);
		}
	}

	protected final void onStop(Activity a) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onStop(a);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onStop(a);
		}
	}

	protected final void onSaveInstanceState(Activity a, Bundle b) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onSaveInstanceState(a, b);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onSaveInstanceState(a, b);
		}
	}

	protected final void onDestroy(Activity a) {
		// The entry leaves the map before its hooks run; any later callback for this activity
		// would fail the lookup.
		ActivityState as = activities.remove(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onDestroy(a);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onDestroy(a);
		}
	}

	protected final void onRequestPermissionsResult(Activity a, int requestCode, String permissions[], int[] grantResults) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			// Unlike the other callbacks, hooks here are not given the activity.
			activityHooks.get(i).onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	protected final void onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
		ActivityState as = activities.get(a);
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onActivityResult(a, requestCode, resultCode, data);
		}
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onActivityResult(a, requestCode, resultCode, data);
		}
	}

	protected final void onConfigurationChanged(Activity a, Configuration c){
		for (int i = 0; i < activityHooks.size(); i++) {
			activityHooks.get(i).onConfigurationChanged(a, c);
		}
		// The lookup comes after the global hooks, so a missing entry throws only once those hooks
		// have already been called.
		ActivityState as = activities.get(a);
		for (int i = 0; i < as.getHooks().size(); i++) {
			as.getHooks().get(i).onConfigurationChanged(a, c);
		}
	}

	private static Framework instance;

	public static Framework get() {
		return instance;
	}

	/**
	 * Creates the instance once; later calls return the first instance and ignore their argument,
	 * and get() returns null until this has run.
	 */
	public static Framework init(FooApplication a) {
		if (instance == null) {
			instance = new Framework(a);
		}
		return instance;
	}
}
