package mobi.ixtevan.raylibrary.features.tripbookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.subscription.Screens;
import mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details.TripBookingDetailsActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import stubs.backend.Backend;

/** Stays from the home tile: the bookings of each category, a booking's details, claiming a reservation, the open balance. */
@RunWith(AppTestRunner.class)
public class StaysTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private Activity openStays() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        FeatureActionHelper.openFeature(main, DomainManager.getActiveDomain().getFeatureByName("stays"));
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    @Test
    public void listsUpcomingStaysAndOpensABookingsDetails() {
        Activity stays = openStays();
        Screens.tapText(stays, "No. BK-0001");
        Activity details = AppDriver.start(AppDriver.nextStarted(stays));

        assertEquals(TripBookingDetailsActivity.class, details.getClass());
        Screens.waitForText(details, "A quiet studio by the park.");
        Screens.waitForText(details, "No. BK-0001");
    }

    private Intent toClaim;

    /** Fills in and sends the claim form, opened from the stays screen. */
    private Activity claim(Activity stays, String number, String lastName) {
        Screens.waitForText(stays, "No. BK-0001");
        AppDriver.click(stays, R.id.tvClaim);
        toClaim = AppDriver.nextStarted(stays);
        Activity claim = AppDriver.start(toClaim);
        AppDriver.type(claim, R.id.etNumber, number);
        AppDriver.type(claim, R.id.etName, lastName);
        ((CheckBox) AppDriver.view(claim, R.id.cbClaim)).setChecked(true);
        AppDriver.click(claim, R.id.btnSubmit);
        return claim;
    }

    @Test
    public void claimsAReservationWhichThenJoinsTheUpcomingStays() {
        Activity stays = openStays();
        Activity claim = claim(stays, "BK-0003", "Tester");

        AppDriver.waitFor("the claim to finish", claim::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(claim).getResultCode());
        assertEquals(1, backend.store().find("stays", 3).get("user_id").getAsInt());
        shadowOf(stays).receiveResult(toClaim, Activity.RESULT_OK, null);
        AppDriver.waitFor("the claimed stay listed", () -> {
            RecyclerView.Adapter<?> list = ((RecyclerView) stays.findViewById(R.id.rvTrips)).getAdapter();
            return list != null && list.getItemCount() == 2;
        });
    }

    @Test
    public void refusesAClaimWhoseNameDoesNotMatchAndSaysWhy() {
        Activity claim = claim(openStays(), "BK-0003", "Somebody");

        AppDriver.waitFor("the reason in a snackbar", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            TextView reason = claim.findViewById(com.google.android.material.R.id.snackbar_text);
            return reason != null && "No reservation matches this number and name.".contentEquals(reason.getText());
        });
        assertFalse(claim.isFinishing());
        assertEquals(0, backend.store().find("stays", 3).get("user_id").getAsInt());
    }

    @Test
    public void showsTheOpenBalanceOfMyStays() {
        Activity stays = openStays();
        Screens.waitForText(stays, "No. BK-0001");
        ((FragmentActivity) stays).getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.button_extra).performClick();
        Activity balance = AppDriver.start(AppDriver.nextStarted(stays));

        Screens.waitForText(balance, "To be paid");
        Screens.waitForText(balance, "City tax");
        Screens.waitForText(balance, "Card deposit");
        assertEquals(null, Screens.text(balance.getWindow().getDecorView(), "Suite night"));
    }
}
