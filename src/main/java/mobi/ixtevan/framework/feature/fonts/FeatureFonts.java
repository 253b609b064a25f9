package mobi.ixtevan.framework.feature.fonts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.HashMap;

import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;
import mobi.ixtevan.framework.ViewHook;

/**
 * Typefaces are keyed by language concatenated with font tag, for example "en" + "title" gives
 * "entitle".
 */
public class FeatureFonts implements Feature, ViewHook, FontProvider, ApplicationHook {

    private HashMap<String, Typeface> confs;
    private static final String PARAM_HASHMAP = "hashmap";
    public static final String TAG_DEFAULT = "default";
    public static final String TAG_FOOLANG = "foolang";
    private String language;

    /**
     * Single font stored under the default tag of the default language, so it is the final
     * fallback for every lookup.
     */
    public static Bundle buildWithSingleFont(String font) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(TAG_DEFAULT, font);

        return buildWithHashMapBundle(hashMap);
    }

    /*
   Methods for creating the hashmaps of fonts and languages
  */
    public static Bundle buildWithHashMapBundle(HashMap<String, String> hashMap) {
        HashMap<String, HashMap<String, String>> langHm = new HashMap<>();
        langHm.put(TAG_DEFAULT, hashMap);

        return buildWithMultiLanguageBundle(langHm);
    }

    public static Bundle buildWithMultiLanguageBundle(HashMap<String, HashMap<String, String>> multiLanguageHashMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_HASHMAP, multiLanguageHashMap);
        return bundle;
    }


    /*
       this is where all the heavy work happens : we are creating typefaces from the configured font asset paths,
       keyed by language + font tag
     */
    @Override
    public void onFrameworkCreated(Bundle bundle, Application application, FooFramework fooFramework) {

        // Cache keyed by asset path, so a path shared by several languages or tags is loaded from
        // the assets only once.
        HashMap<String, Typeface> typefaces = new HashMap<>();
        // The bundle must come from one of the build methods; a null bundle or a missing map
        // throws here.
        HashMap<String, HashMap<String, String>> langs = (HashMap<String, HashMap<String, String>>) bundle.getSerializable(PARAM_HASHMAP);
        confs = new HashMap<>();
        for (String lang : langs.keySet()) {
            HashMap<String, String> fontNameToFontPath = langs.get(lang);
            for (String fontName : fontNameToFontPath.keySet()) {
                String fontPath = fontNameToFontPath.get(fontName);
                if (!typefaces.containsKey(fontPath)) {
                    Typeface myTypeface = Typeface.createFromAsset(application.getAssets(), fontPath);
                    typefaces.put(fontPath, myTypeface);
                }
                confs.put(lang + fontName, typefaces.get(fontPath));
            }
        }
        fooFramework.addHookForViews(this);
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
        updateLanguage(application);
    }

    @Override
    public void onActivityCreated(ActivityState activityState, Activity activity, Bundle bundle) {

    }

    @Override
    public void onCreate(Application application) {
        updateLanguage(application);
    }

    /**
     * Reads the same preference key that FeatureMultiLanguage writes, with "en" when it is unset.
     */
    private void updateLanguage(Context c) {
        language = PreferenceManager.getDefaultSharedPreferences(c)
                .getString("foolang", "en");
    }

    /*
     Applies the matching typefaces to the whole view hierarchy of the given view

     @param v: the view to fix
     */
    public View fix(View v) {
        FontUtils.fix(v, this);
        return v;
    }

    public void resetLanguage(Application app) {
        updateLanguage(app);
    }

    /**
     The TextViews are looking up the fonts matching their tags using the method hereunder

     @param v: a textview having a specific context and a font tag
     @return The typeface matching current language and text view tag
     */
    @Override
    public Typeface getTypeface(View v) {
        // Re-read on every lookup so a language change applies without a restart.
        updateLanguage(v.getContext());
        // A view without a tag yields "null" here, so that lookup misses and falls back to the
        // default tag.
        String tag = String.valueOf(v.getTag());
        // Fallback order: language+tag, language+default, default+tag, default+default; the result
        // can still be null.
        Typeface tf = confs.get(language + tag);
        if (tf == null)
            tf = confs.get(language + TAG_DEFAULT);
        if (tf == null)
            tf = confs.get(TAG_DEFAULT + tag);
        if (tf == null)
            tf = confs.get(TAG_DEFAULT + TAG_DEFAULT);
        return tf;
    }

    @Override
    public Typeface getTypefaceForTag(String tag) {
        Typeface tf = confs.get(language + tag);
        if (tf == null)
            tf = confs.get(language + TAG_DEFAULT);
        if (tf == null)
            tf = confs.get(TAG_DEFAULT + tag);
        if (tf == null)
            tf = confs.get(TAG_DEFAULT + TAG_DEFAULT);
        return tf;
    }


    /**
     Refreshes the current language from the view's context
     @param v: the created view

     */
    @Override
    public void onViewCreated(View v) {
       updateLanguage(v.getContext());
    }
}
