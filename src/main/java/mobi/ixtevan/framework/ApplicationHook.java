/*
 * Callbacks carrying the Application for its creation, configuration changes and memory-pressure
 * events.
 */
package mobi.ixtevan.framework;

import android.app.Application;
import android.content.res.Configuration;

public interface ApplicationHook {
	void onConfigurationChanged(Application application, Configuration newConfig);
	void onCreate(Application application);
	void onLowMemory(Application application);
	void onTrimMemory(Application application, int level);
}
