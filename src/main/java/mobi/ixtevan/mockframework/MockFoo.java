/*
 * Static entry points that forward to the single MockFooFramework instance and to Cacher.get():
 * feature lookup by id, cache reads and writes under several policies, activity lifecycle
 * forwarding and view-creation notices. Every framework call goes through MockFooFramework.get(),
 * which returns what MockFooFramework.init stored, so init must run first. For each activity,
 * onCreate must be forwarded before its other callbacks, because the framework reads per-activity
 * state stored during onCreate.
 */
package mobi.ixtevan.mockframework;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.io.Serializable;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.cache.Policy;

public final class MockFoo {

    /**
     * Returns the feature that MockFooFramework.onCreate registered under this id from the Config,
     * or null when no feature used that id, which is SparseArray.get's default.
     */
    public static MockFooFeature get(int id) {
        return MockFooFramework.get().getFeature(id);
    }

    /**
     * Thin wrappers over Cacher.get(): the setters pass Cacher's boolean back unchanged, and the
     * getters differ only in the Policy built by Policy.Factory.
     */
    public static final class Cache {
        public static boolean string(String key, String value) {
            return Cacher.get().set(key, value);
        }

        public static boolean object(String key, Serializable value) {
            return Cacher.get().setSerializable(key, value);
        }

        public static String getString(String key) {
            return Cacher.get().get(key, Policy.Factory.AlwaysUseCache());
        }

        public static Object getObject(String key) {
            return Cacher.get().getSerializable(key, Policy.Factory.AlwaysUseCache());
        }

        /**
         * millis goes to Policy.Factory.UseCacheWhenAgeLessThan as given, with no unit conversion
         * here.
         */
        public static String getStringFresherThan(String key, long millis) {
            return Cacher.get().get(key, Policy.Factory.UseCacheWhenAgeLessThan(millis));
        }

        public static Object getObjectFresherThan(String key, long millis) {
            return Cacher.get().getSerializable(key, Policy.Factory.UseCacheWhenAgeLessThan(millis));
        }

        public static String getStringAccessedWithin(String key, long millis) {
            return Cacher.get().get(key, Policy.Factory.UseCacheWhenLastAccessNotOlderThan(millis));
        }

        public static Object getObjectAccessedWithin(String key, long millis) {
            return Cacher.get().getSerializable(key, Policy.Factory.UseCacheWhenLastAccessNotOlderThan(millis));
        }

    }

    /**
     * Each method belongs in the same-named callback of the host activity. The framework methods
     * it reaches are protected, so code outside this package reaches them through these wrappers.
     */
    public static final class Activity {

        public static void onCreate(android.app.Activity act, Bundle savedIS) {
            MockFooFramework.get().onCreate(act,savedIS);
        }

        public static void onResume(android.app.Activity act) {
            MockFooFramework.get().onResume(act);
        }

        public static void onPause(android.app.Activity act) {
            MockFooFramework.get().onPause(act);
        }

        public static void onStart(android.app.Activity act) {
            MockFooFramework.get().onStart(act);
        }

        public static void onStop(android.app.Activity act) {
            MockFooFramework.get().onStop(act);
        }

        public static void onDestroy(android.app.Activity act) {
            MockFooFramework.get().onDestroy(act);
        }

        public static void onRequestPermissionsResult(android.app.Activity act, int requestCode, String permissions[], int[] grantResults) {
            MockFooFramework.get().onRequestPermissionsResult(act,requestCode,permissions,grantResults);
        }

        public static void onSaveInstanceState(android.app.Activity act, Bundle outState) {
            MockFooFramework.get().onSaveInstanceState(act,outState);
        }

        public static void onActivityResult(android.app.Activity act, int requestCode, int resultCode, Intent data) {
            MockFooFramework.get().onActivityResult(act,requestCode,resultCode,data);
        }

        public static void setContentView(android.app.Activity act,int layoutResID){
            MockFooFramework.get().setContentView(act,layoutResID);
        }

        /**
         * The framework wraps the view in MATCH_PARENT layout params for both width and height.
         */
        public static void setContentView(android.app.Activity act, android.view.View view){
            MockFooFramework.get().setContentView(act,view);
        }

        public static void setContentView(android.app.Activity act,android.view.View view,ViewGroup.LayoutParams params){
            MockFooFramework.get().setContentView(act,view,params);
        }

    }

    public static final class View {
        public static void onCreate(android.view.View view) {
            MockFooFramework.get().onViewCreated(view);
        }
    }

    /**
     * Not instantiable; only the static members are used.
     */
    private MockFoo() {
    }

}
