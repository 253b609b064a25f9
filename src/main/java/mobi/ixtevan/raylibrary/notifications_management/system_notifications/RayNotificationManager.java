/*
 * Builds and posts Android system notifications for three cases: an ongoing notice about unsent
 * messages, general app notifications that may carry a downloaded picture, and chat notifications
 * for unread conversations bundled under a summary. The two static methods each create their own
 * channel and post directly. The singleton returned by getInstance handles conversations:
 * displayNotifications posts one notification per conversation, then a group summary with id
 * SUMMARY_ID. Every conversation notification and the summary share GROUP_ID and the chat channel,
 * which getNotificationManager creates before any post. Tapping a notification opens MainActivity
 * or a conversation's own target activity through PendingIntents.
 */
package mobi.ixtevan.raylibrary.notifications_management.system_notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;
import mobi.ixtevan.raylibrary.features.notifications.model.MediaParams;
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationType;
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.model.DisplayableNotification;
import mobi.ixtevan.raylibrary.notifications_management.unread_messages.model.UnreadConversation;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

public class RayNotificationManager {

    /**
     * Resolved once, when the class is first loaded, so App.mContext must already be set at that
     * point; sendNotification uses it to parse the MEDIA params JSON.
     */
    static NotificationsRepository.GsonEntryPoint gsonEntry = EntryPointAccessors.fromApplication(App.mContext, NotificationsRepository.GsonEntryPoint.class);

    private final String LOG_TAG = RayNotificationManager.class.getSimpleName();

    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    private static final RayNotificationManager ourInstance = new RayNotificationManager();

    /**
     * Channel for conversation and summary notifications; getNotificationManager creates it before
     * each post on Android O and later.
     */
    private final String CHAT_CHANNEL_ID = "Chats";

    private static final String NOTIFICATIONS_CHANNEL_ID = "Notifications";

    /**
     * Shared by every conversation notification and the summary, so the system can bundle them
     * under one group.
     */
    private final String GROUP_ID = "group_id";
    /**
     * Any other notification posted with id 0 would replace the summary, and clearNotification and
     * clearAllNotifications cancel by this id.
     */
    private final int SUMMARY_ID = 0;

    /**
     * Ctor
     */
    private RayNotificationManager() {
    }

    /**
     * Get singleton instance
     *
     * @return instance
     */
    public static RayNotificationManager getInstance() {
        return ourInstance;
    }

    /**
     * Posts with the fixed id 11, so repeated calls replace the same notification instead of
     * adding new ones.
     */
    public static void sendNotificationForUnsentMessages(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later a notification only shows on an existing channel; creating a
        // channel that already exists only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "unsentMessagesChannel";
            String channelName = context.getString(R.string.application_name);

            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        Intent resultIntent = new Intent(context.getApplicationContext(), MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for MainActivity, so Back from the opened screen
        // goes through them.
        stackBuilder.addParentStack(MainActivity.class);

        stackBuilder.addNextIntent(resultIntent);

        PendingIntent resultPendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older devices get just FLAG_UPDATE_CURRENT,
        // which refreshes the extras of a matching existing PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification.Builder builder = new Notification.Builder(context);
        builder
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLauncherIconResId()))
                .setContentTitle(context.getString(R.string.unsent_messages))
                .setContentText(context.getString(R.string.you_currently_have_unsent_messages))
                .setContentIntent(resultPendingIntent);

        builder.setColor(context.getResources().getColor(R.color.color_app));

