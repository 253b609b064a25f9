/*
 * Picks a Typeface for text views by current language and view tag, using asset font paths given
 * as a map from language to tag to path. onFrameworkCreated loads each distinct path once,
 * flattens the map into keys made of language plus tag, and registers this object as a view hook
 * and an application hook. The language is read from default shared preferences under "foolang"
 * (default "en") on app create, on configuration change and on each getTypeface call. Lookup falls
 * back from language+tag to language+default, then default+tag, then default+default.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.ViewHook;

public class MockFeatureFonts implements MockFooFeature, MockFontProvider, ViewHook, ApplicationHook {

    private static final String PARAM_HASHMAP = "hashmap";
    private String language;


    public static final String TAG_FOOLANG = "foolang";
    public static final String TAG_DEFAULT = "default";

    /**
     * The font becomes the "default"+"default" entry, the last fallback, so every view gets it
     * unless a more specific entry exists.
     */
    public static Bundle buildWithSingleFont(String fontPath) {
        HashMap<String, String> typefaces = new HashMap<>();
        typefaces.put(TAG_DEFAULT, fontPath);
        return buildWithHashMapBundle(typefaces);
    }

    /**
     * The map is filed under the default language, so every language falls through to these tags.
     */
    public static Bundle buildWithHashMapBundle(HashMap<String, String> typefaces) {
        HashMap<String, HashMap<String, String>> superHashMap = new HashMap<>();
        superHashMap.put(TAG_DEFAULT, typefaces);
        return buildWithMultiLanguageBundle(superHashMap);
    }

    public static Bundle buildWithMultiLanguageBundle(HashMap<String, HashMap<String, String>> superHashMap) {
        Bundle params = new Bundle();
        params.putSerializable(PARAM_HASHMAP, superHashMap);
        return params;
    }

    /**
     * Keys join language and tag with no separator, so "en" and "title" give "entitle".
     */
    private HashMap<String, Typeface> confs;

    @Override
    public void onFrameworkCreated(Bundle params, Application app, MockFooFramework framework) {
        // Caches Typefaces by path, so languages and tags that point to the same file share one
        // Typeface.
        HashMap<String, Typeface> superHashMap = new HashMap<>();
        // The bundle must carry the map under PARAM_HASHMAP, as the build methods produce; a
        // missing map makes the loop below fail.
        HashMap<String, HashMap<String, String>> asHashMaps = (HashMap<String, HashMap<String, String>>) params.getSerializable(PARAM_HASHMAP);

        confs = new HashMap<>();

        Typeface tempTypeface;
        String path;
        for (String lang: asHashMaps.keySet()) {
            HashMap<String, String> confPaths = asHashMaps.get(lang);
            for (String tag: confPaths.keySet()) {
                path = confPaths.get(tag);
                if (!superHashMap.containsKey(path)) {
                    superHashMap.put(path, Typeface.createFromAsset(app.getAssets(), path));
                }
                tempTypeface = superHashMap.get(path);

                confs.put(lang + tag, tempTypeface);
            }
        }

        framework.addHookForViews(this);
        framework.addHookForApplication(this);
    }

    @Override
    public void onActivityCreated(MockFooActivityState state, Activity a, Bundle b) {

    }

    @Override
    public void onViewCreated(View v) {
        // Only refreshes the language; fonts are applied through fix.
        updateLanguage(v.getContext());

    }

    @Override
    public Typeface getTypeface(View v) {
        updateLanguage(v.getContext());
        Typeface tf;

        // getTag() is concatenated as a string, so an untagged view looks up language+"null". With
        // "fr" and tag "title", the lookups are "frtitle", "frdefault", "defaulttitle", then
        // "defaultdefault", and the result is null if none matches.
        tf = confs.get(language + v.getTag());
        if (tf != null) {
            return tf;
        }

        tf = confs.get(language + TAG_DEFAULT);
        if (tf != null) {
            return tf;
        }

        tf = confs.get(TAG_DEFAULT + v.getTag());
        if (tf != null) {
            return tf;
        }

        tf = confs.get(TAG_DEFAULT + TAG_DEFAULT);

        return tf;
    }

    @Override
    public Typeface getTypefaceForTag(String tag) {
        // Unlike getTypeface, this uses the language from the last refresh and does not read
        // preferences again.
        Typeface tf;

        tf = confs.get(language + tag);
        if (tf != null) {
            return tf;
        }

        tf = confs.get(language + TAG_DEFAULT);
        if (tf != null) {
            return tf;
        }

        tf = confs.get(TAG_DEFAULT + tag);
        if (tf != null) {
            return tf;
        }

        tf = confs.get(TAG_DEFAULT + TAG_DEFAULT);

        return tf;
    }

    @Override
    public void onCreate(Application app) {
        updateLanguage(app);

    }

    @Override
    public void onConfigurationChanged(Application app, Configuration config) {
        updateLanguage(app);
    }

    @Override
    public void onLowMemory(Application app) {

    }

    @Override
    public void onTrimMemory(Application app, int level) {

    }

    private void updateLanguage(Context app) {
        // Reads the same key that MockFeatureMultiLanguage writes, so fonts follow the language
        // chosen there.
        language = PreferenceManager.getDefaultSharedPreferences(app).getString(TAG_FOOLANG, "en");
    }

    public View fix(View v) {
        // Walks the view tree and applies getTypeface to each TextView.
        MockFontUtils.fix(v, this);
        return v;
    }

    public void resetLanguage(Application app) {
        updateLanguage(app);
    }
}
