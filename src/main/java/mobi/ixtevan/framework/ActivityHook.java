/*
 * Callbacks a hook receives for Activity lifecycle events, permission results, saved state and
 * activity results, mostly with the activity concerned.
 */
package mobi.ixtevan.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ActivityHook {
	void onConfigurationChanged(Activity activity, Configuration configuration);
	void onCreate(Activity activity, Bundle bundle);
	/**
	 * Unlike the other callbacks, this one carries no Activity argument.
	 */
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    void onSaveInstanceState(Activity activity, Bundle outState);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	void onStart(Activity activity);
	void onStop(Activity activity);
	void onResume(Activity activity);
	void onPause(Activity activity);
	void onDestroy(Activity activity);
}
