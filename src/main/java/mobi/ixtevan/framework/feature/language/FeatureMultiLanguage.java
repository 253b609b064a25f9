/*
 * Chooses the app language and keeps a Locale and a matching Configuration copy for localized
 * contexts. It also tracks right-to-left layout for each language through a boolean array indexed
 * like the supported languages. onFrameworkCreated stores the Bundle settings, and onCreate stores
 * the Application and resolves the language. After that, updateLanguage writes a new choice to
 * preferences and resolves again. Each activity gets its own LanguageActivityHook, which compares
 * its remembered language against this object and restarts the activity on a change.
 */
package mobi.ixtevan.framework.feature.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Locale;

import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;

public class FeatureMultiLanguage implements Feature,
        ApplicationHook {

    private Application app;
    private static final String PARAM_LANGUAGE_FIRST = "fl";
    private static final String PARAM_LANGUAGE_FALLBACK = "fall";
    private static final String PARAM_LANGUAGES = "lng";
    private static final String PARAM_LANGUAGES_RTL = "rtl";
    private String[] supported;
    private String fallbackLanguage;
    private String forcedFirstLanguage;
    public static final String KEY_LANG = "foolang";
    public Context context;
    public Locale locale;
    private Configuration currentConfiguration;
    private boolean rtl;
    private boolean[] rtls;

    /**
     * Null until a supported language has been resolved.
     */
    public String getCurrentLanguage() {
        if (locale == null)
            return null;
        return locale.getLanguage();
    }

    public boolean isRtl() {
        // Always false when the Bundle had no RTL array.
        return rtls != null && rtl;
    }

    public String getFirstLanguage() {
        return forcedFirstLanguage;
    }

    /**
     * Always false while no locale is set. Otherwise the check is true when oldLanguage is null or
     * differs by exact case, so locale "fr" with old "en" gives true.
     */
    boolean requiresRestart(String oldLanguage) {
        return locale != null && (oldLanguage == null || !locale.getLanguage().equals(oldLanguage));
    }

    /**
     * helper to easily build a bundle with the default values
     */
    public static Bundle build(
            String[] languages,
            String firstLanguage, String fallback
    ) {
        // Without an RTL array, rtls stays null and isRtl is always false.
        Bundle b = new Bundle();
        b.putStringArray(PARAM_LANGUAGES, languages);
        b.putString(PARAM_LANGUAGE_FIRST, firstLanguage);
        b.putString(PARAM_LANGUAGE_FALLBACK, fallback);
        return b;
    }

    public static Bundle build(
            String[] languages, boolean[] rtl,
            String firstLanguage, String fallback
    ) {
        // rtl[i] belongs to languages[i]; for example {"en","ar"} with {false,true} marks only
        // "ar" as right-to-left.
        Bundle b = new Bundle();
        b.putStringArray(PARAM_LANGUAGES, languages);
        b.putBooleanArray(PARAM_LANGUAGES_RTL, rtl);
        b.putString(PARAM_LANGUAGE_FIRST, firstLanguage);
        b.putString(PARAM_LANGUAGE_FALLBACK, fallback);
        return b;
    }

    /**
     * commit writes synchronously, which notifies any resumed LanguageActivityHook before the
     * locale is recomputed. Needs onCreate to have set app first.
     */
    public void updateLanguage(String lang) {
        PreferenceManager.getDefaultSharedPreferences(app)
                .edit().putString(KEY_LANG, lang).commit();
        doUpdateLanguage();
    }

    @Override
    public void onFrameworkCreated(Bundle bundle, Application application, FooFramework fooFramework) {
        // The array must not be null, since isSupported iterates it.
        this.supported = bundle.getStringArray(PARAM_LANGUAGES);
        this.rtls = bundle.getBooleanArray(PARAM_LANGUAGES_RTL);
        this.fallbackLanguage = bundle.containsKey(PARAM_LANGUAGE_FALLBACK) ? bundle.getString(PARAM_LANGUAGE_FALLBACK) : null;
        this.forcedFirstLanguage = bundle.containsKey(PARAM_LANGUAGE_FIRST) ? bundle.getString(PARAM_LANGUAGE_FIRST) : null;
        if (rtls == null) {
            rtl = false;
        }

        fooFramework.addHookForApplication(this);
    }

    @Override
    public void onLowMemory(Application application) {

    }

    @Override
    public void onTrimMemory(Application application, int i) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        // Reapplies the chosen locale over the new system configuration only after a language was
        // resolved.
        if (locale != null)
            setTheLocale(configuration);
    }

    @Override
    public void onActivityCreated(ActivityState activityState, Activity activity, Bundle bundle) {
        // Adds a new hook instance for each activity, and that hook keeps its own remembered
        // language.
        activityState.addHook(new LanguageActivityHook(this));
    }

    @Override
    public void onCreate(Application app) {
        // doUpdateLanguage and updateLanguage both depend on app being set here.
        this.app = app;
        doUpdateLanguage();
    }

    private void doUpdateLanguage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Configuration systemConf = app.getBaseContext().getResources().getConfiguration();
        // The stored preference wins, and the forced first language is the default.
        String language = prefs.getString(KEY_LANG, getFirstLanguage());
        // Example: nothing stored, no first language, system "de", supported {"en","fr"} and
        // fallback "en" gives "en".
        if (language == null) {
            Locale defaultLocale = systemConf.locale;
            if (!isSupported(defaultLocale.getLanguage())) {
                language = fallbackLanguage;
            } else {
                language = defaultLocale.getLanguage();
            }
        }
        // An unsupported or null result leaves the earlier locale and configuration unchanged.
        if (language != null && isSupported(language)) {
            locale = new Locale(language);
            setTheLocale(systemConf);
        }
        if (rtls == null) {
            return;
        }
        // The loop stops at the shorter array and compares with exact case. If no entry matches,
        // rtl keeps its previous value.
        for (int i = 0; i < rtls.length && i < supported.length; ++i) {
            if (supported[i].equals(language)) {
                rtl = rtls[i];
                break;
            }
        }
    }

    /**
     * Locale.setDefault changes the process-wide default locale as well as the configuration.
     */
    private static void setSystemLocale(Configuration config, Locale locale) {
        config.locale = locale;
        config.setLocale(locale);
        Locale.setDefault(locale);
    }

    private void setTheLocale(Configuration systemConf) {
        // Copies the configuration so the system's own Configuration object is not changed.
        currentConfiguration = new Configuration(systemConf);
        setSystemLocale(currentConfiguration, locale);
        updateConfiguration(currentConfiguration);
    }

    /**
     * currentConfiguration is set only once a locale has been resolved, so call this after
     * onCreate.
     */
    public Context getLocalizedContext(Context base) {
        return base.createConfigurationContext(currentConfiguration);
    }

    private void updateConfiguration(Configuration config) {
    }

    /**
     * Matches without regard to case, unlike requiresRestart and the RTL lookup.
     */
    private boolean isSupported(String language) {
        for (String s : supported) {
            if (s.equalsIgnoreCase(language)) {
                return true;
            }
        }
        return false;
    }
}
