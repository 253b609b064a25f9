package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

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

/** An invited user enters the emailed invitation code, fills the sign-up form and accepts the terms. */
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
        AppDriver.type(login, R.id.edit_text_code, "WRONG-1");
        AppDriver.click(login, R.id.button_next);
        AuthScreens.waitForText(login, login.getString(R.string.incorrect_short_code));
        AppDriver.type(login, R.id.edit_text_code, "INV-333");
        AppDriver.click(login, R.id.button_next);

        AppDriver.view(login, R.id.check_box_terms_and_conditions);
        List<EditText> fields = new ArrayList<>();
        collect(login.findViewById(R.id.dynamic_layout), fields);
        // email, fname and lname come filled in from the invitation; then password and its confirmation
        assertEquals("Ines", fields.get(fields.size() - 4).getText().toString());
        fields.get(fields.size() - 2).setText("newpass1");
        fields.get(fields.size() - 1).setText("newpass1");
        AppDriver.click(login, R.id.button_next);
        AuthScreens.waitForText(login, login.getString(R.string.please_accept_terms_and_conditions));

        AppDriver.click(login, R.id.text_view_terms_and_conditions);
        Intent policy = shadowOf(login).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        PolicyActivity policyScreen = AppDriver.start(policy);
        WebView page = AppDriver.view(policyScreen, R.id.webview_terms);
        assertEquals(policy.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        ((CheckBox) login.findViewById(R.id.check_box_terms_and_conditions)).setChecked(true);
        AppDriver.click(login, R.id.button_next);
        Intent next = AppDriver.nextStarted(login);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        JsonObject stored = backend.store().userByEmail("invitee@example.com");
        assertEquals("newpass1", stored.get("password").getAsString());
        assertEquals("active", stored.get("status").getAsString());
        assertTrue(backend.store().list("auth_codes").isEmpty());
        assertFalse(backend.store().sessionCount() == 0);
    }

    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
