package mobi.ixtevan.raylibrary.utils

import android.content.Context
import android.content.SharedPreferences
import mobi.ixtevan.raylibrary.App

/**
 * Key-value store for small app settings that are not tied to the signed-in user's data, such as
 * the night mode, the push token, the registration in progress and counters shown in the UI.
 *
 * It uses its own preferences file, so S.prefs.clearPrefs on logout leaves these values in place
 * (the push token is still read after the clear to deactivate it on the server).
 * Missing keys read as 0, "", false or null.
 */
object SharedPreferencesHelper {

    private const val PREFS_NAME = "ray_shared_prefs"

    private val prefs: SharedPreferences
        get() = App.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A null value removes the key, so a later getString reads "".
     */
    @JvmStatic
    fun put(key: String, value: String?) {
        if (value == null) prefs.edit().remove(key).apply()
        else prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defaultValue)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    /**
     * Returns the JSON text stored for a list (written with put(key, Gson().toJson(list))), or
     * null when nothing is stored, which Gson parses back to null.
     */
    @JvmStatic
    fun getListJsonStr(key: String): String? = prefs.getString(key, null)
}
