/*
 * Exercises the coworking booking flows against a stub backend started for each test, driving the
 * app through AppDriver and checking the rows the backend stores. A set of static helpers builds
 * the usual path. openCoworking signs in and opens the list of spaces, openSpace goes on into one
 * space's booking form, pickTomorrowMorning and pickSpot fill in the form, and book submits it and
 * waits for the success text. The form helpers find the current step through shown, which reads
 * the fragment in the container slot, so most waits test that slot's type. Some tests edit seeded
 * rows before signing in; others rebuild activities or fragment views to check what happens on
 * recreation.
 */
package mobi.ixtevan.raylibrary.features.coworking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan.FloorPlanFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.AddExternalInviteeFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import stubs.backend.Backend;

/** Booking a coworking space from its home tile, and the user's bookings. */
@RunWith(AppTestRunner.class)
public class CoworkingBookingTest {

    /**
     * Replaced for every test; each assertion reads its store.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets a freshly seeded store. The store already holds one booking, so the
        // bookings a test creates are read at index 1.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // Loads Robolectric's native SQLite before the app's chat database opens.
        android.database.sqlite.SQLiteDatabase.create(null).close();
    }

    @After
    public void stopBackend() {
        // Closing frees the default port for the next test's backend.
        backend.close();
    }

    /** Signs in and opens the coworking tile; returns the screen listing the spaces. */
    static FragmentActivity openCoworking() {
        // Signs in as the seeded user whose credentials the other tests use.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Book a Space");
        // Robolectric records launched activities instead of starting them, so the launched intent
        // is taken and its activity is brought up explicitly.
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** Signs in, opens the coworking tile and the named space; returns the screen showing its booking form. */
    static FragmentActivity openSpace(String email, String password, String space) {
        // Takes credentials so that a test can also book as the second seeded user.
        MainActivity main = AppDriver.signIn(email, password);
        AppDriver.tapText(main, "Book a Space");
        FragmentActivity list = AppDriver.start(AppDriver.nextStarted(main));
        // Tapping a space's name launches another activity, which is started the same way as the
        // list.
        AppDriver.tapText(list, space);
        FragmentActivity screen = AppDriver.start(AppDriver.nextStarted(list));
        // The form is added to the container after the activity starts, so callers can cast
        // shown(screen) to BookFragment only after this wait.
        AppDriver.waitFor("booking screen", () -> shown(screen) instanceof BookFragment);
        return screen;
    }

    /** Tomorrow from the calendar, then the 10:00 slot tapped among the time picker's free slots. */
    static void pickTomorrowMorning(FragmentActivity screen) {
        // Taken from the device clock, so the expected start time must be computed the same way,
        // as the subscription test does with LocalDate.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((BookFragment) shown(screen)).getViewModel().setDate(new java.sql.Date(day.getTimeInMillis()));
        // Opens the time picker; the date was set on the view model directly, not through the
        // calendar.
        AppDriver.click(screen, R.id.select_time_text);
        // Returns the slot's text view, which sits somewhere inside the slot's row.
        View slot = AppDriver.waitForText(screen, "10:00 - 11:00");
        // Climbs to the list's direct child, so that its parent is the RecyclerView that receives
        // the touches below.
        while (!(slot.getParent() instanceof RecyclerView)) {
            slot = (View) slot.getParent();
        }
        // getTop is relative to the list, so y is the row's centre in the list's own coordinates.
        // For example, a row at top 200 with height 100 gives y 250. x is fixed at 1, just inside
        // the left edge.
        float y = slot.getTop() + slot.getHeight() / 2f;
        // A down and an up at the same point, both with zero times, make a tap that the list
        // resolves to that row.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) slot.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, y, 0));
        }
        // Confirms the chosen slot and leaves the picker.
        AppDriver.click(screen, R.id.confirm_button);
        // Also waiting for the view means the form's view has been created again before callers
        // read it.
        AppDriver.waitFor("back on the booking screen", () -> shown(screen) instanceof BookFragment
                && shown(screen).getView() != null);
    }

