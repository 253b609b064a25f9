/*
 * Chooses the app locale from a list of supported languages and applies it to a copied
 * Configuration and the JVM default locale. onFrameworkCreated stores the list, optional
 * right-to-left flags, forced first language and fallback; onCreate keeps the Application and runs
 * doUpdateLanguage. updateLanguage needs the Application that onCreate stores, and
 * getLocalizedContext needs the configuration that a successful locale choice sets. updateLanguage
 * saves a choice under "foolang" in default shared preferences and applies it again, and each
 * Activity gets a MockLanguageActivityHook bound to this feature.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Locale;

import mobi.ixtevan.framework.ApplicationHook;

public class MockFeatureMultiLanguage implements MockFooFeature, ApplicationHook {

    public static final String KEY_LANG = "foolang";

    private String[] supported;
    private String forcedFirstLanguage;
    private String fallbackLanguage;
    private Application app;
    private boolean[] rtls;
    private boolean rtl;

    public Context context;
    public Locale locale;
    private Configuration currentConfiguration;

    private static final String PARAM_LANGUAGES = "lng";
    private static final String PARAM_LANGUAGES_RTL = "rtl";
    private static final String PARAM_LANGUAGE_FIRST = "fl";
    private static final String PARAM_LANGUAGE_FALLBACK = "fall";

    public static Bundle build(String[] languages, String firstLanguage,  String fallback) {
        Bundle params = new Bundle();
        params.putStringArray(PARAM_LANGUAGES, languages);
        params.putString(PARAM_LANGUAGE_FIRST, firstLanguage);
        params.putString(PARAM_LANGUAGE_FALLBACK, fallback);

        return params;
    }

    /**
     * rtl is matched to languages by index.
     */
    public static Bundle build(String[] languages, boolean [] rtl, String firstLanguage,  String fallback) {
        Bundle params = new Bundle();
        params.putStringArray(PARAM_LANGUAGES, languages);
        params.putBooleanArray(PARAM_LANGUAGES_RTL, rtl);
        params.putString(PARAM_LANGUAGE_FIRST, firstLanguage);
        params.putString(PARAM_LANGUAGE_FALLBACK, fallback);

        return params;
    }

    @Override
    public void onFrameworkCreated(Bundle params, Application app, MockFooFramework framework) {

        supported = params.getStringArray(PARAM_LANGUAGES);
        rtls = params.getBooleanArray(PARAM_LANGUAGES_RTL);
        // The build methods always put these keys, so a null argument is stored as a null value.
        fallbackLanguage = params.containsKey(PARAM_LANGUAGE_FALLBACK)?params.getString(PARAM_LANGUAGE_FALLBACK) : null;
        forcedFirstLanguage = params.containsKey(PARAM_LANGUAGE_FIRST) ? params.getString(PARAM_LANGUAGE_FIRST) : null;

        if (rtls == null) {
            rtl = false;
        }

        framework.addHookForApplication(this);
    }

    @Override
    public void onActivityCreated(MockFooActivityState state, Activity a, Bundle b) {
        state.addHook(new MockLanguageActivityHook(this));
    }

    @Override
    public void onCreate(Application app) {
        this.app = app;
        doUpdateLanguage();
    }

    @Override
    public void onConfigurationChanged(Application app, Configuration config) {
        // Puts the chosen locale back onto each new configuration, but only once a supported
        // language has been applied.
        if (locale != null) {
            setTheLocale(config);
        }
    }

    @Override
    public void onLowMemory(Application app) {

    }

    @Override
    public void onTrimMemory(Application app, int level) {

    }

    public void updateLanguage(String lang) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so doUpdateLanguage reads the new value.
        prefs.edit().putString(KEY_LANG, lang).commit();
        doUpdateLanguage();
    }

    public boolean isRtl() {
        // Without an rtl array this is always false, whatever language is chosen.
        return rtls != null && rtl;
    }

    public String getCurrentLanguage() {
        return locale == null ? null : locale.getLanguage();
    }

    public String getFirstLanguage() {
        return forcedFirstLanguage;
    }

    private void updateConfiguration(Configuration config) {
    }

    boolean requiresRestart(String language) {
        // False before any locale is chosen; with locale "en", asking for "ar" or null returns
        // true.
        return locale != null && (language == null || !locale.getLanguage().equals(language));
    }

    private void doUpdateLanguage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Configuration config = app.getBaseContext().getResources().getConfiguration();
        // The stored choice wins over the forced first language. When neither is set, the device
        // language is used if supported, else the fallback.
        String tmpLang = prefs.getString(KEY_LANG, getFirstLanguage());
        // With supported {"en","ar"}, fallback "en" and nothing stored or forced, a device in "de"
        // gets "en" and a device in "ar" keeps "ar".
        if (tmpLang == null && !isSupported(config.locale.getLanguage())) {
            tmpLang = fallbackLanguage;
        } else if (tmpLang == null) {
            tmpLang = config.locale.getLanguage();
        }
        // A stored or fallback value that is not in the supported list leaves the current locale
        // unchanged.
        if (tmpLang != null && isSupported(tmpLang)) {
            locale = new Locale(tmpLang);
            setTheLocale(config);
        }

        if (rtls != null) {
            // Bounded by both lengths, so arrays of different sizes never index past either one.
            for (int i=0; i < rtls.length && i < supported.length; i++) {
                // For a language not in the list, the previous rtl value remains.
                if (supported[i].equals(tmpLang)) {
                    rtl = rtls[i];
                    break;
                }
            }
        }
    }

    private void setTheLocale(Configuration config) {
        // A copy, so the Configuration held by the app resources is not modified directly.
        currentConfiguration = new Configuration(config);
        setSystemLocale(currentConfiguration, locale);
        updateConfiguration(currentConfiguration);
    }

    @SuppressWarnings("deprecation")
    private static void setSystemLocale(Configuration config, Locale locale) {
        // Sets both the field and setLocale, and the JVM default as well, so Locale-sensitive
        // formatting follows the choice.
        config.locale = locale;
        config.setLocale(locale);
        Locale.setDefault(locale);
    }

    public Context getLocalizedContext(Context context) {
        // Built from the last applied configuration, which stays null until a supported language
        // has been set.
        return context.createConfigurationContext(currentConfiguration);
    }

    private boolean isSupported(String lang) {
        // Case-insensitive, and it requires the languages array from the bundle to be present.
        for (String s : supported) {
            if (s.equalsIgnoreCase(lang)) {
                return true;
            }
        }
        return false;
    }
}
