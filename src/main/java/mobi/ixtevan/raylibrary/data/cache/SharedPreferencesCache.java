package mobi.ixtevan.raylibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small key-value store kept in its own private preferences file, named by the subclass.
 * Subclasses expose typed accessors over storeString and getString.
 */
public abstract class SharedPreferencesCache {

    private final SharedPreferences preferences;

    protected SharedPreferencesCache(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(getName(), Context.MODE_PRIVATE);
    }

    /**
     * Name of the preferences file; must be the same on every call.
     */
    protected abstract String getName();

    protected void storeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    protected void clear() {
        preferences.edit().clear().apply();
    }
}
