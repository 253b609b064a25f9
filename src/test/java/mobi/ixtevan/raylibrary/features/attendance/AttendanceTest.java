/*
 * Drives the attendance screen from the home tile against a stub backend, with the default
 * timezone set to Beirut for each test and restored afterwards. open() signs in, taps the tile and
 * starts the screen the tile requested. Each test then waits on the check button, the week rows
 * and the store's attendance rows. deliverGeofenceTransition feeds a geofence enter or exit
 * through the app's broadcast receiver and job service, as Play services and the system would. The
 * tests cover manual check in and out with week navigation, the disabled button when manual mode
 * is off, and automatic check in and out from the geofence.
 */
package mobi.ixtevan.raylibrary.features.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.Geofence;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.location.geofencing.receivers.GeofenceBroadcastReceiver;
import mobi.ixtevan.raylibrary.data.location.geofencing.receivers.GeofenceTransitionIntentService;
import mobi.ixtevan.raylibrary.features.attendance.view.AttendanceCustomRowView;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/**
 * Attendance from its home tile: check in, check out, and the week's log showing the day; and the
 * automatic check in and out when the user enters and leaves the office geofence.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AttendanceTest {

    /**
     * Row ids of the shown week in display order; workedDay scans them in this order.
     */
    private static final int[] DAYS = {R.id.customRow1, R.id.customRow2, R.id.customRow3, R.id.customRow4,
            R.id.customRow5, R.id.customRow6, R.id.customRow7};

    private Backend backend;
    /**
     * Read when the test object is built, before startBackend changes the default, so stopBackend
     * can put back the JVM's own zone for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startBackend() throws Exception {
        // The user is where the community is: the week is counted in its timezone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Beirut"));
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
        TimeZone.setDefault(zone);
    }

    private FragmentActivity open() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Attendance");
        // The tile only requests the attendance activity; nextStarted takes that intent and
        // AppDriver.start runs it.
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    private static Button checkButton(FragmentActivity screen) {
        // The button is taken as the first child of the content layout, so putting another view
        // first there breaks this cast.
        return (Button) ((LinearLayout) AppDriver.view(screen, R.id.attendanceContent)).getChildAt(0);
    }

    /** The shown day whose arrival is filled in, if any. */
    private static AttendanceCustomRowView workedDay(FragmentActivity screen) {
        for (int id : DAYS) {
            AttendanceCustomRowView row = screen.findViewById(id);
            // A row counts as worked when its arrival text is neither "-" nor empty; the first
            // such row is returned.
            if (!"-".contentEquals(row.weekRowArrived.getText()) && row.weekRowArrived.getText().length() > 0) {
                return row;
            }
        }
        return null;
    }

    /** Waits until the view is shown and laid out with room, as the next frames lay it out. */
    private static void waitForRoom(String what, View view) {
        AppDriver.waitFor(what, () -> {
            // Each poll advances the paused main looper by 20 ms, so pending layout passes and
            // animations run before the size is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        });
    }

    /** Taps the week arrow whose image is described by these words. */
    private static void tapArrow(FragmentActivity screen, String words) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view may match the description, so the tap cannot hit the wrong arrow.
        assertEquals(1, found.size());
        // Waiting for a size first makes the tap land on a laid-out view.
        waitForRoom(words, found.get(0));
        AppDriver.tap(found.get(0));
    }

    @Test
    public void checksInThenOutAndTheWeekShowsTheDay() {
        FragmentActivity screen = open();
        // The header names the screen and offers back.
        RayToolbar header = AppDriver.view(screen, R.id.toolbar);
        assertEquals("Attendance", ((TextView) header.getTitle(RayToolbar.Type.MAIN)).getText().toString());
        assertTrue(header.getBackButton().isShown());
        Button check = checkButton(screen);
        // Before any click the store holds no row, and the button reads "Check in".
        AppDriver.waitFor("check in enabled", () -> check.isEnabled() && "Check in".contentEquals(check.getText()));
        assertEquals(null, workedDay(screen));

        check.performClick();
        String checkOut = screen.getString(R.string.checkout);
        AppDriver.waitFor("checked in", () -> check.isEnabled() && checkOut.contentEquals(check.getText()));
        List<JsonObject> stored = backend.store().list("attendance");
        assertEquals(1, stored.size());
        // Check in creates one row with checkout_at null; the later check out fills that same row,
        // not a second one.
        assertTrue(stored.get(0).get("checkout_at").isJsonNull());
        AppDriver.waitFor("today's arrival", () -> workedDay(screen) != null);
        // Until the check out, today's departure cell shows "-".
        assertEquals("-", workedDay(screen).weekRowLeft.getText().toString());

        check.performClick();
        AppDriver.waitFor("checked out", () -> check.isEnabled() && "Check in".contentEquals(check.getText()));
        assertFalse(backend.store().list("attendance").get(0).get("checkout_at").isJsonNull());
        AppDriver.waitFor("today's departure", () -> !"-".contentEquals(workedDay(screen).weekRowLeft.getText()));
        // Both cells must get a width and height, not only text, so their times are actually
        // visible.
        waitForRoom("today's arrival with room", workedDay(screen).weekRowArrived);
        waitForRoom("today's departure with room", workedDay(screen).weekRowLeft);

        // The week before has no attendance; the next-week arrow brings the day back.
        TextView week = screen.findViewById(R.id.textView_week);
        String thisWeek = week.getText().toString();
        tapArrow(screen, "Previous week");
        AppDriver.waitFor("the week before", () -> !thisWeek.contentEquals(week.getText()) && workedDay(screen) == null);
        AttendanceCustomRowView firstDay = screen.findViewById(R.id.customRow1);
        assertEquals("-", firstDay.weekRowArrived.getText().toString());
        waitForRoom("the first day's arrival with room", firstDay.weekRowArrived);
        tapArrow(screen, "Next week");
        // Comparing with the saved header text proves the arrow returned to the very same week,
        // not just a week with attendance.
        AppDriver.waitFor("this week again", () -> thisWeek.contentEquals(week.getText()) && workedDay(screen) != null);

        // Back leaves the screen.
        AppDriver.tap(header.getBackButton());
        // isFinishing right after the tap shows back ends the activity itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void manualCheckInOffLeavesTheButtonDisabled() {
        // The settings object of domain 1 is read, changed and written back whole under
        // attendance_settings.
        JsonObject settings = backend.store().find("domains", 1).getAsJsonObject("attendance_settings");
        settings.addProperty("manual_checkin_mode", 0);
        JsonObject change = new JsonObject();
        change.add("attendance_settings", settings);
        backend.store().update("domains", 1, change);

        FragmentActivity screen = open();
        Button check = checkButton(screen);
        TextView warning = AppDriver.view(screen, R.id.button_click_warning);
        assertEquals("Check in is available at the office", warning.getText().toString());
        assertFalse(check.isEnabled());
        assertEquals(View.VISIBLE, warning.getVisibility());
        // Opening the screen with manual mode off records nothing.
        assertTrue(backend.store().list("attendance").isEmpty());
    }

    /**
     * What Play services hands the geofence PendingIntent (GeofencingEvent.fromIntent reads it), and
     * the system then does: the receiver queues the work, the job service runs it.
     */
    private static void deliverGeofenceTransition(FragmentActivity screen, String geofenceId, int transition) throws Exception {
        // Only the request id is checked afterwards, as the stored geofence_id; the region and
        // transitions just make a valid Geofence to parcel.
        Geofence geofence = new Geofence.Builder().setRequestId(geofenceId).setCircularRegion(33.8938, 35.5018, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>();
        // The geofence list extra holds each geofence as marshalled Parcel bytes, so the built
        // object goes through a Parcel first.
        geofences.add(parcel.marshall());
        parcel.recycle();
        Intent intent = new Intent(screen, GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);

        // The receiver is given the application context to queue the work. onHandleWork is then
        // invoked by reflection on a Robolectric-built service with the same intent, instead of
        // waiting for a scheduler to run it.
        new GeofenceBroadcastReceiver().onReceive(screen.getApplicationContext(), intent);
        GeofenceTransitionIntentService service = Robolectric.setupService(GeofenceTransitionIntentService.class);
        java.lang.reflect.Method work = GeofenceTransitionIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, intent);
    }

    @Test
    public void entersAndLeavesTheOfficeGeofenceCheckingInAndOut() throws Exception {
        FragmentActivity screen = open();
        Button check = checkButton(screen);
        AppDriver.waitFor("check in shown", () -> check.isEnabled() && "Check in".contentEquals(check.getText()));
        // Taken before the transition, this lower bound with one second of slack shows checkin_at
        // and checkout_at are times from this run.
        long before = System.currentTimeMillis();

        deliverGeofenceTransition(screen, "1", Geofence.GEOFENCE_TRANSITION_ENTER);
        AppDriver.waitFor("automatic check in", () -> backend.store().list("attendance").size() == 1);
        JsonObject record = backend.store().list("attendance").get(0);
        // is_automatic 1 and a geofence_id equal to the request id mark the row as coming from the
        // geofence.
        assertEquals(1, record.get("is_automatic").getAsInt());
        assertEquals("1", record.get("geofence_id").getAsString());
        assertTrue(record.get("checkin_at").getAsLong() >= before - 1000);
        assertTrue(record.get("checkout_at").isJsonNull());
        // The open screen shows the automatic check in.
        AppDriver.waitFor("check out shown", () -> screen.getString(R.string.checkout).contentEquals(check.getText()));

        deliverGeofenceTransition(screen, "1", Geofence.GEOFENCE_TRANSITION_EXIT);
        // The exit fills checkout_at on the same first row rather than adding another.
        AppDriver.waitFor("automatic check out", () -> !backend.store().list("attendance").get(0).get("checkout_at").isJsonNull());
        assertTrue(backend.store().list("attendance").get(0).get("checkout_at").getAsLong() >= before - 1000);
        AppDriver.waitFor("check in shown again", () -> "Check in".contentEquals(check.getText()));
    }
}
