package mobi.ixtevan.raylibrary.features.coworking;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belreren.beitmisk.R;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import stubs.backend.Backend;

/** Booking a coworking space from its home tile, and the user's bookings. */
@RunWith(AppTestRunner.class)
public class CoworkingBookingTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // Loads Robolectric's native SQLite before the app's chat database opens.
        android.database.sqlite.SQLiteDatabase.create(null).close();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Signs in and opens the coworking tile; returns the screen listing the spaces. */
    static FragmentActivity openCoworking() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        FeatureActionHelper.openFeature(main, DomainManager.getActiveDomain().getFeatureByName("coworking"));
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void bookSpacePayingWithTheSubscriptionTheServerAsksFor() {
        FragmentActivity list = openCoworking();
        AppDriver.tapText(list, "Focus room");
        FragmentActivity screen = AppDriver.start(AppDriver.nextStarted(list));
        AppDriver.waitFor("booking screen", () -> shown(screen) instanceof BookFragment);
        BookFragment book = (BookFragment) shown(screen);

        // What the calendar and the time picker hand back: tomorrow, 10:00 to 12:00.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        book.getViewModel().setDate(new java.sql.Date(day.getTimeInMillis()));
        Calendar end = (Calendar) day.clone();
        end.add(Calendar.HOUR_OF_DAY, 2);
        Bundle picked = new Bundle();
        picked.putParcelable("event_request_bundle", new Event(-1, day.getTime(), end.getTime(), "", 0, 0, 0,
                null, null, true, true));
        screen.getSupportFragmentManager().setFragmentResult("event_request_key", picked);

        AppDriver.click(screen, R.id.payment_layout);
        AppDriver.tapText(screen, screen.getString(R.string.subscription_credits));
        AppDriver.waitFor("back on the booking screen", () -> shown(screen) instanceof BookFragment);
        Views.first(book.requireView(), MaterialButton.class).performClick();

        // HTTP 300: the server asks which subscription pays.
        AppDriver.waitFor("subscription choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = choice.getListView();
        assertEquals(2, options.getCount());
        options.performItemClick(options.getChildAt(1), 1, 1);
        choice.getButton(Dialog.BUTTON_POSITIVE).performClick();

        AppDriver.waitForText(screen, screen.getString(R.string.booking_successful));
        List<JsonObject> bookings = backend.store().list("bookings");
        assertEquals(2, bookings.size());
        JsonObject booking = bookings.get(1);
        assertEquals(3, booking.get("resource_id").getAsInt());
        assertEquals(2, booking.get("status").getAsInt());
        JsonObject payment = booking.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals(2, payment.get("subscription_id").getAsInt());
        assertEquals(4.0, payment.get("amount").getAsDouble(), 0.001);
        assertEquals(46, backend.store().find("coworking_subscriptions", 2).get("credits").getAsInt());
    }

    @Test
    public void myBookingOpensWithItsDetailsAndIsCancelled() {
        FragmentActivity list = openCoworking();
        AppDriver.click(list, R.id.button_right);
        FragmentActivity bookings = AppDriver.start(AppDriver.nextStarted(list));
        AppDriver.tapText(bookings, "Focus room");

        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(bookings));
        AppDriver.waitForText(details, "Planning");
        AppDriver.click(details, R.id.cancel_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("cancel policy", () -> ShadowDialog.getShownDialogs().size() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();

        AppDriver.waitForText(details, details.getString(R.string.booking_cancelled));
        assertEquals(3, backend.store().find("bookings", 1).get("status").getAsInt());
    }

    @Test
    public void bookmarkingASpaceListsItAmongTheBookmarks() {
        FragmentActivity list = openCoworking();
        android.view.View row = AppDriver.waitForText(list, "Meeting room A");
        while (!(row instanceof mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.bookmark_image).performClick();

        AppDriver.waitFor("bookmark stored", () -> backend.store().list("coworking_bookmarks").size() == 1);
        assertEquals(1, backend.store().list("coworking_bookmarks").get(0).get("resource_id").getAsInt());
    }

    @Test
    public void bookingWithoutATimeIsRefused() {
        FragmentActivity list = openCoworking();
        AppDriver.tapText(list, "Focus room");
        FragmentActivity screen = AppDriver.start(AppDriver.nextStarted(list));
        AppDriver.waitFor("booking screen", () -> shown(screen) instanceof BookFragment);
        BookFragment book = (BookFragment) shown(screen);

        Views.first(book.requireView(), MaterialButton.class).performClick();

        assertEquals(screen.getString(R.string.coworking__err_enter_payment), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.store().list("bookings").size());
    }
}
