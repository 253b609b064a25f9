/*
 * Keeps one activity in step with the chosen language. It remembers the language when the activity
 * is created and again when it pauses. On resume it asks the parent whether that language is out
 * of date and restarts the activity if so. While the activity is resumed, it also listens to the
 * default shared preferences and restarts as soon as KEY_LANG is written.
 */
package mobi.ixtevan.framework.feature.language;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import mobi.ixtevan.framework.ActivityHook;

class LanguageActivityHook implements ActivityHook,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private String currentLocale;
    private FeatureMultiLanguage parent;
    private Activity activity;

    public LanguageActivityHook(FeatureMultiLanguage parent) {
        this.parent = parent;
    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        // The activity is kept because the preference listener and restartActivity need it outside
        // lifecycle calls.
        this.activity = activity;
        this.currentLocale = parent.getCurrentLanguage();
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

    }

    @Override
    public void onActivityResult(Activity activity, int i, int i1, Intent intent) {

    }

    @Override
    public void onResume(Activity activity) {
        // Example: the activity pauses with "en" and another screen switches to "fr", so on resume
        // it restarts instead of listening.
        if (parent.requiresRestart(currentLocale)) {
            restartActivity();
        } else {
            // Listening only while resumed pairs with the unregistration in onPause, so a paused
            // activity never restarts from a preference change.
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                    .registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {
        // Reads the stored preference rather than the parent's locale, with the first language as
        // the default.
        currentLocale = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                .getString(FeatureMultiLanguage.KEY_LANG, parent.getFirstLanguage());
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Other preference keys are ignored.
        if (FeatureMultiLanguage.KEY_LANG.equals(s)) {
            restartActivity();
        }
    }

    private void restartActivity() {
        // reload the activity
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
