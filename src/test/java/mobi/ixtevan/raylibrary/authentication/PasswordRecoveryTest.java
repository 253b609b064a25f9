/*
 * Covers two outcomes of the email step of sign-in, each against a fresh stub backend. In
 * recovery, the forgot-password link asks for a code, the test reads the reset code from the
 * store's auth_codes in place of the email, sets a new password, waits until the store holds it
 * and then signs in with it; the reset code must be gone afterwards. A blocked address never
 * reaches the password step: the email step alone starts LoginBlockedActivity, which shows the
 * address and creates no session.
 */
package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import mobi.ixtevan.raylibrary.activity.LoginBlockedActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Account recovery from the sign-in screen, and the screen a blocked account gets instead. */
@RunWith(AppTestRunner.class)
public class PasswordRecoveryTest {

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
    public void forgottenPasswordIsResetWithTheEmailedCode() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "tester@example.com");
        AppDriver.click(login, R.id.button_next);
        AppDriver.click(login, R.id.textView_forgot_password);
        AppDriver.type(login, R.id.et_email, "tester@example.com");
        AppDriver.click(login, R.id.btn_next);

        // Looking up the code field confirms the code step is showing, so the reset code has been
        // created before the store is read.
        AppDriver.view(login, R.id.code_text);
        // The first auth code whose purpose is "reset" is the one just issued for this address.
        JsonObject code = backend.store().first("auth_codes", c -> c.get("purpose").getAsString().equals("reset"));
        AppDriver.type(login, R.id.code_text, code.get("code").getAsString());
        AppDriver.type(login, R.id.password_text, "brandnew9");
        AppDriver.type(login, R.id.confirm_password_text, "brandnew9");
        // The new password is not shown as typed, the emailed code is.
        assertEquals("\u2022".repeat(9), HomeDriver.shown(AppDriver.view(login, R.id.password_text)));
        assertEquals("\u2022".repeat(9), HomeDriver.shown(AppDriver.view(login, R.id.confirm_password_text)));
        assertEquals(code.get("code").getAsString(), HomeDriver.shown(AppDriver.view(login, R.id.code_text)));
        AppDriver.click(login, R.id.btn_submit);

        // The submit is answered asynchronously, so the test polls the store until the password
        // has changed.
        AppDriver.waitFor("the new password stored",
                () -> backend.store().userByEmail("tester@example.com").get("password").getAsString().equals("brandnew9"));
        // The same LoginActivity returns to its password step, where the new password is typed.
        AppDriver.type(login, R.id.editText_password, "brandnew9");
        assertEquals("\u2022".repeat(9), HomeDriver.shown(AppDriver.view(login, R.id.editText_password)));
        AppDriver.click(login, R.id.button_login);
        Intent next = AppDriver.nextStarted(login);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // Signing in after the reset leaves no reset code in auth_codes.
        assertTrue(backend.store().where("auth_codes", c -> c.get("purpose").getAsString().equals("reset")).isEmpty());
    }

    @Test
    public void blockedAccountSeesTheNoAccessScreen() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "blocked@example.com");
        AppDriver.click(login, R.id.button_next);

        // The blocked screen follows straight from the email step, with no password step in
        // between.
        Intent next = AppDriver.nextStarted(login);
        assertEquals(LoginBlockedActivity.class.getName(), next.getComponent().getClassName());
        LoginBlockedActivity blocked = AppDriver.start(next);
        AuthScreens.waitForText(blocked, "blocked@example.com");
        assertEquals(0, backend.store().sessionCount());
    }
}
