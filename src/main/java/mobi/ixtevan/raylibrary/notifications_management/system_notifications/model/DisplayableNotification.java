package mobi.ixtevan.raylibrary.notifications_management.system_notifications.model;

import android.os.Bundle;

import java.util.List;

/**
 * What RayNotificationManager needs to post a system notification: its id, its title, and the
 * screen (class and extras) a tap opens.
 */
public interface DisplayableNotification {

    int getId();

    String getTitle();

    Class<?> getTargetClass();

    Bundle getTargetExtras();

    /**
     * A conversation shown as one messaging-style notification.
     */
    interface NotificationGroup extends DisplayableNotification {

        enum NotificationGroupType {
            /**
             * One-to-one chat.
             */
            SINGLE,
            /**
             * Group chat: the title names the group and each message its sender.
             */
            MULTIPLE
        }

        NotificationGroupType getGroupType();

        int getMessagesCount();

        /**
         * Epoch milliseconds of the newest message.
         */
        long getLatestTimestamp();

        /**
         * Oldest first, as a messaging style lists them.
         */
        List<NotificationMessage> getSortedMessages();
    }

    /**
     * One line of a conversation notification.
     */
    class NotificationMessage {
        private final String senderName;
        private final String body;
        private final long timestamp;

        public NotificationMessage(String senderName, String body, long timestamp) {
            this.senderName = senderName;
            this.body = body;
            this.timestamp = timestamp;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getBody() {
            return body;
        }

        /**
         * Epoch milliseconds.
         */
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public String toString() {
            return "NotificationMessage{senderName='" + senderName + "', timestamp=" + timestamp + "}";
        }
    }
}
