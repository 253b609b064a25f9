/*
 * Base Application that sets the framework up at process start. Its final onCreate initialises
 * Cacher and then Framework, collects feature registrations from the subclass's onConfigure into a
 * Config, hands that Config to the framework, and finally calls onPostCreate. The memory and
 * configuration callbacks are also final and forward to the same Framework instance. Subclasses
 * therefore add behaviour only through the two abstract methods.
 */
package mobi.ixtevan.framework;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.cache.Cacher;

public abstract class FooApplication extends Application {

    public static String TAG;
    public static boolean DEBUG;
    private Framework mFramework;

    static final class FeatureIntent {
        public FeatureIntent(Class<? extends Feature> c, Bundle parameters) {
            this.featureClass = c;
            this.parameters = parameters;
        }

        public Class<? extends Feature> featureClass;
        public Bundle parameters;
    }

    protected static final class Config {

        protected ArrayList<FeatureIntent> features = new ArrayList<FeatureIntent>();
        /**
         * FeatureIntent defines no equals or hashCode, so keys match by identity, and each
         * addFeature entry keeps its own id even when a class is repeated.
         */
        protected HashMap<FeatureIntent, Integer> ids = new HashMap<FeatureIntent, Integer>();

        public void addFeature(int id, Class<? extends Feature> c, Bundle parameters) {
            FeatureIntent fi = new FeatureIntent(c, parameters);
            this.features.add(fi);
            this.ids.put(fi, id);
        }
    }

    public abstract void onConfigure(Config config);

    @Override
    public final void onCreate() {
        super.onCreate();

        // log tag from the application label
        TAG = getString(getApplicationInfo().labelRes);

        // do pre initialization before framework
        Cacher.init(this);

        // Runs after Cacher.init, so the cache is ready before the framework and the subclass code
        // use it.
        mFramework = Framework.init(this);

        Config config = new Config();
        onConfigure(config);

        mFramework.onCreate(this, config);

        onPostCreate();
    }

    public abstract void onPostCreate();

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mFramework.onLowMemory(this);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mFramework.onTrimMemory(this, level);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mFramework.onConfigurationChanged(this, newConfig);
    }
}
