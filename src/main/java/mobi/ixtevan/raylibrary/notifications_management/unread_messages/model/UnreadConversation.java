/*
 * Collects the unread lines of one conversation, identified by domain id and participant, for
 * display as one messaging-style notification. addMessage keeps at most MAX_MESSAGES lines and
 * drops the oldest by timestamp, while messagesCount keeps counting every message added. The
 * notification id comes from the key's hash, and the title and avatar set by the caller feed both
 * the notification and the extras a tap opens.
 */
package mobi.ixtevan.raylibrary.notifications_management.unread_messages.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.ixtevan.raylibrary.notifications_management.system_notifications.model.DisplayableNotification;

/**
 * The messages of one conversation that arrived while it was not open, shown as one system
 * notification until the conversation is opened.
 */
public class UnreadConversation implements DisplayableNotification.NotificationGroup {

    /**
     * Keeps the notification short; older lines drop off.
     */
    private static final int MAX_MESSAGES = 20;

    private final String domainId;
    private final String participant;
    private final NotificationGroupType groupType;
    private final Class<?> targetClass;
    private final List<NotificationMessage> messages = new ArrayList<>();
    private String title;
    private String avatarUrl;
    /**
     * Counts every added message, including those trimmed from the list, so it can exceed the
     * list's size.
     */
    private int messagesCount = 0;

    public UnreadConversation(String domainId, String participant, NotificationGroupType groupType, Class<?> targetClass) {
        this.domainId = domainId;
        this.participant = participant;
        this.groupType = groupType;
        this.targetClass = targetClass;
    }

    /**
     * Key of a conversation among all domains.
     */
    public static String keyOf(String domainId, String participant) {
        // Domain "d1" and participant "room@host" give "d1|room@host"; a null participant gives
        // "d1|null".
        return domainId + "|" + participant;
    }

    public String getKey() {
        return keyOf(domainId, participant);
    }

    public String getDomainId() {
        return domainId;
    }

    public String getParticipant() {
        return participant;
    }

    public void addMessage(NotificationMessage message) {
        messages.add(message);
        messagesCount++;
        // The list is sorted only on overflow, so the message with the oldest timestamp, not the
        // first to arrive, sits at index 0 and is removed; the 21st add leaves 20.
        if (messages.size() > MAX_MESSAGES) {
            Collections.sort(messages, BY_TIME);
            messages.remove(0);
        }
    }

    public void setTitle(String title) {
        // A null or empty value keeps the previous title, so a later message without a name does
        // not blank it.
        if (title != null && !title.isEmpty()) this.title = title;
    }

    public void setAvatarUrl(String avatarUrl) {
        if (avatarUrl != null && !avatarUrl.isEmpty()) this.avatarUrl = avatarUrl;
    }

    /**
     * Never 0, which RayNotificationManager keeps for the summary notification.
     */
    @Override
    public int getId() {
        int id = getKey().hashCode();
        return id == 0 ? 1 : id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Class<?> getTargetClass() {
        return targetClass;
    }

    /**
     * The extras a chat screen opens a conversation with.
     */
    @Override
    public Bundle getTargetExtras() {
        Bundle extras = new Bundle();
        // Without a participant the bundle stays empty; the nickname and avatar extras are null
        // when setTitle or setAvatarUrl never got a non-empty value.
        if (participant != null) {
            extras.putString("participant", participant);
            extras.putString("domain_id", domainId);
            extras.putString("nickname", title);
            extras.putString("avatarurl", avatarUrl);
        }
        return extras;
    }

    @Override
    public NotificationGroupType getGroupType() {
        return groupType;
    }

    @Override
    public int getMessagesCount() {
        return messagesCount;
    }

    @Override
    public long getLatestTimestamp() {
        // Starts at 0, so a conversation with no messages reports 0.
        long latest = 0;
        for (NotificationMessage message : messages) {
            latest = Math.max(latest, message.getTimestamp());
        }
        return latest;
    }

    @Override
    public List<NotificationMessage> getSortedMessages() {
        // Sorts a copy, so the stored order stays as it is and callers can change the result
        // without touching it.
        List<NotificationMessage> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, BY_TIME);
        return sorted;
    }

    private static final Comparator<NotificationMessage> BY_TIME =
            (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp());

    @Override
    public String toString() {
        return "UnreadConversation{key='" + getKey() + "', type=" + groupType +
                ", messagesCount=" + messagesCount + "}";
    }
}
