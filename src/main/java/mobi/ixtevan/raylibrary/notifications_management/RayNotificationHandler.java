package mobi.ixtevan.raylibrary.notifications_management;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.notifications_management.model.RayIncomingMessage;
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.RayNotificationManager;
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.model.DisplayableNotification;
import mobi.ixtevan.raylibrary.notifications_management.unread_messages.model.UnreadConversation;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * Keeps the unread conversations shown in the system tray: every incoming chat message (over XMPP
 * or pushed) joins its conversation's notification, opening a conversation clears it, and logging
 * out clears them all.
 */
public class RayNotificationHandler {

    private static final String LOG_TAG = RayNotificationHandler.class.getSimpleName();

    private static final RayNotificationHandler ourInstance = new RayNotificationHandler();

    /**
     * In arrival order, so the tray keeps the order conversations first came in.
     */
    private final Map<String, UnreadConversation> conversations = new LinkedHashMap<>();

    private RayNotificationHandler() {
    }

    public static RayNotificationHandler getInstance() {
        return ourInstance;
    }

    public void onIncomingMessageReceived(RayIncomingMessage message) {
        if (message == null) return;
        Context context = App.mContext;
        ArrayList<UnreadConversation> toDisplay;
        synchronized (this) {
            String participant = message.getParticipant();
            String key = UnreadConversation.keyOf(message.getDomainId(), participant);
            UnreadConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new UnreadConversation(
                        message.getDomainId(),
                        participant,
                        message.isGroupMessage()
                                ? DisplayableNotification.NotificationGroup.NotificationGroupType.MULTIPLE
                                : DisplayableNotification.NotificationGroup.NotificationGroupType.SINGLE,
                        // A message outside any conversation opens the app's main screen.
                        TextUtils.isEmpty(participant) ? MainActivity.class : ChatActivity.class
                );
                conversations.put(key, conversation);
            }
            conversation.setTitle(message.getConversationTitle());
            conversation.setAvatarUrl(message.getAvatarUrl());
            conversation.addMessage(new DisplayableNotification.NotificationMessage(
                    message.getSenderName(), message.getBody(), message.getTimestamp()));
            toDisplay = new ArrayList<>(conversations.values());
        }
        LogDisplayer.getInstance().displayLogMessage(LOG_TAG, "onIncomingMessageReceived, conversations: " + toDisplay.size());
        RayNotificationManager.getInstance().displayNotifications(context, toDisplay);
    }

    /**
     * The conversation is on screen: its notification goes away.
     */
    public void removeChatNotification(String domainId, String participant) {
        UnreadConversation removed;
        int remaining;
        synchronized (this) {
            removed = conversations.remove(UnreadConversation.keyOf(domainId, participant));
            remaining = conversations.size();
        }
        if (removed != null) {
            RayNotificationManager.getInstance().clearNotification(App.mContext, removed.getId(), remaining);
        }
    }

    /**
     * On logout: no conversation of the previous user stays in the tray.
     */
    public static void removeAllNotifications() {
        synchronized (ourInstance) {
            ourInstance.conversations.clear();
        }
        RayNotificationManager.getInstance().clearAllNotifications(App.mContext);
    }
}
