package mobi.ixtevan.raylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.text.Collator;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import mobi.ixtevan.persistance.PersisterSerializable;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod;
import mobi.ixtevan.raylibrary.features.recents.model.SearchItem;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.User;
import mobi.ixtevan.raylibrary.object.bot.BotServiceObject;
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

/**
 * Shared state of the app: {@link #prefs} holds what is kept between runs for the signed-in user
 * (session, profile, chat credentials, domains, cached lists, wallet and payment choices),
 * {@link #utils} holds unit and date helpers, and the static methods handle the keyboard and a
 * few common messages.
 */
public final class S {

    public static final Prefs prefs = new Prefs();
    public static final Utils utils = new Utils();

    /**
     * Minimum number of characters of a new password.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private S() {
    }

    //region keyboard

    /**
     * Hides the soft keyboard opened for the activity's focused view (or its window).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Like showSoftKeyboard, after the view's pending layout (a view made visible in the same
     * frame is not ready to take input yet).
     */
    public static void showDelayedSoftKeyboard(final Context context, final View view) {
        if (context == null || view == null) {
            return;
        }
        view.postDelayed(() -> showSoftKeyboard(context, view), 200);
    }

    //endregion

    /**
     * Tells the user there is no network connection; used when a request cannot start.
     */
    public static void showConnectionError(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.there_is_no_internet_connection)
                    .setMessage(R.string.please_check_your_connection_and_try_again)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        });
    }

    /**
     * Reformats a date sent by the server ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
     * "yyyy-MM-dd" or epoch seconds) with newFormat in the app language. Text that is none of
     * these is returned unchanged.
     */
    public static String changeDateFormat(String date, String newFormat) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        Date parsed = Utils.parseServerDate(date);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(newFormat, LanguageHandler.getCurrentLocale()).format(parsed);
    }

    /**
     * True when the password has at least MIN_PASSWORD_LENGTH characters; otherwise tells the
     * user the minimum length and returns false.
     */
    public static boolean checkIfPasswordSizeValid(Context context, String password) {
        if (password != null && password.length() >= MIN_PASSWORD_LENGTH) {
            return true;
        }
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.password_size_error, MIN_PASSWORD_LENGTH),
                    Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * The persisted state. Simple values live in the "fooprefs" preferences file; objects are
     * Java-serialized into files under filesDir/fooprefs_objects (each read returns a fresh
     * copy, so a change is kept only when it is written back); the few classes that are not
     * Serializable are stored as JSON in the preferences file.
     */
    public static final class Prefs {

        public static final String PREFS_NAME = "fooprefs";
        private static final String OBJECTS_DIR = "fooprefs_objects";

        /**
         * Preferences that describe the installation rather than the signed-in user; clearPrefs
         * keeps them.
         */
        private static final String[] KEPT_ON_CLEAR = {
                "saved_main_url", "should_show_intro", "region_id", "universal_version_number",
                "themecolor1", "server_timestamp", "phone_timestamp"};
        private static final String[] OBJECTS_KEPT_ON_CLEAR = {"session"};

        private static final String KEY_SESSION = "session";
        private static final String KEY_USER_PROFILE = "user_profile";
        private static final String KEY_USER_ID = "user_id";
        private static final String KEY_PASSWORD = "chat_password";
        private static final String KEY_MOBILE_NUMBER = "mobile_number";
        private static final String KEY_LOGGED_IN = "logged_in";
        private static final String KEY_LAST_LOGIN_TIME = "last_login_time";
        private static final String KEY_VISITOR = "is_visitor";
        private static final String KEY_EXTERNAL_TOKEN = "external_token";
        private static final String KEY_POLICY_URL = "policy_url";
        private static final String KEY_SAVED_MAIN_URL = "saved_main_url";
        private static final String KEY_SHOULD_SHOW_INTRO = "should_show_intro";
        private static final String KEY_CHAT_LAYOUT = "chat_layout";
        private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
        private static final String KEY_REGION_ID = "region_id";
        private static final String KEY_UNIVERSAL_VERSION = "universal_version_number";
        private static final String KEY_THEME_COLOR = "themecolor1";
        private static final String KEY_SERVER_TIMESTAMP = "server_timestamp";
        private static final String KEY_PHONE_TIMESTAMP = "phone_timestamp";
        private static final String KEY_ACTIVE_DOMAIN_ID = "active_domain_id";
        private static final String KEY_DOMAINS = "domains";
        private static final String KEY_DOMAINS_ATTENDANCE_SETTINGS = "domains_attendance_settings";
        private static final String KEY_HAS_ATTENDANCE_FEATURE = "has_attendance_feature";
        private static final String KEY_CONTACTS = "contacts_list";
        private static final String KEY_CONTACT_LAST_UPDATED = "contact_last_updated_time";
        private static final String KEY_TODO_TASKS = "todo_tasks";
        private static final String KEY_ASSIGNED_TASKS = "assigned_tasks";
        private static final String KEY_MY_COMPLETION_TASKS = "my_completion_tasks";
        private static final String KEY_OTHERS_COMPLETION_TASKS = "others_completion_tasks";
        private static final String KEY_UNSUBMITTED_TASKS = "unsubmitted_tasks";
        private static final String KEY_UNEDITED_ASSIGNED_TASKS = "unedited_assigned_tasks";
        private static final String KEY_UNEDITED_TODO_TASKS = "unedited_todo_tasks";
        private static final String KEY_TASK_LAST_UPDATED = "task_last_updated_time";
        private static final String KEY_MY_COMPLETED_TASK_LAST_UPDATED = "my_completed_task_last_updated_time";
        private static final String KEY_OTHERS_COMPLETED_TASK_LAST_UPDATED = "others_completed_task_last_updated_time";
        private static final String KEY_MY_EVENTS = "my_events";
        private static final String KEY_ARCHIVED_EVENTS = "archived_events";
        private static final String KEY_EVENTS_IDS = "events_ids";
        private static final String KEY_EVENT_STATUS = "event_status_";
        private static final String KEY_VALET_STATUS = "valet_status_";
        private static final String KEY_UPCOMING_BOOKINGS = "upcoming_bookings";
        private static final String KEY_COMPLETED_BOOKING_ACTION = "completed_booking_action";
        private static final String KEY_CART_ITEMS = "cart_items";
        private static final String KEY_CURRENT_ADDRESS = "current_address";
        private static final String KEY_LAST_RESTAURANT_ID = "last_restaurant_id";
        private static final String KEY_RESTAURANT_ORDER_COUNT = "restaurant_order_count";
        private static final String KEY_FOOD_PAYMENT_METHOD = "food_payment_method";
        private static final String KEY_DUES_PAYMENT_METHOD = "dues_payment_method";
        private static final String KEY_UPDATE_DUES = "update_dues";
        private static final String KEY_DEFAULT_CREDIT_CARD = "default_credit_card";
        private static final String KEY_DEFAULT_PAYMENT_METHOD = "default_payment_method";
        private static final String KEY_WALLET_PIN_CODE = "wallet_pin_code";
        private static final String KEY_WALLET_PIN_ATTEMPTS = "wallet_pin_attempts";
        private static final String KEY_WALLET_FINGERPRINT = "wallet_fingerprint";
        private static final String KEY_WALLET_POLICY_ACCEPTED = "wallet_policy_accepted";
        private static final String KEY_WALLET_CLOSED = "wallet_closed";
        private static final String KEY_FILES_PATHS = "files_paths";
        private static final String KEY_RECORDS_UIDS = "records_uids";
        private static final String KEY_COMMENTS_ATTACHMENTS_PATHS = "comments_attachments_paths";
        private static final String KEY_FEED_SEARCH_ITEMS = "feed_search_items";
        private static final String KEY_USABILITY_FEATURES = "usability_features";
        private static final String KEY_SUBMIT_FORMS = "submit_forms";
        private static final String KEY_CACHE = "cache_";

        private final Gson gson = new Gson();

        Prefs() {
        }

        //region storage

        private static Context appContext() {
            return App.mContext;
        }

        private static SharedPreferences preferences(Context context) {
            Context ctx = context != null ? context : appContext();
            return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        private static SharedPreferences preferences() {
            return preferences(null);
        }

        private static File objectFile(String key) {
            File dir = new File(appContext().getFilesDir(), OBJECTS_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, key);
        }

        /**
         * Null when nothing is stored or the stored object no longer reads back as the expected
         * class.
         */
        @SuppressWarnings("unchecked")
        private static <T> T readObject(String key, Class<? super T> type) {
            File file = objectFile(key);
            if (!file.exists()) {
                return null;
            }
            Serializable object = PersisterSerializable.get().read(file);
            return type.isInstance(object) ? (T) object : null;
        }

        /**
         * A null object removes the entry.
         */
        private static boolean writeObject(String key, Serializable object) {
            File file = objectFile(key);
            if (object == null) {
                return !file.exists() || file.delete();
            }
            return PersisterSerializable.get().write(file, object);
        }

        private static void putString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }

        private static void putBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }

        private static void putLong(String key, long value) {
            preferences().edit().putLong(key, value).apply();
        }

        private static void putInt(String key, int value) {
            preferences().edit().putInt(key, value).apply();
        }

        private static <K, V> HashMap<K, V> readMap(String key) {
            HashMap<K, V> map = readObject(key, HashMap.class);
            return map != null ? map : new HashMap<>();
        }

        private static <T> ArrayList<T> readList(String key) {
            ArrayList<T> list = readObject(key, ArrayList.class);
            return list != null ? list : new ArrayList<>();
        }

        /**
         * Removes everything stored for the signed-in user, keeping the installation settings
         * and the (already logged out) session.
         */
        public void clearPrefs(Context context) {
            SharedPreferences preferences = preferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            for (String key : preferences.getAll().keySet()) {
                if (!contains(KEPT_ON_CLEAR, key)) {
                    editor.remove(key);
                }
            }
            editor.apply();

            Context ctx = context != null ? context : appContext();
            File[] files = new File(ctx.getFilesDir(), OBJECTS_DIR).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!contains(OBJECTS_KEPT_ON_CLEAR, file.getName())) {
                        file.delete();
                    }
                }
            }
        }

        private static boolean contains(String[] keys, String key) {
            for (String k : keys) {
                if (k.equals(key)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * A stored value by key; null when none was stored.
         */
        public Object getCache(String key) {
            return readObject(KEY_CACHE + key, Serializable.class);
        }

        /**
         * Stores a Serializable value (a Boolean, String, number or model) under key.
         *
         * @return false when the value is not Serializable or could not be written.
         */
        public boolean setCache(String key, Object value) {
            if (value != null && !(value instanceof Serializable)) {
                return false;
            }
            return writeObject(KEY_CACHE + key, (Serializable) value);
        }

        //endregion

        //region session and account

        public Session getSession() {
            return readObject(KEY_SESSION, Session.class);
        }

        public boolean setSession(Session session) {
            return writeObject(KEY_SESSION, session);
        }

        /**
         * Server time in milliseconds recorded with getPhoneTimestamp; -1 when none was recorded.
         */
        public long getServerTimestamp(Context context) {
            return preferences(context).getLong(KEY_SERVER_TIMESTAMP, -1);
        }

        /**
         * Device time in milliseconds at the moment getServerTimestamp was recorded; -1 when none
         * was recorded.
         */
        public long getPhoneTimestamp(Context context) {
            return preferences(context).getLong(KEY_PHONE_TIMESTAMP, -1);
        }

        public boolean isLoggedIn(Context context) {
            return preferences(context).getBoolean(KEY_LOGGED_IN, false);
        }

        public void setLoggedIn(Context context, boolean loggedIn) {
            preferences(context).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
        }

        public User getUserProfile() {
            return readObject(KEY_USER_PROFILE, User.class);
        }

        public void setUserProfile(User user) {
            writeObject(KEY_USER_PROFILE, user);
        }

        /**
         * The user's chat id (jid), also the XMPP login; null before login.
         */
        public String getUserID() {
            return preferences().getString(KEY_USER_ID, null);
        }

        public void setUserID(Context context, String userId) {
            preferences(context).edit().putString(KEY_USER_ID, userId).apply();
        }

        /**
         * The chat (XMPP) password.
         */
        public String getPassword() {
            return preferences().getString(KEY_PASSWORD, null);
        }

        public void setPassword(Context context, String password) {
            preferences(context).edit().putString(KEY_PASSWORD, password).apply();
        }

        public String getUsername() {
            User user = getUserProfile();
            return user != null ? user.getUsername() : null;
        }

        /**
         * Profile picture url of the signed-in user; null without a profile.
         */
        public String getUserImage() {
            User user = getUserProfile();
            Profile profile = user != null ? user.getProfile() : null;
            return profile != null ? profile.getImage() : null;
        }

        public String getMobileNumber() {
            return preferences().getString(KEY_MOBILE_NUMBER, null);
        }

        public void setMobileNumber(Context context, String mobileNumber) {
            preferences(context).edit().putString(KEY_MOBILE_NUMBER, mobileNumber).apply();
        }

        /**
         * Milliseconds since epoch of the last login; 0 before any.
         */
        public long getLastLoginTime() {
            return preferences().getLong(KEY_LAST_LOGIN_TIME, 0);
        }

        public void setLastLoginTime(long time) {
            putLong(KEY_LAST_LOGIN_TIME, time);
        }

        public void setVisitor(boolean visitor) {
            putBoolean(KEY_VISITOR, visitor);
        }

        /**
         * The server's 0/1 visitor flag.
         */
        public void setVisitor(int visitor) {
            setVisitor(visitor != 0);
        }

        public void setExternalToken(String token) {
            putString(KEY_EXTERNAL_TOKEN, token);
        }

        public String getPolicyUrl() {
            return preferences().getString(KEY_POLICY_URL, null);
        }

        public void setPolicyUrl(String policyUrl) {
            putString(KEY_POLICY_URL, policyUrl);
        }

        /**
         * Main server chosen in a testing build; null when none was chosen.
         */
        public String getSavedMainUrl() {
            return preferences().getString(KEY_SAVED_MAIN_URL, null);
        }

        public void setSavedMainUrl(String url) {
            putString(KEY_SAVED_MAIN_URL, url);
        }

        public boolean isShouldShowIntro() {
            return preferences().getBoolean(KEY_SHOULD_SHOW_INTRO, true);
        }

        public void setShouldShowIntro(Context context, boolean show) {
            preferences(context).edit().putBoolean(KEY_SHOULD_SHOW_INTRO, show).apply();
        }

        public boolean isNotificationsEnabled() {
            return preferences().getBoolean(KEY_NOTIFICATIONS_ENABLED, true);
        }

        /**
         * Whether the active domain uses the chat-based layout.
         */
        public boolean isChat() {
            return preferences().getBoolean(KEY_CHAT_LAYOUT, false);
        }

        public void setChatLayout(boolean chatBased) {
            putBoolean(KEY_CHAT_LAYOUT, chatBased);
        }

        /**
         * Stable id of this installation's beacon region, created on first use.
         */
        public String getRegionID() {
            String regionId = preferences().getString(KEY_REGION_ID, null);
            if (regionId == null) {
                regionId = UUID.randomUUID().toString();
                putString(KEY_REGION_ID, regionId);
            }
            return regionId;
        }

        /**
         * Version of the "what's new" entries the user has seen; -1 when none.
         */
        public int getUniversalVersionNumber() {
            return preferences().getInt(KEY_UNIVERSAL_VERSION, -1);
        }

        /**
         * Shows the installed version name and code.
         */
        public void showVersionCodeToast(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? info.getLongVersionCode() : info.versionCode;
                Toast.makeText(context, context.getString(R.string.version_v1,
                        info.versionName + " (" + versionCode + ")"), Toast.LENGTH_LONG).show();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Tints the drawable with the theme colour ("themecolor1" when set, else colorPrimary).
         * The drawable is not mutated, so the tint also applies where the same resource is set
         * afterwards (for example with setImageResource).
         */
        public Drawable tintIcon(Context context, int drawableRes) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            if (drawable == null) {
                return null;
            }
            SharedPreferences preferences = preferences(context);
            int color = preferences.contains(KEY_THEME_COLOR)
                    ? preferences.getInt(KEY_THEME_COLOR, Color.BLACK)
                    : MaterialColors.getColor(context, R.attr.colorPrimary, Color.BLACK);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            return drawable;
        }

        //endregion

        //region domains

        public String getActiveDomainId() {
            return preferences().getString(KEY_ACTIVE_DOMAIN_ID, null);
        }

        /**
         * @return the id that was stored.
         */
        public String setActiveDomainId(String domainId) {
            putString(KEY_ACTIVE_DOMAIN_ID, domainId);
            return domainId;
        }

        /**
         * Domains by id in their stored order; empty when none are stored.
         */
        public LinkedHashMap<String, Domain> getDomains() {
            LinkedHashMap<String, Domain> domains = readObject(KEY_DOMAINS, LinkedHashMap.class);
            return domains != null ? domains : new LinkedHashMap<>();
        }

        public void setDomains(Map<String, Domain> domains) {
            writeObject(KEY_DOMAINS, domains == null ? null : new LinkedHashMap<>(domains));
        }

        /**
         * Stores the domains currently held by DomainManager (after one of them was changed in
         * place).
         */
        public void updateDomains() {
            setDomains(DomainManager.getDomains());
        }

        /**
         * Attendance settings by domain id; empty when none are stored. Beacons are not kept (see
         * AttendanceSettings).
         */
        public HashMap<String, AttendanceSettings> getDomainsAttendanceSettings() {
            HashMap<String, AttendanceSettings> settings = new HashMap<>();
            String json = preferences().getString(KEY_DOMAINS_ATTENDANCE_SETTINGS, null);
            if (json == null) {
                return settings;
            }
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String domainId = keys.next();
                    settings.put(domainId, new AttendanceSettings(object.getJSONObject(domainId)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return settings;
        }

        public void setDomainsAttendanceSettings(Map<String, AttendanceSettings> settings) {
            JSONObject object = new JSONObject();
            try {
                if (settings != null) {
                    for (Map.Entry<String, AttendanceSettings> entry : settings.entrySet()) {
                        if (entry.getValue() != null) {
                            object.put(entry.getKey(), entry.getValue().getJSON());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            putString(KEY_DOMAINS_ATTENDANCE_SETTINGS, object.toString());
        }

        public boolean getHasAttendanceFeature() {
            return preferences().getBoolean(KEY_HAS_ATTENDANCE_FEATURE, false);
        }

        public void setHasAttendanceFeature(boolean hasFeature) {
            putBoolean(KEY_HAS_ATTENDANCE_FEATURE, hasFeature);
        }

        //endregion

        //region contacts

        public ArrayList<mobi.ixtevan.raylibrary.object.chat.User> getContactsList() {
            return readList(KEY_CONTACTS);
        }

        public void saveContactsList(ArrayList<mobi.ixtevan.raylibrary.object.chat.User> contacts) {
            writeObject(KEY_CONTACTS, contacts);
        }

        /**
         * Time of the last contacts sync, as sent back to the server; 0 before the first.
         */
        public long getContactLastUpdatedTime() {
            return preferences().getLong(KEY_CONTACT_LAST_UPDATED, 0);
        }

        public void saveContactLastUpdatedTime(long time) {
            putLong(KEY_CONTACT_LAST_UPDATED, time);
        }

        //endregion

        //region tasks

        public HashMap<Integer, Task> getToDoTasks() {
            return readMap(KEY_TODO_TASKS);
        }

        public void saveToDoTasks(HashMap<Integer, Task> tasks) {
            writeObject(KEY_TODO_TASKS, tasks);
        }

        public HashMap<Integer, Task> getAssignedTasks() {
            return readMap(KEY_ASSIGNED_TASKS);
        }

        public void saveAssignedTasks(HashMap<Integer, Task> tasks) {
            writeObject(KEY_ASSIGNED_TASKS, tasks);
        }

        public HashMap<Integer, Task> getMyCompletionTasks() {
            return readMap(KEY_MY_COMPLETION_TASKS);
        }

        public HashMap<Integer, Task> getOthersCompletionTasks() {
            return readMap(KEY_OTHERS_COMPLETION_TASKS);
        }

        public void saveMyCompletionTasks(HashMap<Integer, Task> tasks) {
            writeObject(KEY_MY_COMPLETION_TASKS, tasks);
        }

        public void saveOthersCompletionTasks(HashMap<Integer, Task> tasks) {
            writeObject(KEY_OTHERS_COMPLETION_TASKS, tasks);
        }

        public ArrayList<Task> getUnsubmittedTasks() {
            return readList(KEY_UNSUBMITTED_TASKS);
        }

        public void setUnsubmittedTasks(ArrayList<Task> tasks) {
            writeObject(KEY_UNSUBMITTED_TASKS, tasks);
        }

        public ArrayList<Task> getUnedittedAssignedTasks() {
            return readList(KEY_UNEDITED_ASSIGNED_TASKS);
        }

        public ArrayList<Task> getUnedittedTodoTasks() {
            return readList(KEY_UNEDITED_TODO_TASKS);
        }

        /**
         * Milliseconds since epoch of the last tasks sync; 0 before the first, which asks the
         * server for every task.
         */
        public Long getTaskLastUpdatedTime() {
            return preferences().getLong(KEY_TASK_LAST_UPDATED, 0L);
        }

        public void saveTaskLastUpdatedTime(long time) {
            putLong(KEY_TASK_LAST_UPDATED, time);
        }

        public void saveMyCompletedTaskLastUpdatedTime(long time) {
            putLong(KEY_MY_COMPLETED_TASK_LAST_UPDATED, time);
        }

        public void saveOthersCompletedTaskLastUpdatedTime(long time) {
            putLong(KEY_OTHERS_COMPLETED_TASK_LAST_UPDATED, time);
        }

        //endregion

        //region events

        public void setMyEvents(ArrayList<Event> events) {
            writeObject(KEY_MY_EVENTS, events);
        }

        public void setArchivedEvents(ArrayList<Event> events) {
            writeObject(KEY_ARCHIVED_EVENTS, events);
        }

        /**
         * The stored event with this id among the user's events, or among the archived ones;
         * null when it is not stored.
         */
        public Event getEventByID(int eventId, boolean archived) {
            ArrayList<Event> events = readList(archived ? KEY_ARCHIVED_EVENTS : KEY_MY_EVENTS);
            for (Event event : events) {
                if (event != null && event.getId() == eventId) {
                    return event;
                }
            }
            return null;
        }

        /**
         * Device-calendar entry ids of each event, by event id.
         */
        public HashMap<String, ArrayList<Long>> getEventsIDs() {
            return readMap(KEY_EVENTS_IDS);
        }

        public void setEventsIDs(HashMap<String, ArrayList<Long>> eventsIds) {
            writeObject(KEY_EVENTS_IDS, eventsIds);
        }

        public void setEventStatus(String domainId, BotServiceObject.ServiceStateEnum state) {
            putString(KEY_EVENT_STATUS + domainId, state == null ? null : state.name());
        }

        public void setValetStatus(String domainId, BotServiceObject.ServiceStateEnum state) {
            putString(KEY_VALET_STATUS + domainId, state == null ? null : state.name());
        }

        //endregion

        //region bookings

        public ArrayList<Booking> getUpcomingBookings() {
            return readList(KEY_UPCOMING_BOOKINGS);
        }

        public void setUpcomingBookings(ArrayList<Booking> bookings) {
            writeObject(KEY_UPCOMING_BOOKINGS, bookings);
        }

        public void setCompletedBookingAction(boolean completed) {
            putBoolean(KEY_COMPLETED_BOOKING_ACTION, completed);
        }

        //endregion

        //region food orders

        /**
         * The basket; empty when nothing was added.
         */
        public ArrayList<FoodItem> getCartItems() {
            return readList(KEY_CART_ITEMS);
        }

        /**
         * A null list empties the basket.
         */
        public void setCartItems(ArrayList<FoodItem> items) {
            writeObject(KEY_CART_ITEMS, items);
        }

        public void removeItemFromCart(int position) {
            ArrayList<FoodItem> items = getCartItems();
            if (position >= 0 && position < items.size()) {
                items.remove(position);
                setCartItems(items);
            }
        }

        public Address getCurrentAddress() {
            return readObject(KEY_CURRENT_ADDRESS, Address.class);
        }

        public void setCurrentAddress(Address address) {
            writeObject(KEY_CURRENT_ADDRESS, address);
        }

        /**
         * Restaurant whose menu the basket was filled from; null when none.
         */
        public Integer getLastRestaurantId() {
            SharedPreferences preferences = preferences();
            return preferences.contains(KEY_LAST_RESTAURANT_ID)
                    ? preferences.getInt(KEY_LAST_RESTAURANT_ID, 0) : null;
        }

        public void setLastRestaurantId(Integer restaurantId) {
            if (restaurantId == null) {
                preferences().edit().remove(KEY_LAST_RESTAURANT_ID).apply();
            } else {
                putInt(KEY_LAST_RESTAURANT_ID, restaurantId);
            }
        }

        public int getRestaurantOrderCount() {
            return preferences().getInt(KEY_RESTAURANT_ORDER_COUNT, 0);
        }

        public void setRestaurantOrderCount(int count) {
            putInt(KEY_RESTAURANT_ORDER_COUNT, count);
        }

        /**
         * Payment method value last chosen for food orders; "" when none.
         */
        public String getFoodPaymentMethod() {
            return preferences().getString(KEY_FOOD_PAYMENT_METHOD, "");
        }

        public void setFoodPaymentMethod(String method) {
            putString(KEY_FOOD_PAYMENT_METHOD, method);
        }

        //endregion

        //region payments and wallet

        /**
         * Payment method value last chosen for dues; "" when none.
         */
        public String getDuesPaymentMethod() {
            return preferences().getString(KEY_DUES_PAYMENT_METHOD, "");
        }

        public void setDuesPaymentMethod(String method) {
            putString(KEY_DUES_PAYMENT_METHOD, method);
        }

        public void setUpdateDues(boolean update) {
            putBoolean(KEY_UPDATE_DUES, update);
        }

        public CreditCard getDefaultCreditCard() {
            return readObject(KEY_DEFAULT_CREDIT_CARD, CreditCard.class);
        }

        /**
         * A null card clears the default.
         */
        public void setDefaultCreditCard(CreditCard card) {
            writeObject(KEY_DEFAULT_CREDIT_CARD, card);
        }

        /**
         * Payment method last chosen for coworking bookings; null when none.
         */
        public PaymentMethod getDefaultPaymentMethod() {
            String json = preferences().getString(KEY_DEFAULT_PAYMENT_METHOD, null);
            if (json == null) {
                return null;
            }
            try {
                return gson.fromJson(json, PaymentMethod.class);
            } catch (Exception e) {
                return null;
            }
        }

        public void setDefaultPaymentMethod(PaymentMethod method) {
            putString(KEY_DEFAULT_PAYMENT_METHOD, method == null ? null : gson.toJson(method));
        }

        /**
         * Formats an amount with the currency's usual number of decimals (2 when the code is
         * unknown) and grouping, in the app language, without the currency code. For example
         * ("USD", 1234.5) gives "1,234.50" in English.
         */
        public String getFormatterPrice(String currency, double amount) {
            int fractionDigits = 2;
            if (!TextUtils.isEmpty(currency)) {
                try {
                    int digits = Currency.getInstance(currency.trim().toUpperCase(Locale.ROOT)).getDefaultFractionDigits();
                    if (digits >= 0) {
                        fractionDigits = digits;
                    }
                } catch (IllegalArgumentException ignored) {
                    // not an ISO 4217 code
                }
            }
            NumberFormat format = NumberFormat.getInstance(LanguageHandler.getCurrentLocale());
            format.setGroupingUsed(true);
            format.setMinimumFractionDigits(fractionDigits);
            format.setMaximumFractionDigits(fractionDigits);
            return format.format(amount);
        }

        /**
         * The wallet PIN, one digit per entry; null when no PIN was set. Setting it clears the
         * count of wrong entries.
         */
        public List<String> getWalletPinCode() {
            ArrayList<String> pinCode = readObject(KEY_WALLET_PIN_CODE, ArrayList.class);
            return pinCode;
        }

        public void setWalletPinCode(List<String> pinCode) {
            writeObject(KEY_WALLET_PIN_CODE, pinCode == null ? null : new ArrayList<>(pinCode));
            putInt(KEY_WALLET_PIN_ATTEMPTS, 0);
        }

        /**
         * Wrong wallet PIN entries in a row since the last right one or the last PIN set.
         */
        public int getWalletPinAttempts() {
            return preferences().getInt(KEY_WALLET_PIN_ATTEMPTS, 0);
        }

        public void setWalletPinAttempts(int attempts) {
            putInt(KEY_WALLET_PIN_ATTEMPTS, attempts);
        }

        public boolean getWalletFingerPrint() {
            return preferences().getBoolean(KEY_WALLET_FINGERPRINT, false);
        }

        public void setWalletFingerPrint(boolean enabled) {
            putBoolean(KEY_WALLET_FINGERPRINT, enabled);
        }

        public boolean isWalletPolicyAccepted() {
            return preferences().getBoolean(KEY_WALLET_POLICY_ACCEPTED, false);
        }

        public void setWalletPolicyAccepted(boolean accepted) {
            putBoolean(KEY_WALLET_POLICY_ACCEPTED, accepted);
        }

        public boolean isWalletClosed() {
            return preferences().getBoolean(KEY_WALLET_CLOSED, false);
        }

        public void setCloseWallet(boolean closed) {
            putBoolean(KEY_WALLET_CLOSED, closed);
        }

        //endregion

        //region files, feed and home

        /**
         * Local paths of downloaded chat files, by message or file id.
         */
        public HashMap<String, String> getFilesPaths() {
            return readMap(KEY_FILES_PATHS);
        }

        public void setFilesPaths(HashMap<String, String> paths) {
            writeObject(KEY_FILES_PATHS, paths);
        }

        /**
         * Voice records already downloaded, by record id.
         */
        public HashMap<String, Boolean> getRecordsUids() {
            return readMap(KEY_RECORDS_UIDS);
        }

        public void setRecordsUids(HashMap<String, Boolean> uids) {
            writeObject(KEY_RECORDS_UIDS, uids);
        }

        /**
         * Local paths of downloaded form comment attachments, by attachment id.
         */
        public HashMap<String, String> getCommentsAttachmentsPaths() {
            return readMap(KEY_COMMENTS_ATTACHMENTS_PATHS);
        }

        /**
         * Recent feed searches, oldest first; empty when none.
         */
        public ArrayList<SearchItem> getFeedSearchItems() {
            String json = preferences().getString(KEY_FEED_SEARCH_ITEMS, null);
            if (json != null) {
                try {
                    ArrayList<SearchItem> items = gson.fromJson(json, new TypeToken<ArrayList<SearchItem>>() {
                    }.getType());
                    if (items != null) {
                        return items;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new ArrayList<>();
        }

        public void setFeedSearchItems(ArrayList<SearchItem> items) {
            putString(KEY_FEED_SEARCH_ITEMS, items == null ? null : gson.toJson(items));
        }

        /**
         * How often each home feature was opened; empty when none is stored.
         */
        public LinkedHashMap<Feature, Integer> getUsabilityFeatures() {
            LinkedHashMap<Feature, Integer> features = readObject(KEY_USABILITY_FEATURES, LinkedHashMap.class);
            return features != null ? features : new LinkedHashMap<>();
        }

        /**
         * Replaces the stored use counts.
         */
        public void setFeatures(LinkedHashMap<Feature, Integer> features) {
            writeObject(KEY_USABILITY_FEATURES, features);
        }

        /**
         * Counts one more use of the feature. Stored features are matched by name, because the
         * stored copies are not the instances the screen holds.
         */
        public void setUsabilityFeatures(Feature feature) {
            if (feature == null) {
                return;
            }
            LinkedHashMap<Feature, Integer> features = getUsabilityFeatures();
            Feature stored = null;
            for (Feature f : features.keySet()) {
                if (TextUtils.equals(f.getName(), feature.getName())) {
                    stored = f;
                    break;
                }
            }
            if (stored != null) {
                Integer count = features.get(stored);
                features.put(stored, (count == null ? 0 : count) + 1);
            } else {
                features.put(feature, 1);
            }
            setFeatures(features);
        }

        /**
         * Number of submitted forms last shown in the forms categories.
         */
        public int getSubmitForms() {
            return preferences().getInt(KEY_SUBMIT_FORMS, 0);
        }

        public void setSubmitForms(int count) {
            putInt(KEY_SUBMIT_FORMS, count);
        }

        //endregion
    }

    /**
     * Unit, date and country helpers. Times are milliseconds since epoch unless said otherwise,
     * and text uses the app language.
     */
    public static final class Utils {

        private static final String DATE_FORMAT = "dd MMM, yyyy";
        private static final String TIME_FORMAT = "h:mm a";
        private static final String[] SERVER_DATE_FORMATS = {
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

        Utils() {
        }

        public int dipToPixels(Context context, float dip) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                    context.getResources().getDisplayMetrics()));
        }

        /**
         * dipToPixels with the application's display metrics.
         */
        public int dipToPixels(float dip) {
            Context context = App.mContext;
            return context != null ? dipToPixels(context, dip)
                    : Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                    android.content.res.Resources.getSystem().getDisplayMetrics()));
        }

        public String getFormattedTimeString(long timeMillis, String format) {
            return new SimpleDateFormat(format, LanguageHandler.getCurrentLocale()).format(new Date(timeMillis));
        }

        /**
         * getFormattedTimeString for a time given as text; text that is not a number is
         * returned unchanged.
         */
        public String getFormattedTimeString(String timeMillis, String format) {
            Long time = parseLong(timeMillis);
            return time == null ? timeMillis : getFormattedTimeString(time, format);
        }

        /**
         * The date as "dd MMM, yyyy", for example "21 Dec, 2016".
         */
        public String getDate(long timeMillis) {
            return getFormattedTimeString(timeMillis, DATE_FORMAT);
        }

        public String getDate(String timeMillis) {
            return getFormattedTimeString(timeMillis, DATE_FORMAT);
        }

        /**
         * How long ago, like a feed post ("Now", "5 minutes ago", ..., then the date).
         */
        public String getNewsDate(String timeMillis, Context context) {
            Long time = parseLong(timeMillis);
            if (time == null) {
                return timeMillis;
            }
            return DateTimeHelper.getLastActionTimeText(context, time / 1000);
        }

        /**
         * The time of a chat's last message: the hour for a message from today, otherwise the
         * date in dateFormat, followed by the hour when withTime is true. The time may be given
         * in seconds or milliseconds since epoch.
         */
        public String getDateForMessage(String time, Context context, String dateFormat, boolean withTime) {
            Long value = parseLong(time);
            if (value == null) {
                return time == null ? "" : time;
            }
            long millis = Math.abs(value) < 100_000_000_000L ? value * 1000 : value;

            Calendar message = Calendar.getInstance();
            message.setTimeInMillis(millis);
            Calendar now = Calendar.getInstance();
            boolean today = message.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && message.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            if (today) {
                return getFormattedTimeString(millis, TIME_FORMAT);
            }
            String date = getFormattedTimeString(millis, dateFormat);
            return withTime ? date + " " + getFormattedTimeString(millis, TIME_FORMAT) : date;
        }

        /**
         * Names of all countries in the app language, sorted; with withFlag each name is preceded
         * by its flag and two spaces ("🇱🇧  Lebanon"), the form the country pickers split on.
         */
        public ArrayList<String> getCountryListByLocale(boolean withFlag) {
            final Locale locale = LanguageHandler.getCurrentLocale();
            ArrayList<String[]> countries = new ArrayList<>();
            for (String iso : Locale.getISOCountries()) {
                String name = new Locale("", iso).getDisplayCountry(locale);
                if (!TextUtils.isEmpty(name)) {
                    countries.add(new String[]{iso, name});
                }
            }
            final Collator collator = Collator.getInstance(locale);
            Collections.sort(countries, (a, b) -> collator.compare(a[1], b[1]));

            ArrayList<String> result = new ArrayList<>(countries.size());
            for (String[] country : countries) {
                result.add(withFlag ? ExtensionFunctionsKt.toFlagEmoji(country[0]) + "  " + country[1] : country[1]);
            }
            return result;
        }

        private static Long parseLong(String text) {
            if (text == null) {
                return null;
            }
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(text.trim());
                } catch (NumberFormatException ignored) {
                    return null;
                }
            }
        }

        /**
         * Parses a server date in one of SERVER_DATE_FORMATS, or epoch seconds; null otherwise.
         */
        static Date parseServerDate(String date) {
            Long seconds = parseLong(date);
            if (seconds != null && date.trim().matches("-?\\d+")) {
                return new Date(seconds * 1000);
            }
            for (String pattern : SERVER_DATE_FORMATS) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                try {
                    return format.parse(date.trim());
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
            return null;
        }
    }
}
