/*
 * Checks email sign-in against a stub backend restarted for each test, judging every refusal by
 * the text on screen and by the store's session count staying 0. One test raises
 * AuthRoutes.minimumAppVersion, a static value shared by all tests, and stopBackend puts it back
 * to "0" so later tests are not asked to update. The successful path goes through AppDriver.signIn
 * and is confirmed through the backend's request log.
 */
package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.AuthRoutes;
import stubs.backend.Backend;

/**
 * Sign-in by email refuses what it must: a malformed address and a wrong password; the right one
 * is sent in the request body.
 */
@RunWith(AppTestRunner.class)
public class EmailSignInTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Reset before closing, because the static value outlives this test's backend and would
        // force the update dialog on every later test.
        AuthRoutes.minimumAppVersion = "0";
        backend.close();
    }

    @Test
    public void malformedEmailIsRefused() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "not-an-email");
        AppDriver.click(login, R.id.button_next);

        // AuthScreens.waitForText also advances the main looper, which the snackbar carrying this
        // message needs before it shows.
        AuthScreens.waitForText(login, "Please enter a valid email address.");
        // No session in the store shows the malformed address never reached a sign-in.
        assertEquals(0, backend.store().sessionCount());
    }

    @Test
    public void signsInWithThePasswordInThePostBody() {
        AppDriver.signIn("tester@example.com", "secret123");
        // The stand-in reads username and password from the form body only.
        assertTrue(backend.requestLog().contains("POST /api/v1/auth/login 200"));
        assertEquals(1, backend.store().sessionCount());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "tester@example.com");
        AppDriver.click(login, R.id.button_next);
        AppDriver.type(login, R.id.editText_password, "wrong-password");
        // Fourteen bullets, one for each character of "wrong-password", show the field masks what
        // was typed.
        assertEquals("\u2022".repeat(14), HomeDriver.shown(AppDriver.view(login, R.id.editText_password)));
        AppDriver.click(login, R.id.button_login);

        AuthScreens.waitForText(login, "The email or password is incorrect.");
        // A wrong password must start no next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, backend.store().sessionCount());
    }

    @Test
    public void aForcedUpdateOnTheEmailStepShowsTheUpdateDialog() {
        // 99 is taken as above the app's own version, so the email step answers that an update is
        // required.
        AuthRoutes.minimumAppVersion = "99";
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "tester@example.com");
        AppDriver.click(login, R.id.button_next);

        // The dialog comes after the backend answers, so the test polls until the latest dialog is
        // an AlertDialog.
        AppDriver.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.waitForText(update.getWindow().getDecorView(), "Version 99 or later is needed to sign in.");
        // The positive button leaves the app for the store page instead of signing in, as the
        // ACTION_VIEW intent checks show.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = AppDriver.nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.belreren.beitmisk", store.getDataString());
        assertEquals(0, backend.store().sessionCount());
    }
}