    /** The workspace field opens the space's spots, listed from the backend; the named one is tapped. */
    static void pickSpot(FragmentActivity screen, String spot) {
        // Tapping the workspace field's edit text opens the list of spots.
        AppDriver.<com.google.android.material.textfield.TextInputLayout>view(screen, R.id.select_workplace_input)
                .getEditText().performClick();
        // The spots come from the backend, so the list is awaited before the named spot is tapped.
        AppDriver.waitFor("spots", () -> shown(screen) instanceof SubResourcesFragment);
        AppDriver.tapText(screen, spot);
        // Picking a spot returns to the form.
        AppDriver.waitFor("back on the booking screen", () -> shown(screen) instanceof BookFragment);
    }

    static void book(FragmentActivity screen) {
        // The form must be shown, not merely attached, before its button is clicked.
        AppDriver.waitFor("back on the booking screen", () -> shown(screen) instanceof BookFragment
                && shown(screen).getView() != null && shown(screen).getView().isShown());
        // The form's button, not the toolbar's floor plan button.
        Views.first(shown(screen).requireView().findViewById(R.id.nested_scroll_view), MaterialButton.class).performClick();
        // The success text is the sign that the server accepted the booking. Callers read the new
        // row from the store only after it appears.
        AppDriver.waitForText(screen, screen.getString(R.string.booking_successful));
    }

