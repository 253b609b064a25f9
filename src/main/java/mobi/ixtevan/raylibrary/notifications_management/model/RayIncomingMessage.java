package mobi.ixtevan.raylibrary.notifications_management.model;

/**
 * A message that arrived while its conversation was not on screen, whether over XMPP
 * (RayChatMessage) or as a push (RayFCMMessage). RayNotificationHandler groups these into one
 * system notification per conversation.
 */
public interface RayIncomingMessage {

    String getDomainId();

    /**
     * Bare JID of the conversation: the other user in a one-to-one chat, the group node in a
     * group chat. Null when the message belongs to no conversation.
     */
    String getParticipant();

    boolean isGroupMessage();

    /**
     * Title of the conversation: the group's title or the other user's name.
     */
    String getConversationTitle();

    String getSenderName();

    String getAvatarUrl();

    String getBody();

    /**
     * Epoch milliseconds.
     */
    long getTimestamp();
}
