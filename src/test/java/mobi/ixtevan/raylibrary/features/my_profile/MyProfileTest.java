/*
 * Robolectric tests of the profile tab against a seeded stub backend: the header with the name,
 * initials, ID, QR and units; the units, ID and what's-new bottom sheets; sign-out; saved cards;
 * and the log email. Before each test, signIn starts the backend, signs in, selects the profile
 * tab and keeps its MyProfileFragment; stopBackend closes the backend afterwards. The sheet tests
 * build a second MainActivity from the same intent, so its controller can recreate the screen
 * while a sheet is open. PROFILE_TAB is shared with the other profile tests in this package.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.belreren.beitmisk.R;

import java.time.Duration;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** The my-profile tab: who is signed in, the ID QR, lease and units, and sign-out. */
@RunWith(AppTestRunner.class)
public class MyProfileTest {

    /**
     * Index of the profile tab in the bottom TabLayoutWithIcons.
     */
    static final int PROFILE_TAB = 4;

    private Backend backend;
    private MainActivity main;
    private MyProfileFragment profile;

    @Before
    public void signIn() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        TabLayoutWithIcons tabs = AppDriver.view(main, R.id.bottomTabsLayout);
        tabs.getTabAt(PROFILE_TAB).select();
        profile = HomeDriver.fragment(main, MyProfileFragment.class);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void profileShowsTheUserIdQrAndLeaseUnits() {
        assertEquals("Tess Tester", ((TextView) HomeDriver.view(profile, R.id.user_name_text)).getText().toString());
        // Without a photo the avatar shows the initials on their card, in the photo's place.
        TextView initials = AppDriver.waitForText(profile.requireView(), "TT");
        // The photo view is hidden while the initials are shown.
        assertFalse(profile.requireView().findViewById(R.id.user_image).isShown());
        Rect card = new Rect();
        Rect text = new Rect();
        // Global visible rectangles of the card and of the initials' text; the card must contain
        // the text, so the initials are not drawn outside it.
        profile.requireView().findViewById(R.id.initials_card).getGlobalVisibleRect(card);
        initials.getGlobalVisibleRect(text);
        assertTrue(card.contains(text));
        TextView idNum = HomeDriver.view(profile, R.id.id_num_text);
        assertEquals("BM-000123", idNum.getText().toString());
        // The QR is only checked for having a drawable, not for what it encodes.
        assertNotNull(((ImageView) HomeDriver.view(profile, R.id.id_qr_image)).getDrawable());
        // The active lease's unit first, then the other unit the user leases; the lease's end.
        TextView units = HomeDriver.view(profile, R.id.unit_name_text);
        assertEquals("Apartment A3 +1", units.getText().toString());
        assertEquals("Expires 31 Dec, 2026", ((TextView) HomeDriver.view(profile, R.id.id_expiry_text)).getText().toString());

        units.performClick();
        // The sheet is found by its fragment tag, then its dialog's recycler must hold one row for
        // each of the two units.
        AppDriver.waitFor("the units sheet", () -> main.getSupportFragmentManager()
                .findFragmentByTag("MyProfileUnitsBottomSheet") != null);
        AppDriver.waitFor("unit rows", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.actions_recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.actions_recycler)).getChildCount() == 2);
        // Closing the dialog must also remove the sheet's fragment.
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.waitFor("the sheet to close", () -> main.getSupportFragmentManager()
                .findFragmentByTag("MyProfileUnitsBottomSheet") == null);
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToSignIn() {
        // Signing in made exactly one server session, and confirming sign-out must bring the count
        // to zero.
        assertEquals(1, backend.store().sessionCount());
        HomeDriver.view(profile, R.id.text_view_logout).performClick();
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Sign-out starts the sign-in activity and finishes the main one.
        Intent next = AppDriver.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, backend.store().sessionCount());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSpinnerShowsUntilTheServerHasSignedOut() {
        HomeDriver.view(profile, R.id.text_view_logout).performClick();
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        // The server is slow: it cannot answer while the test holds its store.
        synchronized (backend.store()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // One second of the main looper passes while the store is held, so the spinner is
            // checked while the sign-out request has not yet been answered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, profile.requireView().findViewById(R.id.loading_progress).getVisibility());
        }
        // Once the store is released the request completes, and the sign-in screen starts.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void idQrSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        // A second MainActivity built from the same intent, driven through its controller so that
        // recreate can be called.
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        ((TabLayoutWithIcons) AppDriver.view(screen.get(), R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(screen.get(), MyProfileFragment.class), R.id.id_qr_image).performClick();
        AppDriver.waitFor("the QR sheet", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("IdCardBottomSheet") != null);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its QR, closes
        // and leaves the screen's brightness as it was.
        screen.recreate();
        AppDriver.waitFor("the sheet closed", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("IdCardBottomSheet") == null);
        // A brightness of -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, meaning the
        // window keeps no brightness override.
        assertEquals(-1f, screen.get().getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void unitsSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        ((TabLayoutWithIcons) AppDriver.view(screen.get(), R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        // The units row is found by its loaded text and clicked only once it shows.
        AppDriver.waitForText(HomeDriver.fragment(screen.get(), MyProfileFragment.class).requireView(),
                "Apartment A3 +1").performClick();
        AppDriver.waitFor("the units sheet", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("MyProfileUnitsBottomSheet") != null);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its units, closes.
        screen.recreate();
        AppDriver.waitFor("the sheet closed", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("MyProfileUnitsBottomSheet") == null);
    }

    @Test
    public void savedCardsAreListedAndOneIsDeleted() {
        HomeDriver.view(profile, R.id.credit_card_text).performClick();
        // The card list, started from the credit-card row, shows the seeded card's bank and
        // expiry.
        android.app.Activity cards = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.waitForText(cards, "Sample Bank");
        AppDriver.waitForText(cards, "12/30");

        // The settings icon opens a dialog with a delete entry; tapping it opens a question whose
        // delete view has the same id, which is tapped as well.
        AppDriver.click(cards, R.id.imageView_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_delete_card).performClick();
        AppDriver.waitFor("the delete question", () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_delete_card).performClick();

        // A success fragment confirms the deletion, and the store's card list is then empty.
        HomeDriver.openedFragment(cards, mobi.ixtevan.raylibrary.common.ui.SuccessFragment.class);
        assertTrue(backend.store().list("cards").isEmpty());
        AppDriver.view(cards, R.id.textView_no_cards_available);
    }

    @Test
    public void aCardAddedInTheWebFormIsStoredAndListed() throws Exception {
        HomeDriver.view(profile, R.id.credit_card_text).performClick();
        android.app.Activity cards = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.waitForText(cards, "Sample Bank");
        AppDriver.click(cards, R.id.fab_add_card);
        android.app.Activity form = AppDriver.start(AppDriver.nextStarted(cards));
        // Fields are URL-encoded, so the plus sign in the holder's name stands for a space.
        AppDriver.addCardOnPage(form, "holder=Tess+Tester&number=4242424242424242&expiry=0829&cvv=123");

        assertTrue(form.isFinishing());
        AppDriver.waitForText(cards, "Tess Tester");
        AppDriver.waitForText(cards, "08/29");
        // The store keeps a masked number, with the first six and last four digits kept and the
        // six in between as x; index 1 is the new card after the seeded one.
        assertEquals("424242xxxxxx4242", backend.store().list("cards").get(1).get("number").getAsString());
    }

    @Test
    public void whatsNewListsTheChangesOfTheCommunitysFeatures() {
        HomeDriver.view(profile, R.id.whats_new_text).performClick();
        AppDriver.waitFor("the what's new sheet", () -> main.getSupportFragmentManager()
                .findFragmentByTag("WhatsNewBottomSheet") != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's text is read from its own dialog window, not from the main screen.
        AppDriver.waitForText(sheet.getWindow().getDecorView(), "Current version is 71");
        sheet.findViewById(R.id.dismiss_btn).performClick();
        AppDriver.waitFor("the sheet to close", () -> !sheet.isShowing());
    }

    @Test
    public void whatsNewSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        ((TabLayoutWithIcons) AppDriver.view(screen.get(), R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(screen.get(), MyProfileFragment.class), R.id.whats_new_text).performClick();
        AppDriver.waitFor("the what's new sheet", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("WhatsNewBottomSheet") != null);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its list, closes.
        screen.recreate();
        AppDriver.waitFor("the sheet closed", () -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("WhatsNewBottomSheet") == null);
    }

    @Test
    public void fiveTapsOnTheVersionSendTheLogsByEmail() throws Exception {
        // What the app logged earlier in its cache (host logcat gives nothing to add).
        java.nio.file.Files.writeString(new java.io.File(main.getCacheDir(),
                mobi.ixtevan.raylibrary.appconfiguration.AppConfig.appName + "MyLogsPart1.txt").toPath(), "earlier log\n");
        TextView version = HomeDriver.view(profile, R.id.version_text_view);
        // Five clicks in a row on the version text trigger the log email.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        Intent chooser = AppDriver.nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent, which sends several attachments; the list of streams
        // must not be empty.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        assertEquals("logs@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(!email.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());
    }
}
