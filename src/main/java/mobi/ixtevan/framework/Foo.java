/*
 * Static entry point that passes activity and view lifecycle calls and setContentView on to the
 * Framework singleton, and looks up configured features by id. Its Cache class wraps the Cacher
 * singleton with name-based reads and writes. None of the nested classes keeps state of its own,
 * so every call depends on Framework.get() or Cacher.get() being usable at that moment.
 * FooApplication.onCreate sets both of these up.
 */
package mobi.ixtevan.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.io.Serializable;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.cache.Policy;

public final class Foo {

	/**
	 * Returns whatever Framework holds for the id; callers cast it to the concrete feature type,
	 * as FooSession does.
	 */
	public static Feature get(int featureId) {
		return Framework.get().getFeature(featureId);
	}

	private Foo() {
	}

	public final static class View {
		public static void onCreate(android.view.View view) {
			Framework.get().onViewCreated(view);
		}
	}

	/**
	 * Nothing here registers for lifecycle callbacks; each method only relays the call it
	 * receives, along with the activity.
	 */
	public final static class Activity {
		public static void onCreate(android.app.Activity activity, Bundle savedInstanceState) {
			Framework.get().onCreate(activity, savedInstanceState);
		}

		public static void onResume(android.app.Activity activity) {
			Framework.get().onResume(activity);
		}

		public static void onPause(android.app.Activity activity) {
			Framework.get().onPause(activity);
		}

		public static void onStart(android.app.Activity activity) {
			Framework.get().onStart(activity);
		}

		public static void onStop(android.app.Activity activity) {
			Framework.get().onStop(activity);
		}

		public static void onDestroy(android.app.Activity activity) {
			Framework.get().onDestroy(activity);
		}

		public static void onRequestPermissionsResult(android.app.Activity activity, int requestCode, String[] permissions, int[] grantResults) {
			Framework.get().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
		}

        public static void onSaveInstanceState(android.app.Activity activity, Bundle outState) {
		    Framework.get().onSaveInstanceState(activity, outState);
        }

        public static void onActivityResult(android.app.Activity activity, int requestCode, int resultCode, Intent data) {
            Framework.get().onActivityResult(activity, requestCode, resultCode, data);
        }

		/**
		 * The three overloads match Activity.setContentView and hand the activity, together with
		 * the layout, to Framework.
		 */
		public static void setContentView(android.app.Activity activity, int layoutResId) {
			Framework.get().setContentView(activity, layoutResId);
		}

		public static void setContentView(android.app.Activity activity, android.view.View view) {
			Framework.get().setContentView(activity, view);
		}

		public static void setContentView(android.app.Activity activity, android.view.View view, ViewGroup.LayoutParams params) {
			Framework.get().setContentView(activity, view, params);
		}
	}
	
	public final static class Cache {
		
		/**
		 * Each write returns the boolean that Cacher reports.
		 */
		public static boolean string(String name, String value) {
			return Cacher.get().set(name, value);
		}
		
		public static boolean object(String name, Serializable object) {
			return Cacher.get().setSerializable(name, object);
		}
		
		/**
		 * Reads pair the name with a Policy from Policy.Factory. The plain getters use
		 * AlwaysUseCache; the others pass their millisecond limit to an age-based or a
		 * last-access-based policy.
		 */
		public static String getString(String name) {
			return Cacher.get().get(name, Policy.Factory.AlwaysUseCache());
		}
		
		public static Object getObject(String name) {
			return Cacher.get().getSerializable(name, Policy.Factory.AlwaysUseCache());
		}
		
		/**
		 * For example, getStringFresherThan(name, 60000) passes 60000 to UseCacheWhenAgeLessThan.
		 */
		public static String getStringFresherThan(String name, long miliseconds) {
			return Cacher.get().get(name, Policy.Factory.UseCacheWhenAgeLessThan(miliseconds));
		}
		
		public static Object getObjectFresherThan(String name, long miliseconds) {
			return Cacher.get().getSerializable(name, Policy.Factory.UseCacheWhenAgeLessThan(miliseconds));
		}
		
		public static String getStringAccessedWithin(String name, long miliseconds) {
			return Cacher.get().get(name, Policy.Factory.UseCacheWhenLastAccessNotOlderThan(miliseconds));
		}
		
		public static Object getObjectAccessedWithin(String name, long miliseconds) {
			return Cacher.get().getSerializable(name, Policy.Factory.UseCacheWhenLastAccessNotOlderThan(miliseconds));
		}
	}
}
