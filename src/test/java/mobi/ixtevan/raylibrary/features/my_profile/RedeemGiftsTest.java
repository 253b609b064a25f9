/*
 * Robolectric tests of the referral gifts screen, opened from the referrals row of the profile
 * tab, against a seeded stub backend that starts before each test and closes after it. Each test
 * signs in itself, opens RedeemGiftsActivity and waits for the seeded balance of 150 points. The
 * first test redeems a gift, then checks the redemption history, the lowered balance and the
 * stored request. The second test empties the balance on the server only, so that the redemption
 * is refused, and checks that the gift list comes back and no request is stored.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.RedeemGiftsActivity;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** Referrals and gifts from the profile tab (the settings turn referrals on). */
@RunWith(AppTestRunner.class)
public class RedeemGiftsTest {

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
    public void aGiftIsRedeemedForPointsAndListedInTheHistory() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.referrals_text).performClick();
        Activity gifts = AppDriver.start(AppDriver.nextStarted(main));
        // The referrals row must open RedeemGiftsActivity and not some other screen.
        assertEquals(RedeemGiftsActivity.class, gifts.getClass());

        // The referral code and the balance show once the screen has loaded.
        AppDriver.waitForText(gifts, "TESS2024");
        // The balance shows the number and the points label on two lines.
        AppDriver.waitForText(gifts, "150\n" + gifts.getString(R.string.points));
        AppDriver.tap(AppDriver.waitForText(gifts, "Guest parking day"));
        // Tapping a gift asks for confirmation in an AlertDialog, which is confirmed with its
        // positive button.
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the redemption the screen switches to the history, which lists the new request as
        // pending.
        AppDriver.waitForText(gifts, gifts.getString(R.string.redemption_history));
        AppDriver.waitForText(gifts, gifts.getString(R.string.pending));
        // The history covers the gifts: a tap where a gift shows beneath it does not reach the gift.
        HomeDriver.touch(AppDriver.waitForText(gifts, "Guest parking day"));
        // The latest dialog is still the confirmation, now closed, so no new question was opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The balance falls from 150 to 50, so this gift costs 100 points.
        assertEquals(50, backend.store().list("referral_accounts").get(0).get("points_balance").getAsInt());
        // The stored request names benefit 2, the gift that was tapped.
        assertEquals(2, backend.store().list("redemption_requests").get(0).get("referral_benefit_id").getAsInt());
    }

    @Test
    public void aRefusedRedemptionShowsTheGiftsAgain() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.referrals_text).performClick();
        FragmentActivity gifts = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.waitForText(gifts, "150\n" + gifts.getString(R.string.points));

        // The points are spent elsewhere meanwhile, so the server refuses the gift the screen still offers.
        JsonObject spent = new JsonObject();
        spent.addProperty("points_balance", 0);
        // Account 1 holds the shown balance; zeroing it only in the store leaves 150 on screen.
        backend.store().update("referral_accounts", 1, spent);
        AppDriver.tap(AppDriver.waitForText(gifts, "Guest parking day"));
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the refusal, the gifts container is shown again and the loader is hidden.
        RedeemGiftsFragment screen = HomeDriver.fragment(gifts, RedeemGiftsFragment.class);
        HomeDriver.view(screen, R.id.container);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.loader).getVisibility());
        // A refused redemption stores no request.
        assertEquals(0, backend.store().list("redemption_requests").size());
    }
}
