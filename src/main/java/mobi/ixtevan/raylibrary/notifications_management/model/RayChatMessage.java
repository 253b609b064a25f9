/*
 * Adapts a FooMessage received over XMPP to RayIncomingMessage, so notification code can treat it
 * like a pushed message. Pubsub messages count as group messages keyed by their node id, and their
 * title is looked up among the groups of the message's domain; other messages are keyed by the
 * sender's bare JID. Timestamps go through RayFCMMessage.parseTimestamp, so both sources read
 * seconds and milliseconds the same way.
 */
package mobi.ixtevan.raylibrary.notifications_management.model;

import android.text.TextUtils;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;

/**
 * A chat message received over XMPP, seen from the notifications' side.
 */
public class RayChatMessage implements RayIncomingMessage {

    private final FooMessage message;

    public RayChatMessage(FooMessage message) {
        this.message = message;
    }

    @Override
    public String getDomainId() {
        return message.getDomainId();
    }

    @Override
    public String getParticipant() {
        // A pubsub message with an empty node id falls back to the sender's bare JID.
        if (message.isPubsub() && !TextUtils.isEmpty(message.getNodeID())) {
            return message.getNodeID();
        }
        return bareJid(message.getFrom());
    }

    @Override
    public boolean isGroupMessage() {
        return message.isPubsub();
    }

    @Override
    public String getConversationTitle() {
        if (isGroupMessage()) {
            Domain domain = DomainManager.getDomainById(getDomainId());
            // A missing domain, or a participant that is not in that domain's groups map, leaves
            // the group null, so the title falls back below.
            Group group = domain != null ? domain.getGroupsMap().get(getParticipant()) : null;
            if (group != null && !TextUtils.isEmpty(group.getTitle())) {
                return group.getTitle();
            }
            return getParticipant();
        }
        return getSenderName();
    }

    @Override
    public String getSenderName() {
        if (!TextUtils.isEmpty(message.getNickname())) return message.getNickname();
        if (!TextUtils.isEmpty(message.getSenderName())) return message.getSenderName();
        return bareJid(message.getFrom());
    }

    @Override
    public String getAvatarUrl() {
        return message.getAvatarurl();
    }

    @Override
    public String getBody() {
        return message.getBody();
    }

    /**
     * The stanza's timestamp, taken as seconds when it is too small to be milliseconds; the
     * current time when it is missing.
     */
    @Override
    public long getTimestamp() {
        return RayFCMMessage.parseTimestamp(message.getTimestamp());
    }

    private static String bareJid(String jid) {
        if (jid == null) return null;
        // Strips the resource: "alice@host/phone" gives "alice@host"; a JID with no slash comes
        // back unchanged.
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }
}
