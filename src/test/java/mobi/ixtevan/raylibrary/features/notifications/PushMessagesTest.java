/*
 * Feeds messaging callbacks straight into a Robolectric-built MyFirebaseMessagingService while the
 * tester is signed in, with each RemoteMessage assembled by its builder. The tests then check the
 * effects: the system notification posted through NotificationManager, the unread counter in
 * shared preferences, the dot on the notifications tab, the intent a tap sends, and the token
 * saved in the backend.
 */
package mobi.ixtevan.raylibrary.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belreren.beitmisk.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** What FCM hands the app while the user is signed in: a push message, and a new token. */
@RunWith(AppTestRunner.class)
public class PushMessagesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void aPushShowsASystemNotificationThatOpensTheInboxAndRaisesTheUnreadDot() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        // The counter is read before the push, so the check below expects exactly one more than
        // before, whatever the seed left unread.
        int unread = SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // A data message as FCM delivers it: every value a string.
        service.onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .setMessageId("0:1700700000%abc").addData("id", "7").addData("feature_id", "101")
                .addData("title", "Lift maintenance").addData("body", "The lift is off on Friday.")
                .addData("notification_type", "1").addData("created_at", "1700700000").build());

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow notification manager returns every posted notification, so a size
        // of one means the push produced a single system notification.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Lift maintenance", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals(unread + 1, SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT"));
        // The dot lives in the custom view of the notifications tab, found by the index shared
        // with NotificationsTest.
        View dot = ((TabLayoutWithIcons) main.findViewById(R.id.bottomTabsLayout))
                .getTabAt(NotificationsTest.NOTIFICATIONS_TAB).getCustomView().findViewById(R.id.notificationDot);
        AppDriver.waitFor("the notifications tab dot", () -> dot.getVisibility() == View.VISIBLE);

        Intent[] tap = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        // The last of the pending intent's saved intents is taken, which is its only intent when
        // it holds one and the top activity's intent when it holds a stack.
        Intent open = tap[tap.length - 1];
        assertTrue(open.getBooleanExtra(MainActivity.ARG_OPEN_NOTIFICATIONS_SCREEN, false));
        AppDriver.start(open);
        // Starting that intent must switch the main screen's static pager to the notifications
        // page.
        AppDriver.waitFor("the notifications tab", () -> MainActivity.viewPager.getCurrentItem() == NotificationsTest.NOTIFICATIONS_TAB);
    }

    @Test
    public void aMediaPushWithAnEmptyMediaListShowsItsText() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // A media message (type 2) whose media list came out empty.
        service.onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .setMessageId("0:1700700001%abc").addData("id", "8").addData("feature_id", "101")
                .addData("title", "Garden photos").addData("body", "The photos follow.")
                .addData("notification_type", "2").addData("params", "{\"media\":[]}")
                .addData("created_at", "1700700000").build());

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The type 2 message whose params carry an empty media array is still posted once, titled
        // from its data.
        assertEquals(1, shown.size());
        assertEquals("Garden photos", shadowOf(shown.get(0)).getContentTitle().toString());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheBackend() {
        AppDriver.signIn("tester@example.com", "secret123");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onNewToken("fcm-token-42");

        // The test allows the token to reach the backend later, and waits until a push_tokens
        // record links it to user 1.
        AppDriver.waitFor("the token stored", () -> backend.store().list("push_tokens").stream()
                .anyMatch(t -> t.get("token").getAsString().equals("fcm-token-42") && t.get("user_id").getAsLong() == 1));
    }
}
