/*
 * Saves AttendanceSettings as JSON strings in a SharedPreferencesCache named
 * AttendanceSettingsStoreCache, keyed by domain id. Each static call builds a new Cache over
 * App.mContext, so that context must be set before the first call. No state is kept between calls.
 */
package mobi.ixtevan.raylibrary.features.attendance.settings;

import android.content.Context;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.data.cache.SharedPreferencesCache;

import org.json.JSONObject;

public class AttendanceSettingsStore {

    /**
     * The domainId argument, not settings.getDomainId(), becomes the storage key, so the two can
     * differ.
     */
    public static void storeAttendanceSettings(String domainId, AttendanceSettings attendanceSettings) {
        if (attendanceSettings != null) {
            getCache().storeSettings(domainId, attendanceSettings);
        }
    }

    public static AttendanceSettings getAttendanceSettings(String domainId) {
        return getCache().getAttendanceSettings(domainId);
    }

    private static Cache getCache() {
        return new Cache(App.mContext);
    }

    private static class Cache extends SharedPreferencesCache {
        private Cache(Context context) {
            super(context);
        }

        private void storeSettings(String domainId, AttendanceSettings settings) {
            if (domainId != null && settings != null) {
                // Storing under an existing domain id replaces the earlier string.
                storeString(domainId, settings.getJSONString());
            }
        }

        /**
         * A null domain id, a missing entry and unparsable JSON all return null, so callers cannot
         * tell these cases apart.
         */
        private AttendanceSettings getAttendanceSettings(String domainId) {
            if (domainId == null) {
                return null;
            }

            String serializedSettings = getString(domainId, null);
            if (serializedSettings != null) {
                try {
                    JSONObject json = new JSONObject(serializedSettings);
                    return  new AttendanceSettings(json);
                } catch (Exception ex) {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        protected String getName() {
            return "AttendanceSettingsStoreCache";
        }
    }

}
