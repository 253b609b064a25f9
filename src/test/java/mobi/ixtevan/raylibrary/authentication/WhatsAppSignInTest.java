/*
 * Runs the WhatsApp sign-in flow against a stub backend, which is started fresh on the default
 * port before each test and closed after it. Each test sets the login type to phone, builds the
 * sign-in screen and taps the WhatsApp button. It then reads the chat link the app tried to open
 * and stores a whatsapp_sessions row carrying that link's code, as the server would once the
 * message arrives. The reply link then reaches either a new activity, after the first is
 * destroyed, or the still-running one as a new intent. Both paths must lead to the launcher with
 * one session stored.
 */
package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.LoginType;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** WhatsApp sign-in: the user sends the app's code on WhatsApp and opens the link of the reply. */
@RunWith(AppTestRunner.class)
public class WhatsAppSignInTest {

    /**
     * Assigned in startBackend and closed in stopBackend, so rows one test inserts never reach the
     * next.
     */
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
    public void replyLinkSignsInTheRegisteredNumber() {
        // the settings' auth.login_type "phone", with auth.login_whatsapp_phone
        AppConfig.loginType = LoginType.PHONE;
        ActivityController<AuthenticationActivity> phoneScreen = Robolectric.buildActivity(AuthenticationActivity.class,
                AppDriver.signInScreen()).setup();
        AppDriver.click(phoneScreen.get(), R.id.btn_login_with_whatsapp);
        // getNextStartedActivity returns the intent the button fired without running it, so its
        // data is the chat link, whose text query parameter holds the code.
        Uri chat = shadowOf(phoneScreen.get()).getNextStartedActivity().getData();
        // Clearing the query leaves only the chat target, so this check does not depend on the
        // code the screen generated.
        assertEquals("https://wa.me/9611000900", chat.buildUpon().clearQuery().build().toString());

        // WhatsApp's side: the server got the code from the number and replies with a sign-in link
        JsonObject reply = new JsonObject();
        reply.addProperty("phone_number", "+9611000001");
        // The code is copied from this screen's own chat link, so the stored row pairs with what
        // the app asked the user to send.
        reply.addProperty("code", chat.getQueryParameter("text"));
        reply.addProperty("second_code", "K7P2XQ");
        backend.store().insert("whatsapp_sessions", reply);
        // the system reclaimed the sign-in screen while the user was in WhatsApp
        phoneScreen.pause().stop().destroy();

        // The link carries the number percent-encoded and split by spaces, while the stored row
        // has it unspaced; the test passes only if the app reads both as one number.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("beitmisk://auth/whatsapp-login?phone_number=%2B961%201%20000001&second_code=K7P2XQ"));
        // Resolving through the package manager checks that the manifest's intent filter routes
        // this scheme and path to the authentication screen, instead of starting that screen by
        // class.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(AuthenticationActivity.class.getName(), handler.activityInfo.name);
        // Pinning the resolved component makes AppDriver.start run exactly the activity the filter
        // chose.
        link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        AuthenticationActivity auth = AppDriver.start(link);

        Intent next = AppDriver.nextStarted(auth);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend.store().sessionCount());
        // An emptied whatsapp_sessions table shows the sign-in consumed the reply row.
        assertTrue(backend.store().list("whatsapp_sessions").isEmpty());
    }

    @Test
    public void replyLinkSignsInWhileTheSignInScreenIsStillShown() {
        AppConfig.loginType = LoginType.PHONE;
        ActivityController<AuthenticationActivity> phoneScreen = Robolectric.buildActivity(AuthenticationActivity.class,
                AppDriver.signInScreen()).setup();
        AppDriver.click(phoneScreen.get(), R.id.btn_login_with_whatsapp);
        Uri chat = shadowOf(phoneScreen.get()).getNextStartedActivity().getData();
        JsonObject reply = new JsonObject();
        reply.addProperty("phone_number", "+9611000001");
        reply.addProperty("code", chat.getQueryParameter("text"));
        reply.addProperty("second_code", "K7P2XQ");
        backend.store().insert("whatsapp_sessions", reply);
        // the single-task screen is kept and gets the link as a new intent
        phoneScreen.pause().newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("beitmisk://auth/whatsapp-login?phone_number=%2B961%201%20000001&second_code=K7P2XQ"))).resume();

        Intent next = AppDriver.nextStarted(phoneScreen.get());
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend.store().sessionCount());
    }
}