    /**
     * Returns null while nothing is attached, which fails every instanceof test, so waits keep
     * polling.
     */
    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void bookSpacePayingWithTheSubscriptionTheServerAsksFor() {
        // Books as the seeded user, in the space the assertions expect as resource 3.
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Focus room");
        BookFragment book = (BookFragment) shown(screen);
        pickTomorrowMorning(screen);
        // Without the invitees customization the invitee section, and its add button, stay hidden.
        assertFalse(book.requireView().findViewById(R.id.fab_add_invitees).isShown());

        // The payment row, shown by the method it holds (none chosen yet).
        AppDriver.tapText(screen, "---");
        // Chooses subscription credits as the payment method from the options the payment row
        // opened.
        AppDriver.tapText(screen, screen.getString(R.string.subscription_credits));
        AppDriver.waitFor("back on the booking screen", () -> shown(screen) instanceof BookFragment);
        // The submit button is found from the form's root here, not from the scroll view as in
        // book.
        Views.first(book.requireView(), MaterialButton.class).performClick();

        // HTTP 300: the server asks which subscription pays.
        AppDriver.waitFor("subscription choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = choice.getListView();
        // The dialog lists two subscriptions. Position 1 picks the second, which the payment must
        // then reference as subscription 2.
        assertEquals(2, options.getCount());
        options.performItemClick(options.getChildAt(1), 1, 1);
        // Confirming the choice lets the booking go through with that subscription.
        choice.getButton(Dialog.BUTTON_POSITIVE).performClick();

        AppDriver.waitForText(screen, screen.getString(R.string.booking_successful));
        List<JsonObject> bookings = backend.store().list("bookings");
        // The seeded booking plus the new one.
        assertEquals(2, bookings.size());
        JsonObject booking = bookings.get(1);
        assertEquals(3, booking.get("resource_id").getAsInt());
        // Tomorrow's date followed by the 10:00 start of the slot picked. LocalDate prints as
        // yyyy-MM-dd, which matches the stored format.
        assertEquals(java.time.LocalDate.now().plusDays(1) + " 10:00:00", booking.get("start_time").getAsString());
        assertEquals(2, booking.get("status").getAsInt());
        JsonObject payment = booking.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals(2, payment.get("subscription_id").getAsInt());
        assertEquals(2.0, payment.get("amount").getAsDouble(), 0.001);
        // A charge of 2 credits leaving 48 means subscription 2 starts with 50 in the seed.
        assertEquals(48, backend.store().find("coworking_subscriptions", 2).get("credits").getAsInt());
    }

    @Test
    public void myBookingOpensWithItsDetailsAndIsCancelled() {
        FragmentActivity list = openCoworking();
        // The right toolbar button opens the user's bookings.
        AppDriver.click(list, R.id.button_right);
        FragmentActivity bookings = AppDriver.start(AppDriver.nextStarted(list));
        // A booking's row names its booking mode once.
        View booked = AppDriver.waitForText(bookings, "Focus room");
        // Climbs from the name to the whole card of the booking.
        while (!(booked instanceof mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView)) {
            booked = (View) booked.getParent();
        }
        // Counts the shown views inside that card carrying the instant booking label, so a
        // duplicated label would fail.
        assertEquals(1, Views.shownWithText(booked, bookings.getString(R.string.instant_booking)));
        AppDriver.tapText(bookings, "Focus room");

        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(bookings));
        AppDriver.waitForText(details, "Planning");
        // Cancelling asks twice: a confirmation first, then the cancel policy.
        AppDriver.click(details, R.id.cancel_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The policy dialog appears only after the first dialog is confirmed, so the test waits
        // for two shown dialogs before pressing positive again.
        AppDriver.waitFor("cancel policy", () -> ShadowDialog.getShownDialogs().size() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();

        AppDriver.waitForText(details, details.getString(R.string.booking_cancelled));
        // The seeded booking's stored status changes once the cancellation is confirmed.
        assertEquals(3, backend.store().find("bookings", 1).get("status").getAsInt());
    }

    @Test
    public void cancelledScreenOpenWhenTheScreenIsBuiltAgainCloses() {
        FragmentActivity list = openCoworking();
        AppDriver.click(list, R.id.button_right);
        FragmentActivity bookings = AppDriver.start(AppDriver.nextStarted(list));
        AppDriver.waitForText(bookings, "Focus room");
        AppDriver.tapText(bookings, "Focus room");
        // Built with a controller instead of AppDriver.start, so that the activity can be
        // recreated later.
        ActivityController<FragmentContainerActivity> details =
                Robolectric.buildActivity(FragmentContainerActivity.class, AppDriver.nextStarted(bookings)).setup();
        AppDriver.waitForText(details.get(), "Planning");
        AppDriver.click(details.get(), R.id.cancel_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("cancel policy", () -> ShadowDialog.getShownDialogs().size() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitForText(details.get(), details.get().getString(R.string.booking_cancelled));
        // A turn of the phone builds the screen again; the cancelled screen, without its button's action,
        // goes back to the booking's details.
        details.recreate();
        // After recreate, get() returns the new activity instance, whose container must hold the
        // booking details again.
        AppDriver.waitFor("back on the details", () -> shown(details.get())
                instanceof mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment);
    }

    @Test
    public void bookingOpenedByItsIdCanBeCancelledBeforeItEnds() {
        // The space's location is five hours behind UTC (no summer time); the booking ends in two hours.
        JsonObject zone = new JsonObject();
        zone.addProperty("timezone", "America/Bogota");
        backend.store().update("coworking_locations", 1, zone);
        // The same pattern in which the backend stores and returns booking times.
        java.time.format.DateTimeFormatter api = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Taking now in UTC keeps the stored strings independent of the JVM's default zone. The
        // start is one hour ahead and the end two hours ahead.
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
        JsonObject times = new JsonObject();
        times.addProperty("start_time", now.plusHours(1).format(api));
        times.addProperty("end_time", now.plusHours(2).format(api));
        // Rewrites the seeded booking 1 before sign-in, so the app loads the edited times.
        backend.store().update("bookings", 1, times);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");

        // As a booking notification opens it: by its id.
        mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment.openBooking(main, 1);
        // Opening by id launches the details activity, which is started explicitly.
        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.waitForText(details, "Planning");
        // The cancel button must be shown for a booking that has not ended yet.
        assertTrue(details.findViewById(R.id.cancel_button).isShown());
    }

    @Test
    public void bookmarkingASpaceListsItAmongTheBookmarks() {
        FragmentActivity list = openCoworking();
        android.view.View row = AppDriver.waitForText(list, "Meeting room A");
        while (!(row instanceof mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView)) {
            row = (android.view.View) row.getParent();
        }
        // The space's card names its booking mode once.
        assertEquals(1, Views.shownWithText(row, list.getString(R.string.instant_booking)));
        // The bookmark icon sits inside the card found above.
        row.findViewById(R.id.bookmark_image).performClick();

        AppDriver.waitFor("bookmark stored", () -> backend.store().list("coworking_bookmarks").size() == 1);
        // The stored bookmark must name resource 1, the space that was tapped.
        assertEquals(1, backend.store().list("coworking_bookmarks").get(0).get("resource_id").getAsInt());
    }

    /** The list's view rebuilt, as on coming back to it: a bookmark still reaches the server. */
    @Test
    public void bookmarkingWorksAfterTheListViewIsRebuilt() {
        FragmentActivity list = openCoworking();
        AppDriver.waitForText(list, "Meeting room A");
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view at once
        // while keeping the fragment instance.
        Fragment spaces = HomeDriver.fragment(list, mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment.class);
        list.getSupportFragmentManager().beginTransaction().detach(spaces).commitNow();
        list.getSupportFragmentManager().beginTransaction().attach(spaces).commitNow();
        // The row is looked up again because the old views were discarded with the view.
        android.view.View row = AppDriver.waitForText(list, "Meeting room A");
        while (!(row instanceof mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.bookmark_image).performClick();

        // One stored row shows that the rebuilt view still sends the bookmark.
        AppDriver.waitFor("bookmark stored", () -> backend.store().list("coworking_bookmarks").size() == 1);
    }

    /** A space bookmarked while the bookmarks section still loads: the section still lists the earlier bookmark. */
    @Test
    public void bookmarkingWhileTheBookmarksLoadKeepsTheEarlierOnes() throws Exception {
        // An earlier bookmark, for resource 2, is seeded so the section has something to list
        // before the new tap.
        JsonObject tennis = new JsonObject();
        tennis.addProperty("domain_id", 1);
        tennis.addProperty("user_id", 1);
        tennis.addProperty("resource_id", 2);
        backend.store().insert("coworking_bookmarks", tennis);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Book a Space");
        FragmentActivity list = AppDriver.start(AppDriver.nextStarted(main));
        // Once the first page is answered, the server is held: the bookmarks load that the page starts waits.
        for (int i = 0; i < 500 && backend.requestLog().stream().noneMatch(r -> r.endsWith("/resources 200")); i++) {
            Thread.sleep(20);
        }
        // The backend is held by locking its store while the row is found and tapped.
        synchronized (backend.store()) {
            android.view.View row = AppDriver.waitForText(list, "Meeting room A");
            while (!(row instanceof mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView)) {
                row = (android.view.View) row.getParent();
            }
            row.findViewById(R.id.bookmark_image).performClick();
        }

        // Read after the lock is released, once the pending load can finish.
        View section = list.findViewById(R.id.coworking_bookmarks);
        // The earlier bookmark must still be listed after the bookmarks load that was held back.
        AppDriver.waitFor("the earlier bookmark listed", () -> AppDriver.findText(section, "Tennis court") != null);
    }

    @Test
    public void bookingWithoutATimeIsRefused() {
        // The space offers a projector, which has its own icon, and a skylight, which has none.
        JsonObject amenities = new JsonObject();
        // Two amenities with different icon names, replacing the amenities of resource 3 before
        // the app loads it.
        amenities.add("amenities", com.google.gson.JsonParser.parseString("[{\"id\": 1, \"name\": \"Projector\", "
                + "\"icon\": \"icon_projector\"}, {\"id\": 2, \"name\": \"Skylight\", \"icon\": \"icon_skylight\"}]"));
        backend.store().update("coworking_resources", 3, amenities);
        FragmentActivity list = openCoworking();
        AppDriver.tapText(list, "Focus room");
        FragmentActivity screen = AppDriver.start(AppDriver.nextStarted(list));
        AppDriver.waitFor("booking screen", () -> shown(screen) instanceof BookFragment);
        BookFragment book = (BookFragment) shown(screen);
        // The skylight's stand-in icon is drawn at the projector icon's size, so its name has as much room.
        View projector = (View) AppDriver.waitForText(screen, "Projector").getParent();
        View skylight = (View) AppDriver.waitForText(screen, "Skylight").getParent();
        // Equal icon widths, then equal title widths, show that both amenity rows are laid out
        // alike.
        assertEquals(projector.findViewById(R.id.icon_image).getWidth(), skylight.findViewById(R.id.icon_image).getWidth());
        assertEquals(projector.findViewById(R.id.title_text).getWidth(), skylight.findViewById(R.id.title_text).getWidth());

        // Submits at once, with neither a time nor a payment chosen.
        Views.first(book.requireView(), MaterialButton.class).performClick();

        // The refusal is reported as the missing-payment toast.
        assertEquals(screen.getString(R.string.coworking__err_enter_payment), ShadowToast.getTextOfLatestToast());
        // Only the seeded booking remains, so nothing was sent to the server.
        assertEquals(1, backend.store().list("bookings").size());
    }

    @Test
    public void bookADeskPickedAmongTheSpaceSpots() {
        // Open desks is the space the assertions expect as resource 4.
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Open desks");

        pickSpot(screen, "Desk 2");
        assertEquals("Desk 2", AppDriver.<com.google.android.material.textfield.TextInputLayout>view(
                screen, R.id.select_workplace_input).getEditText().getText().toString());
        pickTomorrowMorning(screen);
        book(screen);

        JsonObject booking = backend.store().list("bookings").get(1);
        // Resource 4 with sub-resource 2 is the row the backend stores for that desk.
        assertEquals(4, booking.get("resource_id").getAsInt());
        assertEquals(2, booking.get("sub_resource_id").getAsInt());
    }

    /** A space booked by the day lists its spots for the chosen days. */
    @Test
    public void dailySpaceListsItsSpotsForTheChosenDays() {
        // deepCopy keeps the edit off the store's own object until the update writes it back.
        JsonObject policy = backend.store().find("coworking_resources", 4).getAsJsonObject("booking_policy").deepCopy();
        // Sets the policy type to 2 before the space is loaded.
        policy.addProperty("type", 2);
        JsonObject daily = new JsonObject();
        daily.add("booking_policy", policy);
        // Only booking_policy is written, which replaces the policy of resource 4.
        backend.store().update("coworking_resources", 4, daily);
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Open desks");
        // Start and end are both set to tomorrow directly on the view model, giving a one-day
        // range.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((BookFragment) shown(screen)).getViewModel().setDate(new java.sql.Date(day.getTimeInMillis()));
        ((BookFragment) shown(screen)).getViewModel().setDateEnd(new java.sql.Date(day.getTimeInMillis()));

        pickSpot(screen, "Desk 2");
        // Picking a spot for that range must still fill in the field.
        assertEquals("Desk 2", AppDriver.<com.google.android.material.textfield.TextInputLayout>view(
                screen, R.id.select_workplace_input).getEditText().getText().toString());
    }

    @Test
    public void floorPlanOpensFromTheBookingScreen() {
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Open desks");

        // The floor plan is opened by its label from the booking screen.
        AppDriver.tapText(screen, screen.getString(R.string.floor_plan));

        AppDriver.waitFor("floor plan", () -> shown(screen) instanceof FloorPlanFragment);
        WebView page = AppDriver.view(screen, R.id.webView);
        // The web view must have loaded exactly the floor_plan_url stored for resource 4.
        assertEquals(backend.store().find("coworking_resources", 4).get("floor_plan_url").getAsString(),
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void externalInviteeIsAddedToTheBooking() {
        // The domain turns invitees on for its coworking feature (customization 16).
        JsonObject invitees = new JsonObject();
        invitees.addProperty("customization", 16);
        // Written to feature 105 before sign-in, so the app loads the invitee setting.
        backend.store().update("features", 105, invitees);
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Open desks");
        pickSpot(screen, "Desk 1");
        pickTomorrowMorning(screen);

        AppDriver.click(screen, R.id.add_invitees);
        // The invitee options are tagged with the form's class name rather than placed in the
        // container, so they are looked up by that tag.
        AppDriver.waitFor("invitee options", () -> screen.getSupportFragmentManager()
                .findFragmentByTag(BookFragment.class.getName()) != null);
        Fragment options = screen.getSupportFragmentManager().findFragmentByTag(BookFragment.class.getName());
        // Its view is created after the fragment is added, hence the second wait.
        AppDriver.waitFor("invitee options shown", () -> options.getView() != null);
        options.requireView().findViewById(R.id.add_external_invitee).performClick();
        AppDriver.waitFor("external invitee", () -> shown(screen) instanceof AddExternalInviteeFragment);
        AppDriver.type(screen, R.id.enter_email, "guest@example.org");
        AppDriver.tapText(screen, screen.getString(R.string.add));
        // Holds the form's invitee rows; a name view inside it shows that the invitee was added.
        android.view.View rows = AppDriver.view(screen, R.id.recycler_invitees);
        AppDriver.waitFor("the invitee's row", () -> rows.findViewById(R.id.invitee_name_text) != null);
        book(screen);

        JsonObject booking = backend.store().list("bookings").get(1);
        // The first entry of invitees_emails must carry the typed address.
        assertEquals("guest@example.org", booking.getAsJsonArray("invitees_emails").get(0).getAsJsonObject()
                .get("email").getAsString());
    }

    @Test
    public void memberTickedButNotConfirmedIsNotInvited() {
        JsonObject invitees = new JsonObject();
        invitees.addProperty("customization", 16);
        backend.store().update("features", 105, invitees);
        FragmentActivity screen = openSpace("tester@example.com", "secret123", "Open desks");
        pickSpot(screen, "Desk 1");
        pickTomorrowMorning(screen);
        AppDriver.click(screen, R.id.add_invitees);
        AppDriver.waitFor("invitee options", () -> screen.getSupportFragmentManager()
                .findFragmentByTag(BookFragment.class.getName()) != null);
        Fragment options = screen.getSupportFragmentManager().findFragmentByTag(BookFragment.class.getName());
        AppDriver.waitFor("invitee options shown", () -> options.getView() != null);
        options.requireView().findViewById(R.id.add_external_invitee).performClick();
        AppDriver.waitFor("external invitee", () -> shown(screen) instanceof AddExternalInviteeFragment);
        AppDriver.type(screen, R.id.enter_email, "guest@example.org");
        AppDriver.tapText(screen, screen.getString(R.string.add));
        android.view.View rows = AppDriver.view(screen, R.id.recycler_invitees);
        AppDriver.waitFor("the invitee's row", () -> rows.findViewById(R.id.invitee_name_text) != null);

        // The members' list is opened, a member ticked, and the list left without confirming.
        AppDriver.click(screen, R.id.add_invitees);
        // The earlier options fragment may still be found under the same tag, so the wait requires
        // a new instance with a view.
        AppDriver.waitFor("invitee options", () -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(BookFragment.class.getName());
            return f != null && f != options && f.getView() != null;
        });
        screen.getSupportFragmentManager().findFragmentByTag(BookFragment.class.getName())
                .requireView().findViewById(R.id.add_from_members).performClick();
        // The members picker is read as a fragment so its own view can be searched.
        ListItemsWithSelectionFragment picker = HomeDriver.fragment(screen, ListItemsWithSelectionFragment.class);
        AppDriver.tap(AppDriver.waitForText(picker.requireView(), "Carl Caretaker"));
        // Popping the back stack leaves the picker without confirming the tick.
        screen.getSupportFragmentManager().popBackStack();
        book(screen);

        JsonObject booking = backend.store().list("bookings").get(1);
        // Only the external invitee is sent; the ticked member is not.
        assertEquals(1, booking.getAsJsonArray("invitees_emails").size());
    }

    @Test
    public void cardAddedOnTheCardPagePaysTheBooking() throws Exception {
        // Books as the second seeded user, who starts without saved cards.
        FragmentActivity screen = openSpace("neighbor@example.com", "secret456", "Focus room");
        pickTomorrowMorning(screen);
        AppDriver.click(screen, R.id.payment_layout);
        // With no saved cards, the payment list says so.
        AppDriver.waitForText(screen, screen.getString(R.string.no_cards_available));
        // The Google Pay stand-in is never ready to pay, so its option is not offered.
        assertNull(AppDriver.findText(screen.getWindow().getDecorView(), screen.getString(R.string.pay_with_google_pay)));
        // Adding a card launches a separate card page.
        AppDriver.tap(AppDriver.view(screen, R.id.add_title_text));

        android.app.Activity cardPage = AppDriver.start(AppDriver.nextStarted(screen));
        AppDriver.addCardOnPage(cardPage, "holder=Nina+Neighbor&number=4242424242424242&expiry=11%2F29&cvv=123");
        // The page finishes once the card is added.
        assertTrue(cardPage.isFinishing());

        // The new card appears in the payment list in masked form.
        AppDriver.waitForText(screen, "424242xxxxxx4242");
        AppDriver.tapText(screen, screen.getString(R.string.card));
        book(screen);

        // The card row stored for user 2, whose external id the payment must reference.
        JsonObject card = backend.store().where("cards", c -> c.get("user_id").getAsLong() == 2).get(0);
        JsonObject booking = backend.store().list("bookings").get(1);
        assertEquals(2, booking.get("user_id").getAsInt());
        JsonObject payment = booking.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals(2, payment.get("payment_method").getAsInt());
        assertEquals(card.get("external_id").getAsString(), payment.get("card_id").getAsString());
        // Paying by card charges 5.0 for the booking.
        assertEquals(5.0, payment.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void locationSheetAndCalendarOpenWhenTheScreenIsBuiltAgainClose() {
        JsonObject annex = new JsonObject();
        annex.addProperty("domain_id", 1);
        annex.addProperty("name", "Annex");
        annex.addProperty("timezone", "UTC");
        // Adds a second location to domain 1 before sign-in.
        backend.store().insert("coworking_locations", annex);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Book a Space");
        // Built with a controller so the list can be recreated.
        ActivityController<FragmentContainerActivity> list =
                Robolectric.buildActivity(FragmentContainerActivity.class, AppDriver.nextStarted(main)).setup();
        // Tapping the current location's name opens the location sheet.
        AppDriver.tapText(list.get(), "Main building");
        AppDriver.waitFor("the location sheet", () -> list.get().getSupportFragmentManager()
                .findFragmentByTag("CoworkingLocationBottomSheet") != null);
        // A turn of the phone builds the screen and its sheet again; the sheet, without its locations, closes.
        list.recreate();
        // After recreation the sheet must be gone from the fragment manager.
        AppDriver.waitFor("the sheet closed", () -> list.get().getSupportFragmentManager()
                .findFragmentByTag("CoworkingLocationBottomSheet") == null);

        AppDriver.tapText(list.get(), "Focus room");
        // Controller-built as well, for the second recreate below.
        ActivityController<FragmentContainerActivity> book =
                Robolectric.buildActivity(FragmentContainerActivity.class, AppDriver.nextStarted(list.get())).setup();
        AppDriver.waitFor("booking screen", () -> shown(book.get()) instanceof BookFragment);
        AppDriver.click(book.get(), R.id.select_date_text);
        // The date field opens the calendar in the container.
        AppDriver.waitFor("the calendar", () -> shown(book.get()) instanceof CalendarFragment);
        // Without the booking screen's listener the calendar closes, back to the booking screen.
        book.recreate();
        // The rebuilt screen must show the booking form again.
        AppDriver.waitFor("back on the booking screen", () -> shown(book.get()) instanceof BookFragment);
    }
}
