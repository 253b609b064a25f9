/*
 * Covers registration from the email step against a fresh stub backend. An invited address asks
 * for the invitation code: a wrong code shows a snackbar, and the right one opens a sign-up form
 * whose fields are filled or typed by position from the end of the visible fields. The form
 * refuses to go on until the terms box is ticked, and its terms link opens PolicyActivity with the
 * policy page. Once domain 1 allows public registration, an unknown address goes straight to the
 * form.
 */
package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import mobi.ixtevan.raylibrary.activity.PolicyActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * An invited user enters the emailed invitation code, fills the sign-up form and accepts the terms;
 * a newcomer signs up to a community open to public registration.
 */
@RunWith(AppTestRunner.class)
public class RegistrationTest {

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
    public void invitedUserRegistersWithCodeAfterAcceptingTheTerms() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "invitee@example.com");
        AppDriver.click(login, R.id.button_next);
        // A code that matches no invitation must be refused with the incorrect_short_code message.
        AppDriver.type(login, R.id.edit_text_code, "WRONG-1");
        AppDriver.click(login, R.id.button_next);
        AuthScreens.waitForText(login, login.getString(R.string.incorrect_short_code));
        // a user takes longer to find the right code than the message stays on screen
        AppDriver.waitFor("the message to leave", () -> {
            // Each poll moves the clock half a second until the snackbar's text view has left the
            // window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return login.findViewById(com.google.android.material.R.id.snackbar_text) == null;
        });
        AppDriver.type(login, R.id.edit_text_code, "INV-333");
        AppDriver.click(login, R.id.button_next);

        // The form's own Next button is found by walking up from the terms box.
        View next = formButton(AppDriver.view(login, R.id.check_box_terms_and_conditions));
        List<EditText> fields = new ArrayList<>();
        // Only the fields inside the dynamic layout count, so their order matches the form.
        collect(login.findViewById(R.id.dynamic_layout), fields);
        // email, fname and lname come filled in from the invitation; then password and its confirmation
        assertEquals("Ines", fields.get(fields.size() - 4).getText().toString());
        fields.get(fields.size() - 2).setText("newpass1");
        fields.get(fields.size() - 1).setText("newpass1");
        // Submitting without the terms box ticked must bring the please-accept-terms message.
        next.performClick();
        AuthScreens.waitForText(login, login.getString(R.string.please_accept_terms_and_conditions));

        AppDriver.click(login, R.id.text_view_terms_and_conditions);
        Intent policy = shadowOf(login).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        PolicyActivity policyScreen = AppDriver.start(policy);
        WebView page = AppDriver.view(policyScreen, R.id.webview_terms);
        // The policy screen loads the URL it was given in the intent's "url" extra.
        assertEquals(policy.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        ((CheckBox) login.findViewById(R.id.check_box_terms_and_conditions)).setChecked(true);
        // With the box ticked, the same button completes sign-up and starts the launcher.
        next.performClick();
        assertEquals(LauncherActivity.class.getName(), AppDriver.nextStarted(login).getComponent().getClassName());

        JsonObject stored = backend.store().userByEmail("invitee@example.com");
        assertEquals("newpass1", stored.get("password").getAsString());
        assertEquals("active", stored.get("status").getAsString());
        // Registering consumes the invitation code, leaving auth_codes empty.
        assertTrue(backend.store().list("auth_codes").isEmpty());
        assertFalse(backend.store().sessionCount() == 0);
    }

    @Test
    public void newcomerRegistersWhenTheCommunityIsOpen() {
        // the community's admin opens it to public registration (the app always names community 1)
        JsonObject open = new JsonObject();
        open.addProperty("public_registration", true);
        // Domain 1 is updated before the app launches, so the email step already sees public
        // registration.
        backend.store().update("domains", 1, open);

        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "newcomer@example.com");
        AppDriver.click(login, R.id.button_next);
        // No code step: the form with its terms box follows the email step directly.
        CheckBox terms = AppDriver.view(login, R.id.check_box_terms_and_conditions);
        List<EditText> fields = new ArrayList<>();
        collect(login.findViewById(R.id.dynamic_layout), fields);
        // the email from the first step, fname, lname, then password and its confirmation
        assertEquals("newcomer@example.com", fields.get(fields.size() - 5).getText().toString());
        fields.get(fields.size() - 4).setText("Nour");
        fields.get(fields.size() - 3).setText("Newcomer");
        fields.get(fields.size() - 2).setText("newpass2");
        fields.get(fields.size() - 1).setText("newpass2");
        terms.setChecked(true);
        formButton(terms).performClick();
        assertEquals(LauncherActivity.class.getName(), AppDriver.nextStarted(login).getComponent().getClassName());

        JsonObject stored = backend.store().userByEmail("newcomer@example.com");
        assertEquals("newpass2", stored.get("password").getAsString());
        assertEquals("Nour", stored.getAsJsonObject("profile").get("fname").getAsString());
        // A public sign-up is stored with is_visitor 1.
        assertEquals(1, stored.get("is_visitor").getAsInt());
        assertEquals(1, backend.store().sessionCount());
    }

    /**
     * The sign-up form's own Next button: the code and email screens use the same id, and the one
     * leaving may still be in the window while the form comes in.
     */
    private static View formButton(View inForm) {
        // The view must sit under some ancestor that holds button_next; the walk stops at the
        // first such ancestor.
        View form = inForm;
        while (form.findViewById(R.id.button_next) == null) {
            form = (View) form.getParent();
        }
        // Returns the first match in that ancestor's subtree, which is the form's own button and
        // not the one on the screen that is leaving.
        return form.findViewById(R.id.button_next);
    }

    private static void collect(View view, List<EditText> out) {
        // Hidden EditTexts are skipped, so fields of a screen that is leaving do not shift the
        // positions counted from the end.
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
