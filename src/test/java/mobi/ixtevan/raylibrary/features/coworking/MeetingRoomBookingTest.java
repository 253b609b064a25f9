/*
 * Drives the meeting-room booking flow from sign-in to cancellation against a local stub backend
 * under Robolectric. Before each test a backend seeded with defaults starts on the default port,
 * and after each test it is closed, so every test begins from the seed. Each screen is started
 * from the intent the previous screen launched. The option and invitee pickers' results are handed
 * back to the room screen by hand with receiveResult. The test then checks the booking row in the
 * store, finds it in my bookings, cancels it and checks that it is gone from the list.
 */
package mobi.ixtevan.raylibrary.features.coworking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.color.MaterialColors;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.MyBookingsActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The legacy meeting-room booking: categories, room, option, time, invitees, book, my bookings. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MeetingRoomBookingTest {

    /**
     * Stub server shared by setup, the test and teardown; a new one is started for every test.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh seeded server per test, so rows changed by update or by a booking never carry
        // over into the next test.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // Loads Robolectric's native SQLite before the app's chat database opens.
        android.database.sqlite.SQLiteDatabase.create(null).close();
    }

    @After
    public void stopBackend() {
        // Closing frees the fixed default port for the next test's start.
        backend.close();
    }

    @Test
    public void bookRoomWithAnOptionThenSeeMyBookings() {
        JsonObject fixed = new JsonObject();
        // Row 1 of meeting_rooms gets a fixed amenity list of one entry before sign-in, so the
        // app's first fetch of the room already includes it.
        fixed.add("fixed_amenities", com.google.gson.JsonParser.parseString("[{\"id\": 1, \"name\": \"Projector\"}]"));
        backend.store().update("meeting_rooms", 1, fixed);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Meeting Rooms");
        // nextStarted returns the intent the main screen launched on the tap, and start builds
        // that activity so the test can drive it.
        FragmentActivity categories = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.tapText(categories, "Board room");
        Activity room = AppDriver.start(AppDriver.nextStarted(categories));
        // The room's amenities are marked with an icon the size of the location's beside them.
        View amenitiesIcon = AppDriver.view(room, R.id.image_amenities);
        assertEquals(AppDriver.view(room, R.id.image_location).getWidth(), amenitiesIcon.getWidth());

        AppDriver.click(room, R.id.editText_options);
        // The pick intent is kept so the options screen's result can later be matched to this
        // request.
        Intent pick = AppDriver.nextStarted(room);
        Activity options = AppDriver.start(pick);
        ListView list = AppDriver.view(options, R.id.listView_amenities);
        // An option not chosen is named in the colour for text on the surface it lies on.
        TextView option = list.getChildAt(0).findViewById(R.id.textView_title);
        assertEquals(MaterialColors.getColor(option, R.attr.colorOnSurface), option.getCurrentTextColor());
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppDriver.click(options, R.id.btn_apply);
        // Robolectric does not pass results between screens the test started itself, so the
        // options screen's result code and intent are fed into the room screen here; without this
        // the room never learns the chosen option, which the store later shows as option_id 1.
        shadowOf(room).receiveResult(pick, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());

        RecyclerView slots = AppDriver.view(room, R.id.recyclerView_time);
        // Slots load asynchronously; the first adapter is kept so that a different adapter later
        // marks the new day's slots as loaded.
        AppDriver.waitFor("today's slots", () -> slots.getAdapter() != null);
        RecyclerView.Adapter<?> today = slots.getAdapter();
        AppDriver.click(room, R.id.textView_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // DatePickerDialog takes a zero-based month, as Calendar.MONTH gives it. Calendar.add
        // rolls over month and year, so the last day of a month becomes the first day of the next.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Depends on the room screen installing a new adapter for the new date; if it reused the
        // old one, this wait would never succeed.
        AppDriver.waitFor("tomorrow's slots", () -> slots.getAdapter() != today);
        // The day's last slot, named "HH:mm" on the device's clock, whatever its time zone.
        slots.scrollToPosition(slots.getAdapter().getItemCount() - 1);
        // The last item has no view holder until the scroll has laid it out, so the test waits for
        // one.
        AppDriver.waitFor("the last slot", () -> slots.findViewHolderForAdapterPosition(slots.getAdapter().getItemCount() - 1) != null);
        // Each slot's item view is the TextView itself, whose text is the slot's "HH:mm" label.
        String slot = ((TextView) slots.findViewHolderForAdapterPosition(slots.getAdapter().getItemCount() - 1).itemView).getText().toString();
        AppDriver.tapText(room, slot);
        // The chosen slot's white words are drawn on the primary colour.
        AppDriver.waitFor("the chosen slot on the primary colour", () -> {
            View chosen = slots.findViewHolderForAdapterPosition(slots.getAdapter().getItemCount() - 1).itemView;
            // getCurrent picks the drawable that the background's present state selects, so the
            // chosen state's shape is what gets checked.
            Drawable drawn = chosen.getBackground().getCurrent();
            return drawn instanceof GradientDrawable
                    && ((GradientDrawable) drawn).getColor().getDefaultColor() == MaterialColors.getColor(chosen, R.attr.colorPrimary);
        });
        // The start and end labels show the slot in 12-hour form in the app's current locale: in
        // English, slot "17:00" reads "5:00 PM" and ends at "6:00 PM".
        DateTimeFormatter hour = DateTimeFormatter.ofPattern("h:mm a", LanguageHandler.getCurrentLocale());
        String from = hour.format(LocalTime.parse(slot));
        // plusHours wraps at midnight, so a "23:00" slot ends at "12:00 AM".
        String to = hour.format(LocalTime.parse(slot).plusHours(1));
        assertEquals(from, AppDriver.<TextView>view(room, R.id.textView_starting_hr).getText().toString());
        assertEquals(to, AppDriver.<TextView>view(room, R.id.textView_ending_hr).getText().toString());
        AppDriver.type(room, R.id.editText_meeting_title, "Design review");
        AppDriver.click(room, R.id.edittext_select_invitees);
        Intent toUsers = AppDriver.nextStarted(room);
        Activity users = AppDriver.start(toUsers);
        View row = AppDriver.waitForText(users, "Nadim Neighbor");
        // Climbs from the person's name to the nearest ancestor that holds the row's checkbox.
        while (row.findViewById(R.id.checkBox) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.checkBox));
        AppDriver.tapText(users, users.getString(R.string.save));
        // The invitee list comes back to the room screen the same way the option did.
        shadowOf(room).receiveResult(toUsers, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        AppDriver.click(room, R.id.btn_book_room_free);

        Activity done = AppDriver.start(AppDriver.nextStarted(room));
        AppDriver.waitForText(done, done.getString(R.string.booking_successful));
        // Matching on the title typed above; exactly one row means one booking was made.
        List<JsonObject> booked = backend.store().where("room_bookings",
                r -> r.get("title").getAsString().equals("Design review"));
        assertEquals(1, booked.size());
        assertEquals("approved", booked.get(0).get("status").getAsString());
        assertEquals(1, booked.get(0).get("option_id").getAsInt());
        // Start and end are stored in seconds, so 3600 means the one-hour slot.
        assertEquals(3600, booked.get(0).get("end_time").getAsLong() - booked.get(0).get("start_time").getAsLong());
        // The picked neighbour is user 2 in the default seed.
        assertEquals(2, booked.get(0).getAsJsonArray("invitees").get(0).getAsJsonObject().get("invitee_user_id").getAsInt());

        AppDriver.click(done, R.id.btn_view_bookings);
        Intent mine = AppDriver.nextStarted(done);
        assertEquals(MyBookingsActivity.class.getName(), mine.getComponent().getClassName());
        // start_time is in seconds and the formatter takes milliseconds, hence the factor of 1000;
        // the day then reads as a two-digit day, a short month and the year.
        String day = S.utils.getFormattedTimeString(booked.get(0).get("start_time").getAsLong() * 1000L, "dd MMM, yyyy");
        Activity bookings = AppDriver.start(mine);
        // My bookings shows each booking's range as "from - to".
        AppDriver.waitForText(bookings, from + " - " + to);
        AppDriver.tapText(bookings, day);
        Activity booking = AppDriver.start(AppDriver.nextStarted(bookings));
        AppDriver.waitForText(booking, day + " " + from + " - " + to);
        AppDriver.click(booking, R.id.button_cancel_booking);
        // Cancelling finishes the detail screen, which is the signal that the request went out.
        AppDriver.waitFor("the booking cancelled", booking::isFinishing);
        assertEquals("cancelled", backend.store().find("room_bookings", Store.idOf(booked.get(0))).get("status").getAsString());
        // My bookings, opened again, no longer lists it.
        Activity again = AppDriver.start(mine);
        // Waiting for the upcoming heading ensures the list has drawn, so the absence check below
        // cannot pass just because nothing has loaded yet.
        AppDriver.waitForText(again, again.getString(R.string.upcoming));
        assertNull(AppDriver.findText(again.getWindow().getDecorView(), day));
    }
}