        // Ongoing keeps the user from swiping it away; with auto-cancel below it is removed when
        // tapped.
        builder.setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id created above, or the notification won't appear on Android
            // O and later.
            builder.setChannelId("unsentMessagesChannel");
        }

        builder.setAutoCancel(true);

        if (notificationManager != null) {
            notificationManager.notify(11, builder.build());
        }
    }

    /**
     * Posts under notification.getId() cast to int, which keeps only the low 32 bits: an id of
     * 4294967297 becomes 1, so two different ids can replace each other.
     */
    public static void sendNotification(Context context, String title, String body, mobi.ixtevan.raylibrary.features.notifications.model.Notification notification) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.mContext);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = App.mContext.getString(R.string.application_name);

            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATIONS_CHANNEL_ID, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent activityIntent = new Intent(App.mContext, MainActivity.class);
        // MainActivity receives ARG_OPEN_NOTIFICATIONS_SCREEN = true when launched from this
        // notification.
        activityIntent.putExtra("ARG_OPEN_NOTIFICATIONS_SCREEN", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(App.mContext);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(activityIntent);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = stackBuilder
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = stackBuilder
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.mContext, NOTIFICATIONS_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(ContextCompat.getColor(App.mContext, R.color.color_app))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        String notificationParamsJson = notification.getParams();

        // Only MEDIA notifications with non-empty params JSON go on to the picture path; every
        // other case falls through and posts right away at the end.
        if (notification.getType() == NotificationType.MEDIA && notificationParamsJson != null && !notificationParamsJson.isEmpty()) {
            MediaParams mediaParams = gsonEntry.gsonEntryPoint().fromJson(
                    notificationParamsJson, MediaParams.class);
            // The picture is used only when the first media item is an IMAGE with a non-empty URL;
            // otherwise the plain notification is posted below.
            if (mediaParams != null && mediaParams.getFirstMedia() != null && mediaParams.getFirstMedia().getMediaType() == MediaType.IMAGE && !mediaParams.getFirstMedia().getUrl().isEmpty()) {

                // The image is loaded off the main thread; the notification is posted once loading finishes or fails.
                Thread t = new Thread(() -> {
                    try {
                        // Picasso's get() loads synchronously and refuses to run on the main
                        // thread, which is why this runs inside the worker thread.
                        Bitmap bitmap = Picasso.get().load(mediaParams.getFirstMedia().getUrl()).get();

                        // The builder is finished and posted on the main thread once the bitmap is
                        // ready.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (bitmap != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // On Android Q and later the bitmap is tagged as sRGB before
                                    // it is shown.
                                    bitmap.setColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                                }

                                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                                // The bitmap serves as the collapsed large icon;
                                // bigLargeIcon(null) hides that icon when expanded so the picture
                                // doesn't show twice.
                                builder.setLargeIcon(bitmap)
                                        .setStyle(bigPictureStyle.bigPicture(bitmap).bigLargeIcon((Bitmap) null));
                            }

                            notificationManager.notify((int) notification.getId(), builder.build());
                        });

                    } catch (Exception ignored) {
                        // Any load failure still posts the notification, without a picture, from
                        // the worker thread.
                        notificationManager.notify((int) notification.getId(), builder.build());
                    }
                });

                t.start();
                // Returns so that the line below doesn't post a second, picture-less copy while
                // the download runs.
                return;
            }
        }

        notificationManager.notify((int) notification.getId(), builder.build());
    }

    /**
     * Send new system notification for provided conversations
     *
     * @param context   context
     * @param arrayConversations notifications
     */
    public void displayNotifications(Context context, List<UnreadConversation> arrayConversations) {
        // A null list posts nothing; an empty list posts no conversations but still reaches the
        // summary on API 24 and later.
        if (arrayConversations == null) {
            return;
        }

        int totalMessagesCount = 0;
        long latestTimeStamp = 0;

        // Sums message counts and keeps the newest timestamp: conversations with 2 and 3 messages
        // at timestamps 100 and 250 give a total of 5 and a latest of 250.
        for (UnreadConversation unreadConversation : arrayConversations) {
            totalMessagesCount += unreadConversation.getMessagesCount();

            long unreadConversationLatestTimestamp = unreadConversation.getLatestTimestamp();
            if (latestTimeStamp < unreadConversationLatestTimestamp) {
                latestTimeStamp = unreadConversationLatestTimestamp;

            }
            LogDisplayer.getInstance().displayLogMessage(LOG_TAG, "displayNotification called, " + unreadConversation.toString());
            // Each UnreadConversation is passed as a NotificationGroup, and its own id becomes the
            // notification id.
            displayConversationNotification(context, unreadConversation);
        }

        // Group summaries are only posted from API 24 (N); older devices just show the separate
        // conversation notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            displaySummaryNotification(context, latestTimeStamp, totalMessagesCount);
        }
    }

    /**
     * Add and show new system notification
     *
     * @param context context
     * @param group   {@link DisplayableNotification.NotificationGroup} to display
     */
    private void displayConversationNotification(Context context, DisplayableNotification.NotificationGroup group) {
        NotificationCompat.Style messagingStyle = generateConversationNotificationMessagingStyle(context, group);
        PendingIntent pendingIntent = generateConversationNotificationPendingIntent(context, group);
        NotificationCompat.Builder notificationBuilder = generateConversationNotificationBuilder(context);

        notificationBuilder.setWhen(group.getLatestTimestamp())
                .setStyle(messagingStyle)
                .setContentIntent(pendingIntent);

        // Using the group id means posting the same conversation again replaces its notification
        // instead of adding another.
        displaySystemNotification(context, group.getId(), notificationBuilder.build());
    }

    /**
     * @param context context
     */
    private void displaySummaryNotification(Context context, long latestTimestamp, int totalMessagesCount) {
        String summary;
        // Only exactly 1 gets the singular text; any other count, including 0 from an empty list,
        // uses v1_new_messages with the count as a string.
        if (totalMessagesCount == 1) {
            summary = context.getResources().getString(R.string.one_new_message);
        } else {
            summary = context.getResources().getString(R.string.v1_new_messages, String.valueOf(totalMessagesCount));
        }

        NotificationCompat.Style summaryStyle = new NotificationCompat.InboxStyle()
                .setBigContentTitle(summary)
                .setSummaryText(summary);

        PendingIntent pendingIntent = generateSummaryPendingIntent(context);

        // Built on the chat channel before the channel is ensured; displaySystemNotification
        // creates it before posting, which is when it must exist.
        Notification summaryNotification = new NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
                .setContentTitle(summary)
                .setContentText(summary)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(MaterialColors.getColor(context, R.attr.colorPrimary, ContextCompat.getColor(context, R.color.color_app)))
                .setShowWhen(true)
                .setWhen(latestTimestamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(summaryStyle)
                .setGroup(GROUP_ID)
                .setGroupSummary(true)
                .build();

        // The fixed SUMMARY_ID makes each call replace the previous summary, keeping one summary
        // for the group.
        displaySystemNotification(context, SUMMARY_ID, summaryNotification);
    }

    /**
     * Add and show new system notification
     *
     * @param context      context
     * @param id           notification id
     * @param notification {@link Notification} to display
     */
    private void displaySystemNotification(Context context, int id, Notification notification) {
        // Goes through getNotificationManager so the chat channel exists before notify on Android
        // O and later.
        NotificationManager notificationManager = getNotificationManager(context);

        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }

    /**
     * @param context context
     * @return {@link NotificationCompat.Builder}
     */
    private NotificationCompat.Builder generateConversationNotificationBuilder(Context context) {
        // Sound and vibration set here apply only before Android O; from O on, the channel's
        // settings decide them.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHAT_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                .setColor(MaterialColors.getColor(context, R.attr.colorPrimary, ContextCompat.getColor(context, R.color.color_app)))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{500, 1000})
                .setShowWhen(true)
                .setAutoCancel(true)
                .setGroup(GROUP_ID);
        return notificationBuilder;
    }

    /**
     * @param context context
     * @param group   {@link DisplayableNotification.NotificationGroup} to display
     * @return {@link PendingIntent}
     */
    private PendingIntent generateConversationNotificationPendingIntent(Context context, DisplayableNotification.NotificationGroup group) {
        Intent intent = new Intent(context, group.getTargetClass());
        // Clears any existing task so the target activity starts as a fresh task root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(group.getTargetExtras());

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The group id is used as the request code so each conversation gets its own
            // PendingIntent; intents that differ only in extras would otherwise match, and without
            // FLAG_UPDATE_CURRENT would keep the first one's extras.
            pendingIntent = PendingIntent.getActivity(context, group.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, group.getId(), intent, 0);
        }

        return pendingIntent;
    }

    /**
     * @param context context
     * @return {@link PendingIntent}
     */
    private PendingIntent generateSummaryPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 gives the summary a single shared PendingIntent to MainActivity.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }

        return pendingIntent;
    }

    /**
     * @param context context
     * @param group   group
     * @return {@link NotificationCompat.Style}
     */
    private NotificationCompat.Style generateConversationNotificationMessagingStyle(Context context, DisplayableNotification.NotificationGroup group) {
        // The title, possibly with a message count, becomes the name of the style's user Person.
        String notificationTitle = generateNotificationTitle(context, group);

        Person user = new Person.Builder()
                .setName(notificationTitle).build();

        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(user);

        // Only MULTIPLE groups are marked as group conversations with a visible title; every other
        // group type is shown as one-to-one.
        switch (group.getGroupType()) {
            case MULTIPLE:
                messagingStyle.setGroupConversation(true);
                messagingStyle.setConversationTitle(notificationTitle);
                break;
            default:
                messagingStyle.setGroupConversation(false);
                break;
        }

        // Messages are added in the order getSortedMessages returns, which is the order they show
        // in the notification.
        List<DisplayableNotification.NotificationMessage> notificationMessages = group.getSortedMessages();

        for (DisplayableNotification.NotificationMessage message : notificationMessages) {
            // A null sender name or body is replaced by a single space, so every message gets a
            // non-null name and text.
            String senderName = " ";
            if (message.getSenderName() != null) {
                senderName = message.getSenderName();
            }

            String content = " ";
            if (message.getBody() != null) {
                content = message.getBody();
            }

            Person sender = new Person.Builder()
                    .setName(senderName).build();

            NotificationCompat.MessagingStyle.Message notificationMessage =
                    new NotificationCompat.MessagingStyle.Message(content,
                            message.getTimestamp(),
                            sender);

            messagingStyle.addMessage(notificationMessage);
        }

        return messagingStyle;
    }

    /**
     * @param context context
     * @param group   group
     * @return {@link String}
     */
    private String generateNotificationTitle(Context context, DisplayableNotification.NotificationGroup group) {
        LogDisplayer.getInstance().displayLogMessage(LOG_TAG, "generateNotificationTitle called, " + group.toString());

        int totalMessagesCount = group.getMessagesCount();
        // A null or empty title falls back to a single space.
        String groupTitle = (group.getTitle() != null && !group.getTitle().isEmpty()) ? group.getTitle() : " ";
        String secondaryText = "";
        // The count suffix is added only for MULTIPLE groups with more than one message; a single
        // message or other group types get the bare title.
        if (totalMessagesCount > 1 && group.getGroupType() == DisplayableNotification.NotificationGroup.NotificationGroupType.MULTIPLE) {
            secondaryText = context.getResources().getString(R.string.v1_messages, totalMessagesCount);
        }

        return groupTitle + secondaryText;
    }

    /**
     * @param context                  context
     * @param notificationId           notificationId
     * @param storedConversationsCount storedNotificationGroupCount
     */
    public void clearNotification(Context context, int notificationId, int storedConversationsCount) {
        // Cancels one conversation notification; the caller passes how many conversations remain,
        // and at 0 the summary is removed too.
        NotificationManager notificationManager = getNotificationManager(context);

        if (notificationManager != null) {
            notificationManager.cancel(notificationId);

            if (storedConversationsCount == 0) {
                notificationManager.cancel(SUMMARY_ID);
            }
        }
    }

    /**
     * @param context context
     */
    public void clearAllNotifications(Context context) {
        NotificationManager notificationManager = getNotificationManager(context);

        if (notificationManager != null) {
            // Cancels every notification this app has posted, including the unsent-messages and
            // general notifications from the static methods.
            notificationManager.cancelAll();
            notificationManager.cancel(SUMMARY_ID);
        }
    }

    /**
     * @param context context
     * @return {@link NotificationManager}
     */
    private NotificationManager getNotificationManager(Context context) {
        // Called before every conversation post and cancel, so the chat channel is created or
        // updated each time on Android O and later.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = CHAT_CHANNEL_ID;
                // The visible channel name is this fixed English text rather than a string
                // resource.
                String channelName = "Chat Channel";

                final int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);

                notificationManager.createNotificationChannel(mChannel);
            }
        }

        return notificationManager;
    }

}
