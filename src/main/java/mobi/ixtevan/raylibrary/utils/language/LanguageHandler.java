package mobi.ixtevan.raylibrary.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Locale;

import mobi.ixtevan.mockframework.MockFeatureMultiLanguage;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;

/**
 * Resolves the in-app language and applies it to contexts.
 * <p/>
 * The language is, in order: the one saved under MockFeatureMultiLanguage.KEY_LANG ("foolang",
 * the key the framework's language feature and fonts read) when the app offers it, the device
 * language when the app offers it, the first language in AppConfig.enabledLanguages, and "en".
 * An app without enabledLanguages offers every language.
 */
public class LanguageHandler {

    private static final String FALLBACK_LANGUAGE = "en";

    private LanguageHandler() {
    }

    /**
     * Language code of the in-app language, for example "en" or "ar".
     */
    public static String getCurrentLanguage() {
        return resolveLanguage(App.mContext);
    }

    public static Locale getCurrentLocale() {
        return new Locale(getCurrentLanguage());
    }

    /**
     * True when the in-app language is written right to left (Arabic, Hebrew, Persian, Urdu...).
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getCurrentLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns a context whose resources use the in-app language and its layout direction. The
     * language also becomes the JVM default locale, so formatters and request parameters that
     * read Locale.getDefault() follow it.
     */
    public static Context updateResources(Context base) {
        Locale locale = new Locale(resolveLanguage(base));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * Password and number fields keep left-to-right text, so in a right-to-left language their
     * text would sit on the left of the field; this aligns it with the other fields. The vertical
     * gravity is kept.
     */
    public static void fixEditTextGravity(EditText editText) {
        if (editText == null) {
            return;
        }
        int verticalGravity = editText.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        editText.setGravity((isRtl() ? Gravity.RIGHT : Gravity.LEFT) | verticalGravity);
    }

    private static String resolveLanguage(Context context) {
        List<String> enabledLanguages = AppConfig.enabledLanguages;

        if (context != null) {
            String saved = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(MockFeatureMultiLanguage.KEY_LANG, null);
            if (isOffered(saved, enabledLanguages)) {
                return saved.toLowerCase(Locale.ROOT);
            }
        }

        String deviceLanguage = deviceLanguage();
        if (isOffered(deviceLanguage, enabledLanguages)) {
            return deviceLanguage;
        }

        if (enabledLanguages != null) {
            for (String language : enabledLanguages) {
                if (!TextUtils.isEmpty(language)) {
                    return language.toLowerCase(Locale.ROOT);
                }
            }
        }
        return FALLBACK_LANGUAGE;
    }

    /**
     * The system locale, not the app's default locale, which updateResources may have changed.
     */
    private static String deviceLanguage() {
        Configuration systemConfiguration = Resources.getSystem().getConfiguration();
        Locale locale = systemConfiguration.getLocales().isEmpty()
                ? Locale.getDefault() : systemConfiguration.getLocales().get(0);
        return locale.getLanguage().toLowerCase(Locale.ROOT);
    }

    private static boolean isOffered(String language, List<String> enabledLanguages) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        if (enabledLanguages == null || enabledLanguages.isEmpty()) {
            return true;
        }
        for (String enabled : enabledLanguages) {
            if (language.equalsIgnoreCase(enabled)) {
                return true;
            }
        }
        return false;
    }
}
