/*
 * Intent action strings used to send and receive app-wide broadcasts. Senders and receivers must
 * use the exact string values, which do not all share one prefix.
 */
package mobi.ixtevan.raylibrary.constant;

public interface Broadcasts {
    String ACTION_RSVP = "mobi.ixtevan.foochat.action.ACTION_RSVP";
    String BOTMESSAGE_RECEIVED = "mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED";
    String SERVICE_VALET = "mobi.ixtevan.foochat.action.SERVICE_VALET";
    String STOP_RECORD = "mobi.ixtevan.foochat.action.STOP_RECORD";
    /**
     * The value ends in APP_UPDATE_NEEDED rather than the constant's name, so filters must
     * reference this constant rather than retype the name.
     */
    String APP_FORCE_UPDATE = "mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED";
    /**
     * Uses a different package-style prefix from the other actions.
     */
    String INTENT_PROFILE_EDITED = "mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED";
    String DOMAINS_SYNC_COMPLETED = "mobi.ixtevan.foochat.action.DOMAINS_SYNC_COMPLETED";
    String DOMAINS_SYNC_ERROR = "mobi.ixtevan.foochat.action.DOMAINS_SYNC_ERROR";
    String DOMAINS_UNAVAILABLE = "mobi.ixtevan.foochat.action.DOMAINS_UNAVAILABLE";
    String DOMAIN_DATA_SYNC_COMPLETED = "mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_COMPLETED";
    String DOMAIN_DATA_SYNC_ERROR = "mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_ERROR";
    /**
     * These question and feature actions use a lowercase naming style unlike the actions above.
     */
    String FETCH_FEATURES = "mobi.ixtevan.getray.fetch_features";
    String QUESTION_TAP = "mobi.ixtevan.getray.question_clicked";
    String QUESTION_SCROLL = "mobi.ixtevan.getray.question_scroll";
    String QUESTION_CANCEL = "mobi.ixtevan.getray.question_cancel";
}
