/*
 * Tests phone sign-in by setting AppConfig.loginType to PHONE, entering a country prefix and
 * number, confirming the number in a dialog and reading the code from the backend's otp_sessions
 * in place of an SMS. Stored numbers are the prefix followed by the number without spaces, so
 * "+961" and "1 000001" give "+9611000001". Setting the code field's text is enough to move on; no
 * button is pressed. Further tests cover the resend countdown on an RxJava TestScheduler, the SMS
 * consent broadcast, and a new number that enters a referral code, resumes after a relaunch and
 * completes its profile.
 */
package mobi.ixtevan.raylibrary.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import com.belreren.beitmisk.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.LoginType;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;
import stubs.backend.Store;

/**
 * Phone sign-in: the number is confirmed, the SMS code is typed, the user is in; a new number gives
 * a referral code (the settings turn referrals on) and completes its profile.
 */
@RunWith(AppTestRunner.class)
public class PhoneSignInTest {

    /**
     * Replaced in every test; sentCode reads its store.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Removes the computation-scheduler handler the resend test installs, so later tests get
        // RxJava's own scheduler back.
        RxJavaPlugins.reset();
        backend.close();
    }

    /** Opens the phone sign-in from the launcher and asks for a code for the number. */
    private AuthenticationActivity requestCode(String prefix, String number) {
        // the settings' auth.login_type "phone"
        AppConfig.loginType = LoginType.PHONE;
        // With the phone login type, the signed-out launch opens the phone authentication screen.
        AuthenticationActivity auth = AppDriver.launchSignedOut();
        ((TextInputLayout) AppDriver.view(auth, R.id.country_code)).getEditText().setText(prefix);
        ((TextInputLayout) AppDriver.view(auth, R.id.phone_number)).getEditText().setText(number);
        // Next opens a dialog confirming the number; its positive button sends the code request.
        AppDriver.click(auth, R.id.btn_next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finding the verify button confirms the code step is showing.
        AppDriver.view(auth, R.id.btn_verify);
        return auth;
    }

    private String sentCode(String phone) {
        // The first OTP session for the number; the resend test relies on this lookup returning
        // the new code once it has been issued.
        return backend.store().first("otp_sessions", o -> o.get("phone_number").getAsString().equals(phone))
                .get("code").getAsString();
    }

    @Test
    public void registeredNumberSignsInWithTheSmsCode() {
        // Stored as "+9611000001": prefix, then the number with its space removed.
        AuthenticationActivity auth = requestCode("+961", "1 000001");
        ((EditText) AppDriver.view(auth, R.id.main_otp)).setText(sentCode("+9611000001"));
        // The code is submitted as soon as it is set in the field.
        Intent next = AppDriver.nextStarted(auth);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend.store().sessionCount());
    }

