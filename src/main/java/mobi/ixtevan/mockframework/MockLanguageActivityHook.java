package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import mobi.ixtevan.framework.ActivityHook;

/**
 * One instance per activity, added by MockFeatureMultiLanguage; restarts the activity whenever the
 * saved language differs from the one it was created with.
 */
class MockLanguageActivityHook implements ActivityHook,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private String currentLocale;
    private final MockFeatureMultiLanguage parent;
    private Activity activity;

    MockLanguageActivityHook(MockFeatureMultiLanguage parent) {
        this.parent = parent;
    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        this.activity = activity;
        // Captured at creation so onResume can tell whether the language changed meanwhile.
        this.currentLocale = parent.getCurrentLanguage();
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        // The listener is registered only while resumed; changes made while paused are caught
        // here instead.
        if (parent.requiresRestart(currentLocale)) {
            restartActivity();
        } else {
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                    .registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onPause(Activity activity) {
        currentLocale = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                .getString(MockFeatureMultiLanguage.KEY_LANG, parent.getFirstLanguage());
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (MockFeatureMultiLanguage.KEY_LANG.equals(key)) {
            restartActivity();
        }
    }

    private void restartActivity() {
        // Relaunched with its own intent so extras survive and the new language is applied.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
