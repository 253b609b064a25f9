/*
 * Posts a notification with the given message; tapping it opens MainActivity with its declared
 * parent activities rebuilt as the back stack. On Android O and later it first registers channel
 * "111" and tags the notification with it. Because the request code and notification id are fixed,
 * each call replaces the previous notification rather than adding another.
 */
package mobi.ixtevan.raylibrary.utils.logs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;

public class SendNotificationUtility {

    public static void sendNotification(Context mContext, String message) {
        NotificationManager mNotifyMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeated
            // calls reuse the same channel.
            NotificationChannel chan1 = new NotificationChannel("111", "chanelName", NotificationManager.IMPORTANCE_DEFAULT);
            mNotifyMgr.createNotificationChannel(chan1);
        }

        Intent notificationIntent = new Intent(mContext, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent notifyPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE is available from API 23 and required from Android 12; request code 0
            // with FLAG_UPDATE_CURRENT makes every call update one shared PendingIntent.
            notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        final NotificationCompat.Builder b = new NotificationCompat.Builder(mContext);
        b.setSmallIcon(ResourceUtils.getLauncherIconResId())
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), ResourceUtils.getLauncherIconResId()))
                .setColor(Color.RED)
                .setContentTitle("attend")
                .setContentText(message)
                .setContentIntent(notifyPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            b.setChannelId("111");
        // Tapping the notification both opens the activity and dismisses the notification.
        b.setAutoCancel(true);

        // The id is fixed at 0, so a new message replaces any notification still showing.
        mNotifyMgr.notify(0, b.build());
    }
}
