/*
 * Callback contract whose implementers hear about outgoing message progress (sending, server id
 * assigned, sent), incoming messages, delivery and read receipts, typing state, and XMPPStatus
 * changes of the connection.
 */
package mobi.ixtevan.raylibrary.xmpp.management;

import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.xmpp.library.XMPPStatus;

public interface OnXMPPManagerListener {
    void onMessageSentSuccess(String messageId, String serverId, int threadId);

    void onMessageReceived(String fromUserID, FooMessage messageObject);

    void onMessageDeliveryStatusUpdated(String messageId, String fromID, boolean isReceived);

    void onMessageReadStatusUpdated(String messageId, String fromID);

    void onChatStateChanged(String fromId, boolean isComposing);

    void onConnectionStatusUpdated(XMPPStatus status);

    void onMessageServerIdCreated(String messageId, String serverIdGenerated);

    void onMessageSending(String messageId);
}