    @Test
    public void resendAfterTheCountdownIssuesANewCode() {
        // the countdown ticks on RxJava's computation clock, which the test moves instead of waiting
        TestScheduler clock = new TestScheduler();
        // Installed before the screen opens, so the countdown it creates runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AuthenticationActivity auth = requestCode("+961", "1 000001");
        String first = sentCode("+9611000001");
        TextView resend = AppDriver.view(auth, R.id.resend_sms);
        // The resend link is disabled while the countdown runs.
        assertFalse(resend.isClickable());
        // At 59 seconds the link stays disabled; the extra second below enables it, so the
        // countdown lasts 60 seconds.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        // Idling the main looper delivers the ticks the clock has emitted to the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(resend.isClickable());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resend.isClickable());

        resend.performClick();
        // A resend disables the link again at once.
        assertFalse(resend.isClickable());
        // Polls until the store holds a code different from the first.
        AppDriver.waitFor("a new code", () -> !sentCode("+9611000001").equals(first));
        ((EditText) AppDriver.view(auth, R.id.main_otp)).setText(sentCode("+9611000001"));
        Intent next = AppDriver.nextStarted(auth);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend.store().sessionCount());
    }

    @Test
    public void anArrivingSmsOpensTheConsentPromptWhoseMessageReachesTheCodeScreen() {
        AuthenticationActivity auth = requestCode("+961", "1 000001");
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        // Sent with SEND_PERMISSION, so a receiver registered for that permission gets it; the
        // broadcast carries a success status and the consent intent to launch.
        auth.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION);
        // The app launches the consent intent it was handed.
        Intent prompt = AppDriver.nextStarted(auth);
        assertEquals(consent.getAction(), prompt.getAction());
        String sms = "Your BeitMisk code is " + sentCode("+9611000001");
        // Acts as the user granting consent: the result returns the whole SMS text.
        shadowOf(auth).receiveResult(prompt, android.app.Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        // The whole message reaches the screen as a toast.
        assertEquals(sms, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newNumberGivesAReferralCodeAndCompletesTheProfile() {
        // Gives a seeded user a referral code; that user's id is kept to check the referral row at
        // the end.
        JsonObject code = new JsonObject();
        code.addProperty("referral_code", "NADIM-7");
        long referrer = backend.store().update("users",
                Store.idOf(backend.store().userByEmail("neighbor@example.com")), code).get("id").getAsLong();
        // An unregistered number goes on to registration instead of signing in.
        AuthenticationActivity auth = requestCode("+961", "3 123456");
        ((EditText) AppDriver.view(auth, R.id.main_otp)).setText(sentCode("+9613123456"));
        TextInputLayout referral = AppDriver.view(auth, R.id.referral_code);
        // The referral offer text shows once the registration step is up.
        AuthScreens.waitForText(auth, "One free coffee");
        // A code no user holds must be refused with the incorrect_short_code dialog.
        referral.getEditText().setText("NOBODY-1");
        AppDriver.click(auth, R.id.btnNext);
        AppDriver.waitFor("the unknown code refused", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && AppDriver.findText(ShadowDialog.getLatestDialog()
                        .getWindow().getDecorView(), auth.getString(R.string.incorrect_short_code)) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A code a user holds moves on to the profile screen.
        referral.getEditText().setText("NADIM-7");
        AppDriver.click(auth, R.id.btnNext);
        assertEquals(mobi.ixtevan.raylibrary.activity.EditProfileActivity.class.getName(),
                AppDriver.nextStarted(auth).getComponent().getClassName());
        // The app is closed on the profile step and opened again: the registration resumes at the
        // referral step, and the code given there goes with the completed profile.
        AuthenticationActivity again = AppDriver.launchSignedOut();
        ((TextInputLayout) AppDriver.view(again, R.id.referral_code)).getEditText().setText("NADIM-7");
        // After the relaunch the code is entered again on the resumed referral step.
        AppDriver.click(again, R.id.btnNext);
        Intent next = AppDriver.nextStarted(again);
        assertEquals(mobi.ixtevan.raylibrary.activity.EditProfileActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity profile = AppDriver.start(next);
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        // The profile form loads asynchronously, so the visible fields are gathered again on each
        // poll until there are at least three.
        AppDriver.waitFor("the profile form", () -> {
            fields.clear();
            collect(profile.getWindow().getDecorView(), fields);
            return fields.size() >= 3;
        });
        // The first three visible fields are taken, in layout order, as email, first name and last
        // name.
        fields.get(0).setText("new@example.com");
        fields.get(1).setText("Nora");
        fields.get(2).setText("New");
        android.view.ViewGroup root = (android.view.ViewGroup) profile.getWindow().getDecorView();
        // Every check box in the window is ticked, which covers any agreement the form requires.
        checkAll(root);
        // Clicks each touchable Button whose text is the register string.
        for (android.view.View b : root.getTouchables()) {
            if (b instanceof android.widget.Button && ((android.widget.Button) b).getText().toString()
                    .equals(profile.getString(R.string.register))) {
                b.performClick();
            }
        }
        Intent home = AppDriver.nextStarted(profile);
        assertEquals(LauncherActivity.class.getName(), home.getComponent().getClassName());
        JsonObject stored = backend.store().userByEmail("new@example.com");
        // The new user is active and keeps the first name typed on the profile.
        assertEquals("active", stored.get("status").getAsString());
        assertEquals("Nora", stored.getAsJsonObject("profile").get("fname").getAsString());
        JsonObject referred = backend.store().first("referrals", r -> true);
        // The referral row links the user who holds the code to the newly registered user.
        assertEquals(referrer, referred.get("referrer_user_id").getAsLong());
        assertEquals(Store.idOf(stored), referred.get("referred_user_id").getAsLong());
    }

    /**
     * Ticks every CheckBox in the tree, hidden ones too, walking depth-first through child views.
     */
    private static void checkAll(android.view.View v) {
        if (v instanceof android.widget.CheckBox) ((android.widget.CheckBox) v).setChecked(true);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) checkAll(((android.view.ViewGroup) v).getChildAt(i));
    }

    /**
     * Gathers shown EditTexts depth-first in layout order, which the profile test's indexes rely
     * on.
     */
    private static void collect(android.view.View v, java.util.List<EditText> out) {
        if (v instanceof EditText && v.isShown()) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
