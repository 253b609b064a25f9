/*
 * Holds shared string constants: keys for intent extras, and action names for signals about
 * messages, uploads and downloads, typing, presence, connection state, app foreground and
 * background, logout and profile picture uploads. Senders and receivers must use the same constant
 * for a match.
 */
package mobi.ixtevan.raylibrary.xmpp;

public class Action {
    /**
     * The short names here are keys for extras read from an intent, not action names.
     */
    public final static String EXTRA_PATH = "path";
    public final static String EXTRA_PARTICIPANT = "participant";
    public final static String EXTRA_MESSAGE_ID = "messageid";
    public final static String EXTRA_FAILED = "failed";
    public final static String EXTRA_MEDIA_TYPE = "mediatype";
    /**
     * Action names share one package-style prefix, which keeps them apart from actions defined
     * elsewhere.
     */
    public final static String MESSAGE_RECEIVED = "mobi.ixtevan.foochat.action.MESSAGE_RECEIVED";
    public final static String UPLOAD_RESULT = "mobi.ixtevan.foochat.action.UPLOAD_RESULT";
    public final static String DOWNLOAD_RESULT = "mobi.ixtevan.foochat.action.DOWNLOAD_RESULT";
    public final static String COMPOSING = "mobi.ixtevan.foochat.action.COMPOSING";
    public final static String PRESENCE_CHANGED = "mobi.ixtevan.foochat.action.PRESENCE_CHANGED";
    public final static String NEW_CHAT_RECEIVED = "mobi.ixtevan.foochat.action.NEW_CHAT_RECEIVED";
    public final static String CONTACTS_LISTENER_INITIALIZED = "mobi.ixtevan.foochat.action.CONTACTS_LISTENER_INITIALIZED";
    public final static String PRESENCE_INITIALIZED = "mobi.ixtevan.foochat.action.PRESENCE_INITIALIZED";
    public final static String LOGGED_OUT = "mobi.ixtevan.foochat.action.LOGGED_OUT";
    public static final String APP_IN_FOREGROUND = "mobi.ixtevan.foochat.action.APP_IN_FOREGROUND";
    public static final String APP_IN_BACKGROUND = "mobi.ixtevan.foochat.action.APP_IN_BACKGROUND";
    /**
     * These four constants name connection states.
     */
    public static final String ERROR_CONNECTING = "mobi.ixtevan.foochat.action.ERROR_CONNECTING";
    public static final String CONNECTED = "mobi.ixtevan.foochat.action.CONNECTED";
    public static final String CONNECTING = "mobi.ixtevan.foochat.action.CONNECTING";
    public static final String NOT_CONNECTED = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
    /**
     * These two values are short and carry no package prefix, unlike the other action names.
     */
    public static final String SURVEY_ANSWERED = "servey_answered";
    public static final String CHECK_IN = "check_in";
    /**
     * These two action names use a different prefix from the rest.
     */
    public static final String INTENT_PROFILE_EDITED = "mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED";
    public static final String INTENT_GROUP_PROFILE_EDITED = "mobi.ixtevan.android.mistatus.GROUP_PROFILE_PIC_UPLOAD_ENDED";
    public static final String PAUSED = "mobi.ixtevan.foochat.action.PAUSED";
}
