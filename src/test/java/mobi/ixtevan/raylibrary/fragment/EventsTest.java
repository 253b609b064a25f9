/*
 * Checks the events screens against a stub backend started from its default seed before each test
 * and closed after it, and holds helpers the other screen tests share. openTile signs in, taps a
 * home tile and starts the screen its intent names. list waits until a recycler view both reports
 * and lays out an exact number of rows. The tests follow events into details, answers, calendar,
 * tickets, my events and the archive, and check the screens and the answers stored in the backend.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Events from the home tile: the upcoming events, one event's details, answering it, tickets, my events, the archive. */
@RunWith(AppTestRunner.class)
public class EventsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Signs in as the tester, taps the home tile with this title and returns the screen it starts. */
    static Activity openTile(String title) {
        // The tester signs in here; tests that need another user sign in themselves and pass the
        // main screen to the overload below.
        return openTile(AppDriver.signIn("tester@example.com", "secret123"), title);
    }

    static Activity openTile(MainActivity main, String title) {
        // The tap matches by text, so title must be a tile's shown label; nextStarted then yields
        // the intent that tap fired, and start launches it.
        AppDriver.tapText(main, title);
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = AppDriver.view(activity, id);
        // Two waits are needed: the adapter count rises when data arrives, but getChildAt sees
        // rows only once they are laid out. Both compare for equality, so the helper also checks
        // the exact row count.
        AppDriver.waitFor(rows + " items", () -> list.getAdapter().getItemCount() == rows);
        AppDriver.waitFor(rows + " rows", () -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void listsUpcomingEventsAndAnswersOneWithYes() {
        Activity events = openTile("Events");
        RecyclerView list = list(events, R.id.recyclerView_main_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.textView_event_title);
        assertEquals("Rooftop barbecue", title.getText().toString());

        list.getChildAt(0).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(events));
        TextView attendees = AppDriver.view(details, R.id.textView_event_attendees);
        // The count loads after the screen starts, so the text is polled; contains matches any 1
        // in it.
        AppDriver.waitFor("one attending", () -> attendees.getText().toString().contains("1"));
        // The event is still open for answers: no deadline notice.
        assertNull(AppDriver.findText(details.getWindow().getDecorView(), "The RSVP deadline has passed"));

        AppDriver.tapText(details, "Going");
        AppDriver.waitFor("two attending", () -> attendees.getText().toString().contains("2"));
        // The chosen answer is drawn apart from the others.
        TextView going = AppDriver.view(details, R.id.btn_attending);
        TextView interested = AppDriver.view(details, R.id.btn_interested);
        assertTrue(going.isSelected() && !interested.isSelected());
        // colour reads the background drawn for each button's present state, so selection must
        // change both the fill and the text colour.
        assertNotEquals(colour(interested), colour(going));
        assertNotEquals(interested.getCurrentTextColor(), going.getCurrentTextColor());
        // User 1 is the tester, who must have exactly one answer, a yes to event 1.
        List<JsonObject> rsvps = backend.store().where("event_rsvps", r -> r.get("user_id").getAsLong() == 1);
        assertEquals(1, rsvps.size());
        assertEquals("yes", rsvps.get(0).get("status").getAsString());
        assertEquals(1, rsvps.get(0).get("event_id").getAsLong());
    }

    @Test
    public void addsAnEventThatTakesNoAnswersToTheCalendarWithoutOfferingAnAnswer() {
        JsonObject noAnswers = new JsonObject();
        // With both flags 0, event 1 takes no answers; calendar permissions are then granted up
        // front for the add below.
        noAnswers.addProperty("allow_rsvp", 0);
        noAnswers.addProperty("show_rsvp", 0);
        backend.store().update("events", 1, noAnswers);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Activity events = openTile("Events");
        RecyclerView list = list(events, R.id.recyclerView_main_list, 2);
        list.getChildAt(0).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(events));
        AppDriver.view(details, R.id.fabAddToCalendar);
        // The latest dialog before the click is kept, so any dialog the click opens would show up
        // as a different object.
        Dialog before = ShadowDialog.getLatestDialog();

        AppDriver.click(details, R.id.fabAddToCalendar);
        // No dialog asks the user to attend, since a yes there would answer the event.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(backend.store().where("event_rsvps", r -> r.get("user_id").getAsLong() == 1).isEmpty());
    }

    @Test
    public void listsAnEventWhoseTicketsAndAttachmentsAreNull() {
        JsonObject none = new JsonObject();
        // Both fields are set to JSON null rather than removed, so the list must bind an event
        // whose fields are null.
        none.add("tickets", JsonNull.INSTANCE);
        none.add("attachments", JsonNull.INSTANCE);
        backend.store().update("events", 1, none);
        Activity events = openTile("Events");
        RecyclerView list = list(events, R.id.recyclerView_main_list, 2);
        assertEquals("Rooftop barbecue",
                ((TextView) list.getChildAt(0).findViewById(R.id.textView_event_title)).getText().toString());
    }

    /** The colour that this view's background draws in its present state. */
    private static int colour(View view) {
        // getCurrent picks the drawable for the present state, which must be a GradientDrawable,
        // and getDefaultColor reads its fill colour.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void reservesATicketOfATicketedEvent() {
        Activity events = openTile("Events");
        RecyclerView list = list(events, R.id.recyclerView_main_list, 2);
        // The second event is the ticketed one, so Going opens a tickets screen instead of
        // answering at once.
        list.getChildAt(1).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(events));
        AppDriver.view(details, R.id.textView_event_attendees);
        AppDriver.click(details, R.id.btn_attending);

        Activity tickets = AppDriver.start(AppDriver.nextStarted(details));
        ListView types = AppDriver.view(tickets, R.id.listView_tickets);
        // Both checks are needed: the adapter must hold both ticket types, and a row must be laid
        // out before getChildAt(0).
        AppDriver.waitFor("the two tickets", () -> types.getAdapter().getCount() == 2 && types.getChildCount() > 0);
        assertEquals("Seat", ((TextView) types.getChildAt(0).findViewById(R.id.textView_status)).getText().toString());
        types.performItemClick(types.getChildAt(0), 0, 0);
        AppDriver.click(tickets, R.id.btn_confirm);
        // The tickets screen is expected to finish once confirmed, so isFinishing ends the wait.
        AppDriver.waitFor("the ticket reserved", tickets::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tickets).getResultCode());
        JsonObject rsvp = backend.store().first("event_rsvps",
                r -> r.get("user_id").getAsLong() == 1 && r.get("event_id").getAsLong() == 2);
        assertEquals("yes", rsvp.get("status").getAsString());
        // The stored answer links the tester, event 2 and ticket 21, the one behind the selected
        // Seat row.
        assertEquals("21", rsvp.get("ticket_id").getAsString());
    }

    @Test
    public void listsTheEventsTheUserGoesToAndTheArchivedOnes() {
        // The neighbour account is the one the test expects to have an event it goes to and an
        // archived one.
        Activity events = openTile(AppDriver.signIn("neighbor@example.com", "secret456"), "Events");
        list(events, R.id.recyclerView_main_list, 2);
        // The upper tab leads from all events to my events here, and from my events to the archive
        // below.
        AppDriver.click(events, R.id.layout_upper_tab);

        Activity mine = AppDriver.start(AppDriver.nextStarted(events));
        RecyclerView going = list(mine, R.id.recyclerView_main_list, 1);
        assertEquals("Rooftop barbecue", ((TextView) going.getChildAt(0).findViewById(R.id.textView_event_title)).getText().toString());
        AppDriver.click(mine, R.id.layout_upper_tab);

        Activity archive = AppDriver.start(AppDriver.nextStarted(mine));
        RecyclerView past = list(archive, R.id.recyclerView_main_list, 1);
        assertEquals("Winter market", ((TextView) past.getChildAt(0).findViewById(R.id.textView_event_title)).getText().toString());
    }

    /** An event the user goes to that starts within the day is headed "Today" under my events. */
    @Test
    public void headsAnEventStartingWithinTheDayToday() {
        // Start time is two hours ahead in epoch seconds: at 1,000,000 s now, the start is
        // 1,007,200 s and the end 1,010,800 s.
        long start = System.currentTimeMillis() / 1000 + 2 * 3600;
        JsonObject occurrence = new JsonObject();
        occurrence.addProperty("id", 1);
        occurrence.addProperty("event_id", 1);
        occurrence.addProperty("start_time", start);
        occurrence.addProperty("end_time", start + 3600);
        JsonObject change = new JsonObject();
        change.add("occurrences", new JsonArray());
        change.getAsJsonArray("occurrences").add(occurrence);
        backend.store().update("events", 1, change);
        Activity events = openTile(AppDriver.signIn("neighbor@example.com", "secret456"), "Events");
        AppDriver.click(events, R.id.layout_upper_tab);
        Activity mine = AppDriver.start(AppDriver.nextStarted(events));
        RecyclerView going = list(mine, R.id.recyclerView_main_list, 1);
        // The date bar must show the localized today string rather than a date.
        assertEquals(mine.getString(R.string.today), ((TextView) going.getChildAt(0).findViewById(R.id.textView_date_bar)).getText().toString());
    }
}
