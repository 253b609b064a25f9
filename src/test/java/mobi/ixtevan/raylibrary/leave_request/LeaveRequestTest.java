/*
 * Drives the leave-request screens end to end against a local backend that is started before each
 * test and closed after it. Each test signs in, opens the leave requests from the home tile, taps
 * through the screens, and checks both what the views show and what the backend's store recorded.
 * find and holds walk the view tree to locate a card by its id and visible text. pickDays sets the
 * calendar's selection directly and forces a layout pass. listed adds up the adapter counts of
 * every RecyclerView under a root. The tests read the default seed's user ids, leave types and
 * answered requests.
 */
package mobi.ixtevan.raylibrary.leave_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applandeo.materialcalendarview.CalendarView;
import com.belreren.beitmisk.R;
import com.google.android.material.color.MaterialColors;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** Leave requests from the home tile: asking for days of a leave type, and a team lead's approval. */
@RunWith(AppTestRunner.class)
public class LeaveRequestTest {

    /**
     * Assigned in startBackend and closed in stopBackend, so each test works against a backend it
     * started itself.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Closing frees the default port for the next test's start.
        backend.close();
    }

    /**
     * Signs in, taps the home tile by its label, and starts the activity that tap launched, so the
     * caller gets the leave screen rather than the main one.
     */
    private Activity openLeaveRequests() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Leave request");
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** The first shown view with this id whose subtree shows the text, or null. */
    static View find(View root, int id, String text) {
        // Depth-first and pre-order: a matching parent wins over its children, and among siblings
        // the lowest index wins. isShown is false for a view that is hidden itself or under a
        // hidden ancestor.
        if (root.getId() == id && root.isShown() && holds(root, text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True when this view or any descendant is a TextView whose text contains the given string.
     * Unlike find, it ignores visibility, and a substring is enough, so "Annual leave" also
     * matches a longer label that contains it.
     */
    static boolean holds(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (holds(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the request screen of the annual leave card and picks the days as the calendar does. */
    private Activity pickDays(Activity leave, LocalDate first, LocalDate last) {
        View root = leave.getWindow().getDecorView();
        // The card is looked up again after the wait instead of being kept from the lambda.
        AppDriver.waitFor("the annual leave card", () -> find(root, R.id.layout_leave_request_item, "Annual leave") != null);
        find(root, R.id.layout_leave_request_item, "Annual leave").findViewById(R.id.button_request).performClick();
        Activity picking = AppDriver.start(AppDriver.nextStarted(leave));
        CalendarView calendar = AppDriver.view(picking, R.id.calendarView);
        List<Calendar> days = new ArrayList<>();
        // Builds one Calendar per day from first to last inclusive. If last is before first, the
        // loop runs zero times and an empty selection is set, which
        // withNoDayPickedTheRequestCannotBeSent relies on.
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            Calendar c = Calendar.getInstance();
            // clear() resets every field, including the time of day, so the set below leaves each
            // date at midnight.
            c.clear();
            // Calendar months start at zero while LocalDate's run from 1 to 12: March is month
            // value 3 and Calendar month 2.
            c.set(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
            days.add(c);
        }
        calendar.setSelectedDates(days);
        calendar.requestLayout();
        // The explicit measure and layout at the view's present size run the layout pass at once
        // instead of waiting for a frame, so the selection is laid out before the caller clicks.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(calendar.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(calendar.getHeight(), View.MeasureSpec.EXACTLY));
        calendar.layout(calendar.getLeft(), calendar.getTop(), calendar.getRight(), calendar.getBottom());
        return picking;
    }

    /** The colour that this view's background draws in its present state. */
    private static int colour(View view) {
        // getCurrent picks the background's drawable for the view's present state, such as
        // selected or not, and this must be a GradientDrawable or the cast throws. The default
        // colour of its fill is what gets compared.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void requestsTwoDaysOfAnnualLeave() {
        Activity leave = openLeaveRequests();
        // Moves two weeks ahead, then back to that week's Monday, so the two days are a future
        // Monday and Tuesday. Example: on Thursday the 14th, two weeks on is Thursday the 28th,
        // and previousOrSame gives Monday the 25th.
        LocalDate monday = LocalDate.now().plusWeeks(2).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        Activity picking = pickDays(leave, monday, monday.plusDays(1));

        AppDriver.click(picking, R.id.textView_first_full_day);
        AppDriver.click(picking, R.id.textView_last_full_day);
        TextView requesting = AppDriver.view(picking, R.id.textView_days_requesting);
        // Two full days are counted as the decimal 2.0.
        AppDriver.waitFor("two days counted", () -> requesting.getText().toString().contains("2.0"));
        // The chosen day option is drawn apart from the unchosen ones that can still be chosen.
        TextView fullDay = AppDriver.view(picking, R.id.textView_first_full_day);
        TextView afternoon = AppDriver.view(picking, R.id.textView_first_half_day_pm);
        assertTrue(fullDay.isSelected() && !afternoon.isSelected() && afternoon.isEnabled());
        assertNotEquals(colour(afternoon), colour(fullDay));
        assertNotEquals(afternoon.getCurrentTextColor(), fullDay.getCurrentTextColor());
        // The days left are drawn in the colour for text on the surface, not the surface's own.
        TextView remaining = AppDriver.view(picking, R.id.textView_days_pending);
        assertEquals(MaterialColors.getColor(remaining, R.attr.colorOnSurface), remaining.getCurrentTextColor());
        AppDriver.waitFor("submit enabled", () -> picking.findViewById(R.id.button_leave_request).isEnabled());
        AppDriver.click(picking, R.id.button_leave_request);

        // Waits for the activity that the submit starts before it reads the store.
        AppDriver.nextStarted(picking);
        // Reads the first stored request of user 1. Leave type 1 is the annual leave card picked
        // above.
        JsonObject stored = backend.store().first("leave_requests", r -> r.get("user_id").getAsLong() == 1);
        assertEquals(1, stored.get("leave_type_id").getAsLong());
        assertEquals(2.0, stored.get("number_of_date").getAsDouble(), 0);
        // start_date is stored as a date-time string, so the Monday's ISO date has a midnight time
        // appended.
        assertEquals(monday + " 00:00:00", stored.get("start_date").getAsString());
        // Entitlement 1's available count, read back after the two days are requested.
        assertEquals(18.0, backend.store().find("user_entitlements", 1).get("count_available").getAsDouble(), 0);
    }

    @Test
    public void withNoDayPickedTheRequestCannotBeSent() {
        Activity leave = openLeaveRequests();
        LocalDate today = LocalDate.now();
        // last is the day before first, so no day is selected at all.
        Activity picking = pickDays(leave, today, today.minusDays(1));

        AppDriver.click(picking, R.id.textView_first_full_day);
        AppDriver.click(picking, R.id.textView_last_full_day);
        assertFalse(picking.findViewById(R.id.button_leave_request).isEnabled());
        assertFalse(picking.findViewById(R.id.textView_days_requesting).isShown());
        // No request for user 1 reached the store.
        assertTrue(backend.store().where("leave_requests", r -> r.get("user_id").getAsLong() == 1).isEmpty());
    }

    @Test
    public void teamLeadApprovesATeamMembersRequest() {
        Activity leave = openLeaveRequests();
        TabLayout tabs = AppDriver.view(leave, R.id.tabLayout);
        // The third tab, index 2, holds the team's requests that this test approves from.
        tabs.getTabAt(2).select();
        View root = leave.getWindow().getDecorView();
        AppDriver.waitFor("the neighbour's request", () -> find(root, R.id.leave_layout, "Nadim") != null);
        find(root, R.id.leave_layout, "Nadim").performClick();

        Activity details = AppDriver.start(AppDriver.nextStarted(leave));
        AppDriver.waitForText(details, "2.0 days off");
        AppDriver.click(details, R.id.button_leave_request_approve);
        AppDriver.waitFor("details closed", details::isFinishing);
        // The stored state of request 1 and user 3's requested count are read back only after the
        // details close.
        assertEquals(1, backend.store().find("leave_requests", 1).get("state").getAsInt());
        assertEquals(0.0, backend.store().find("user_entitlements", 3).get("count_requested").getAsDouble(), 0);
    }

    @Test
    public void archiveListsTheTeamsAnsweredRequests() {
        Activity leave = openLeaveRequests();
        ((TabLayout) AppDriver.view(leave, R.id.tabLayout)).getTabAt(2).select();
        // On the team tab, button_right opens the archive.
        AppDriver.click(leave, R.id.button_right);

        Activity archive = AppDriver.start(AppDriver.nextStarted(leave));
        View root = archive.getWindow().getDecorView();
        AppDriver.waitFor("the declined request", () -> find(root, R.id.leave_layout, "Declined") != null);
        // The declined card names the neighbour, an approved card is for sick leave, and no shown
        // card reads annual leave.
        assertTrue(holds(find(root, R.id.leave_layout, "Declined"), "Nadim"));
        assertTrue(holds(find(root, R.id.leave_layout, "Approved"), "Sick leave"));
        assertNull(find(root, R.id.leave_layout, "Annual leave"));
        find(root, R.id.leave_layout, "Declined").performClick();

        Activity details = AppDriver.start(AppDriver.nextStarted(archive));
        AppDriver.waitForText(details, "Declined");
        AppDriver.waitForText(details, "Short notice");
        assertFalse(details.findViewById(R.id.button_leave_request_approve).isShown());
        // The stored state is compared with the app's own constant instead of a literal.
        assertEquals(LeaveRequestStatus.DECLINE, backend.store().find("leave_requests", 3).get("state").getAsInt());
        // The header names the request's leave type; its back arrow leaves the details.
        RayToolbar header = AppDriver.view(details, R.id.toolbar);
        assertEquals("Sick leave", ((TextView) header.getTitle(RayToolbar.Type.SUB)).getText().toString());
        assertTrue(header.getBackButton().isShown());
        AppDriver.tap(header.getBackButton());
        // The tap on the back arrow finishes the details at once, with no wait.
        assertTrue(details.isFinishing());
    }

    /** How many requests the lists under this view hold. */
    private static int listed(View root) {
        // Counts adapter items rather than bound rows, so rows scrolled off screen still count.
        // RecyclerViews nested inside other lists are added as well.
        int count = root instanceof RecyclerView ? ((RecyclerView) root).getAdapter().getItemCount() : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                count += listed(((ViewGroup) root).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void archiveScrolledToItsSecondPageListsEachRequestOnce() {
        // 22 answered requests of the team: a page of 20 and a second one of 2.
        JsonObject answered = backend.store().find("leave_requests", 2);
        // Request 2 is inserted 20 times without its id. Together with the seed's two answered
        // team requests, this gives 22: one full page of 20 and a second page of 2.
        answered.remove("id");
        for (int i = 0; i < 20; i++) {
            backend.store().insert("leave_requests", answered);
        }
        Activity leave = openLeaveRequests();
        ((TabLayout) AppDriver.view(leave, R.id.tabLayout)).getTabAt(2).select();
        AppDriver.click(leave, R.id.button_right);

        Activity archive = AppDriver.start(AppDriver.nextStarted(leave));
        View rows = AppDriver.view(archive, R.id.layout_leave_request_list);
        // The test waits for exactly 20, which shows that only the first page has loaded so far.
        AppDriver.waitFor("the first page", () -> listed(rows) == 20);
        // The scroll view reports a scroll, as when the user scrolls down the list.
        ReflectionHelpers.callInstanceMethod(AppDriver.view(archive, R.id.scrollView_leave_request_list)
                .getViewTreeObserver(), "dispatchOnScrollChanged");
        // The test waits for at least 22 and then asserts exactly 22, so a page appended twice
        // fails, for example 20 + 2 + 2 = 24.
        AppDriver.waitFor("the second page", () -> listed(rows) >= 22);
        assertEquals(22, listed(rows));
    }
}
