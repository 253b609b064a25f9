/*
 * Shared connection settings for the chat and pubsub services, plus a testing flag read from a
 * boolean resource.
 */
package mobi.ixtevan.raylibrary.constant;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

public interface AppConstants {
    String PUBSUB_URL = "pubsub.chatservice.example";
    String BOT_JID = "bot@chatservice.example";
    int XMPP_PORT = 82;
    int XMPP_CONNECTION_TIMEOUT = 30000;
    /**
     * Read once, when the interface is first initialised, so App.mContext must already be set by
     * then.
     */
    boolean TESTING_VERSION = App.mContext.getResources().getBoolean(R.bool.is_testing_version);
}
