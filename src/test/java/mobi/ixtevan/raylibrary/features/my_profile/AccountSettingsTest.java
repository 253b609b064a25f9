/*
 * Checks the account screens opened from the profile tab's settings against a stub backend. Before
 * each test a fresh backend is started, the tester signs in, the profile tab is selected and the
 * settings screen is opened and kept in a field. Each test opens one settings row, acts on the
 * screen it starts, and then checks the dialog, toast or success screen shown and what the
 * backend's store holds for user 1.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;


import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.belreren.beitmisk.R;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.my_profile.ui.settings.MyProfileSettingsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** Settings from the profile tab: the account screens, against the backend. */
@RunWith(AppTestRunner.class)
public class AccountSettingsTest {

    private Backend backend;
    /**
     * Opened anew before each test and used by openRow to find a row and to read the next started
     * intent.
     */
    private FragmentContainerActivity settings;

    @Before
    public void openSettings() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        // The settings text in the profile fragment opens the settings screen in a container
        // activity.
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.settings_text).performClick();
        settings = HomeDriver.openedFragment(main, MyProfileSettingsFragment.class);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Taps the row with this title once it is shown and starts the activity its intent names; the
     * caller picks the activity type.
     */
    private <A extends Activity> A openRow(String title) {
        AppDriver.tap(AppDriver.waitForText(settings, title));
        return AppDriver.start(AppDriver.nextStarted(settings));
    }

    /**
     * User 1 is the signed-in tester; after the account is deleted the store returns null for it.
     */
    private JsonObject user() {
        return backend.store().user(1);
    }

    /**
     * Waits for a dialog that is showing, then returns the text of its standard message view.
     */
    private static String latestDialogText() {
        AppDriver.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The success screen is a container activity holding a SuccessFragment, opened from the given
     * screen, and its message must be the given string.
     */
    private static void assertSuccessScreen(Activity from, int message) {
        FragmentContainerActivity done = HomeDriver.openedFragment(from, SuccessFragment.class);
        assertEquals(done.getString(message), ((TextView) AppDriver.view(done, R.id.successMessage)).getText().toString());
    }

    @Test
    public void changePasswordStoresTheNewPassword() {
        Activity screen = openRow("Change password");
        AppDriver.type(screen, R.id.et_old_password, "secret123");
        AppDriver.type(screen, R.id.et_new_password, "newsecret9");
        AppDriver.type(screen, R.id.et_confirm_password, "newsecret9");
        // Each field shows one bullet per character: 9 for secret123 and 10 for newsecret9, so
        // none of the passwords is shown in plain text.
        assertEquals("\u2022".repeat(9), HomeDriver.shown(AppDriver.view(screen, R.id.et_old_password)));
        assertEquals("\u2022".repeat(10), HomeDriver.shown(AppDriver.view(screen, R.id.et_new_password)));
        assertEquals("\u2022".repeat(10), HomeDriver.shown(AppDriver.view(screen, R.id.et_confirm_password)));
        AppDriver.click(screen, R.id.btn_submit);
        assertEquals("Your password has been changed.", latestDialogText());
        // The store keeps the new password as typed, which is what the backend now checks against.
        assertEquals("newsecret9", user().get("password").getAsString());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentPasswordOrAMismatch() {
        Activity screen = openRow("Change password");
        AppDriver.type(screen, R.id.et_old_password, "secret123");
        AppDriver.type(screen, R.id.et_new_password, "newsecret9");
        AppDriver.type(screen, R.id.et_confirm_password, "other9999");
        AppDriver.click(screen, R.id.btn_submit);
        // The mismatch is caught on the device and shown as a toast, without a dialog.
        assertEquals(screen.getString(R.string.new_password_and_the_reentered_new_password_do_not_matched),
                ShadowToast.getTextOfLatestToast());

        // Only the old and confirm fields are retyped; the new field still holds newsecret9, so
        // the two match and the request reaches the backend.
        AppDriver.type(screen, R.id.et_old_password, "wrong-one");
        AppDriver.type(screen, R.id.et_confirm_password, "newsecret9");
        AppDriver.click(screen, R.id.btn_submit);
        assertEquals("The current password is incorrect.", latestDialogText());
        // Neither attempt changed the stored password.
        assertEquals("secret123", user().get("password").getAsString());
    }

    @Test
    public void requestAccountDataThenDeleteTheAccount() {
        Activity hub = openRow(settings.getString(R.string.account_data));
        AppDriver.waitForText(hub, hub.getString(R.string.account_data));
        AppDriver.click(hub, R.id.textView_request_account_info);
        Activity request = AppDriver.start(AppDriver.nextStarted(hub));
        // The report request is sent from its own screen, which then shows its success screen.
        AppDriver.click(request, R.id.button_request_report);
        assertSuccessScreen(request, R.string.successfully_requested);
        List<JsonObject> requests = backend.store().list("account_requests");
        assertEquals("report", requests.get(0).get("type").getAsString());

        // The account data hub stays open under the request screen, so its delete row can be
        // clicked next.
        AppDriver.click(hub, R.id.textView_delete_my_account);
        Activity delete = AppDriver.start(AppDriver.nextStarted(hub));
        AppDriver.type(delete, R.id.editText_password, "secret123");
        assertEquals("\u2022".repeat(9), HomeDriver.shown(AppDriver.view(delete, R.id.editText_password)));
        AppDriver.click(delete, R.id.button_delete_account);
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        // The deletion happens only after the delete text in the confirmation dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_delete).performClick();
        assertSuccessScreen(delete, R.string.successfully_deleted);
        assertNull(user());
    }

    @Test
    public void messageTheAdministrators() {
        Activity talk = openRow(settings.getString(R.string.talk_to_us));
        AppDriver.type(talk, R.id.editText_talk_to_us_title, "The lift in building A is stuck.");
        AppDriver.click(talk, R.id.button_talk_to_us_submit);
        assertSuccessScreen(talk, R.string.talk_to_us_success);
        // After the success screen opens, the message screen is finishing, so going back does not
        // return to it.
        assertTrue(talk.isFinishing());
        assertEquals("The lift in building A is stuck.",
                backend.store().list("admin_messages").get(0).get("message").getAsString());
    }

    @Test
    public void unblockABlockedUser() {
        Activity blocked = openRow(settings.getString(R.string.blocked_users));
        AppDriver.tap(AppDriver.waitForText(blocked, "Nadim Neighbor"));
        // The question is an AppCompat AlertDialog, whose positive button confirms the unblock.
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No block left for user 1 shows the unblock reached the backend; the row is then checked
        // to be gone from the list.
        AppDriver.waitFor("the unblock", () -> backend.store().where("blocks",
                b -> b.get("user_id").getAsLong() == 1).isEmpty());
        AppDriver.waitFor("the row to go", () -> AppDriver.findText(blocked.getWindow().getDecorView(), "Nadim Neighbor") == null);
    }
}
