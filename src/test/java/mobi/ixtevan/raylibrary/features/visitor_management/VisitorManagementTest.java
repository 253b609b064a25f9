/*
 * Drives the visits feature against a stub backend that is started fresh for each test. The tests
 * sign in, open the visits screen from the home screen, fill the add-visit form, and then check
 * the screens and the records the backend stored. Pickers are answered in code: pickDay calls the
 * calendar fragment's listener as its save button would and confirms the time picker, while
 * results from other activities are delivered with receiveResult. Views are found by visible text
 * or field hint through recursive walks of the decor view, and idle drains the main looper after
 * each step so posted work runs before the next check.
 */
package mobi.ixtevan.raylibrary.features.visitor_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentVisitDetailsBinding;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicDateTimePicker;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * Visits from the home tile: planning one with a visitor, its QR code, cancelling it and finding it
 * in the past visits; a new visitor with an ID photo and a new vehicle; no visitor is refused.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
// Material shapes' outlines take minutes to compute on the legacy graphics shadows.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitorManagementTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Every test uses the same fixed port, so this backend must be closed after each test
        // before the next one starts.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private FragmentActivity openVisits() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        // The home tile starts a separate activity, which is launched from the intent the main
        // screen started.
        AppDriver.tapText(main, "Visitors");
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** Opens the add-visit form and picks its dates as the calendar and the time picker hand them back. */
    private FragmentActivity newVisitForm(FragmentActivity visits) {
        AppDriver.click(visits, R.id.floating_action_button);
        FragmentActivity form = AppDriver.start(AppDriver.nextStarted(visits));
        ViewGroup dates = AppDriver.view(form, R.id.dates_layout);
        // The form adds its two date pickers after it opens, so the test waits for exactly two.
        // The first gets a day two days ahead and the second a day three days ahead.
        AppDriver.waitFor("date pickers", () -> dates.getChildCount() == 2);
        pickDay(form, (DynamicDateTimePicker) dates.getChildAt(0), 2);
        pickDay(form, (DynamicDateTimePicker) dates.getChildAt(1), 3);
        return form;
    }

    /**
     * Opens the calendar, hands the chosen day back as both ends of the range, closes the
     * calendar, and accepts the time picker that follows with its preset time. Calendar.add rolls
     * into the next month, so two days after the 30th of a 30-day month gives the 2nd.
     */
    private void pickDay(FragmentActivity form, DynamicDateTimePicker picker, int daysAhead) {
        picker.getBinding().selectDateTimeText.performClick();
        idle();
        Fragment calendar = form.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        Date date = new java.sql.Date(day.getTimeInMillis());
        // What the calendar's save button does: hand the day back and close.
        ((CalendarFragment) calendar).getListener().onDoneListener(new Pair<>(date, date), true, true, null, null, null);
        // popBackStack is asynchronous, so the looper is drained before the time picker is looked
        // up by its tag.
        calendar.getParentFragmentManager().popBackStack();
        idle();
        MaterialTimePicker time = (MaterialTimePicker) form.getSupportFragmentManager().findFragmentByTag("DateTime Picker");
        time.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the given string, or
     * null if there is none. Views that are not shown never match, so text in hidden rows is
     * ignored.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The matched label is often not clickable itself, so the loop climbs to the nearest clickable
     * ancestor. If no ancestor is clickable, the topmost View parent is clicked instead.
     */
    static void clickText(FragmentActivity activity, String text) {
        AppDriver.waitFor("text " + text, () -> find(activity.getWindow().getDecorView(), text) != null);
        // Searched again, because the lambda above keeps only whether the text was found.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    @Test
    public void plansVisitWithVisitorShowsItsQrAndCancelsIt() {
        FragmentActivity visits = openVisits();
        FragmentActivity form = newVisitForm(visits);
        clickText(form, form.getString(R.string.add_visitors));
        clickText(form, "Rana Haddad");
        // Confirm is expected to become enabled only after a visitor has been selected.
        AppDriver.waitFor("confirm enabled", () -> form.findViewById(R.id.confirm_btn).isEnabled());
        AppDriver.click(form, R.id.confirm_btn);
        idle();
        AppDriver.click(form, R.id.submit_button);
        AppDriver.waitFor("form closed", form::isFinishing);

        List<JsonObject> stored = backend.store().list("visits");
        assertEquals(1, stored.size());
        // The stored visit starts with status 2 and lists visitor 2.
        assertEquals(2, stored.get(0).get("status").getAsInt());
        assertEquals(2, stored.get(0).getAsJsonArray("visitor_ids").get(0).getAsInt());

        // Back on the list: the new visit opens with its QR code.
        shadowOf(visits).receiveResult(form.getIntent(), android.app.Activity.RESULT_OK, null);
        // Matches by substring, since find uses contains. With only one stored visit of id 1,
        // "VISIT-1-" can match only its code.
        clickText(visits, "VISIT-" + stored.get(0).get("id").getAsInt() + "-");
        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(visits));
        AppDriver.waitFor("QR code", () -> {
            // The details content is the data-bound fragment view under container; its binding is
            // null until that view has been inflated.
            View root = ((ViewGroup) details.findViewById(R.id.container)).getChildAt(0);
            FragmentVisitDetailsBinding shown = root == null ? null : DataBindingUtil.getBinding(root);
            return shown != null && shown.qrcodeImage.isShown() && shown.qrcodeImage.getDrawable() != null;
        });

        // The toolbar's right button opens a popup menu, and the cancel item is fired through
        // Robolectric's latest popup.
        View toolbarMore = ((mobi.ixtevan.raylibrary.view.RayToolbar) AppDriver.view(details, R.id.toolbar)).getRightButton();
        toolbarMore.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.cancel_menu_item, 0);
        AppDriver.waitFor("details closed", details::isFinishing);
        // After the cancel, the same visit's status reads 4.
        assertEquals(4, backend.store().list("visits").get(0).get("status").getAsInt());

        // The cancelled visit is among the past ones (its code shows only while it is approved).
        AppDriver.click(visits, R.id.past_button);
        AppDriver.waitFor("past visit", () -> find(visits.getWindow().getDecorView(),
                visits.getString(R.string.cancelled)) != null);
    }

    /** The text field whose hint starts with this (a required one ends in "*"). */
    private static EditText field(View root, String hint) {
        if (root instanceof TextInputLayout && root.isShown() && String.valueOf(((TextInputLayout) root).getHint()).startsWith(hint)) {
            return ((TextInputLayout) root).getEditText();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText waitForField(FragmentActivity activity, String hint) {
        AppDriver.waitFor("field " + hint, () -> field(activity.getWindow().getDecorView(), hint) != null);
        // Searched again, since the wait only reports that the field exists.
        return field(activity.getWindow().getDecorView(), hint);
    }

    /** The submit button of the screen on top (the visit form's own stays underneath). */
    private static void submitTopScreen(FragmentActivity form) {
        // The lookup starts from the fragment in container, because a search from the activity
        // could reach the form's own submit_button instead.
        form.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.submit_button).performClick();
        idle();
    }

    @Test
    public void plansVisitWithNewVisitorWithIdPhotoAndNewVehicle() throws Exception {
        FragmentActivity form = newVisitForm(openVisits());

        clickText(form, form.getString(R.string.add_visitors));
        // The visitor chooser offers a new-visitor entry, which add_item_layout opens.
        assertNotNull(find(form.getWindow().getDecorView(), form.getString(R.string.new_visitor)));
        AppDriver.click(form, R.id.add_item_layout);
        waitForField(form, "First name").setText("Omar");
        field(form.getWindow().getDecorView(), "Last name").setText("Khoury");
        // The picker hands back the local path of the photo taken.
        File photo = new File(form.getCacheDir(), "id_front.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        AppDriver.click(form, R.id.add_image);
        // The photo button must start the media picker. Its result is then delivered by hand with
        // the camera action type and the file path.
        Intent picker = AppDriver.nextStarted(form);
        assertEquals(RayMediaPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("type", RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue())
                .putExtra("path", photo.getAbsolutePath()));
        idle();
        submitTopScreen(form);
        // Saving happens asynchronously, so the test waits for the backend to hold the visitor
        // before reading it.
        AppDriver.waitFor("visitor saved", () -> backend.store().first("visitors", v -> v.has("first_name")
                && v.get("first_name").getAsString().equals("Omar")) != null);
        JsonObject visitor = backend.store().first("visitors", v -> v.has("first_name") && v.get("first_name").getAsString().equals("Omar"));
        assertEquals("Khoury", visitor.get("last_name").getAsString());
        // The stored file name is the photo's base name, and exactly one photo upload reached the
        // backend.
        assertEquals("id_front.jpg", visitor.get("id_photo_file_name").getAsString());
        assertEquals(1, backend.store().list("visitor_photos").size());
        AppDriver.waitFor("confirm enabled", () -> form.findViewById(R.id.confirm_btn).isEnabled());
        AppDriver.click(form, R.id.confirm_btn);

        clickText(form, form.getString(R.string.add_vehicles));
        assertNotNull(find(form.getWindow().getDecorView(), form.getString(R.string.new_vehicle)));
        AppDriver.click(form, R.id.add_item_layout);
        waitForField(form, "License plate").setText("M 778899");
        submitTopScreen(form);
        AppDriver.waitFor("vehicle saved", () -> backend.store().first("vehicles", v -> v.has("plate_num")
                && v.get("plate_num").getAsString().equals("M 778899")) != null);
        // Here confirm must also be shown, because the vehicle screen sits on top until it closes.
        AppDriver.waitFor("confirm enabled", () -> form.findViewById(R.id.confirm_btn).isShown()
                && form.findViewById(R.id.confirm_btn).isEnabled());
        AppDriver.click(form, R.id.confirm_btn);

        AppDriver.click(form, R.id.submit_button);
        AppDriver.waitFor("form closed", form::isFinishing);
        JsonObject visit = backend.store().list("visits").get(0);
        // The submitted visit links the ids of the visitor and vehicle created above.
        assertEquals(visitor.get("id").getAsInt(), visit.getAsJsonArray("visitor_ids").get(0).getAsInt());
        JsonObject vehicle = backend.store().first("vehicles", v -> v.has("plate_num") && v.get("plate_num").getAsString().equals("M 778899"));
        assertEquals(vehicle.get("id").getAsInt(), visit.getAsJsonArray("vehicle_ids").get(0).getAsInt());
    }

    @Test
    public void visitWithoutVisitorIsRefused() {
        FragmentActivity form = newVisitForm(openVisits());
        AppDriver.click(form, R.id.submit_button);
        idle();

        // Submitting without a visitor shows the required-fields message, stores no visit, and
        // leaves the form open.
        assertNotNull(find(form.getWindow().getDecorView(), form.getString(R.string.please_fill_all_the_required_fields)));
        assertTrue(backend.store().list("visits").isEmpty());
        assertTrue(!form.isFinishing());
    }

    /** Stores a visit of the tester's with Rana Haddad, starting this many days ahead. */
    private void storeVisit(int daysAhead, int status, String code) {
        // Times are written in UTC as "yyyy-MM-dd HH:mm:ss", and the end is two hours after the
        // start. For example, daysAhead 3 starts 72 hours from now.
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
        Instant start = Instant.now().plus(Duration.ofDays(daysAhead));
        JsonObject visit = JsonParser.parseString("{\"domain_id\": 1, \"host_id\": 1, \"checked_in\": 0, \"checked_out\": 0,"
                + " \"comments\": \"\", \"visitor_ids\": [2], \"vehicle_ids\": []}").getAsJsonObject();
        visit.addProperty("start_time", time.format(start));
        visit.addProperty("end_time", time.format(start.plus(Duration.ofHours(2))));
        visit.addProperty("status", status);
        // With a null code the key is left out entirely rather than stored as JSON null.
        if (code != null) {
            visit.addProperty("code", code);
        }
        // Inserted before openVisits so the list loads both visits on first display.
        backend.store().insert("visits", visit);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowReusedForAPendingVisitShowsNoCodeToShare() {
        storeVisit(2, 2, "VISIT-90-abc");
        storeVisit(3, 1, null);
        FragmentActivity visits = openVisits();
        AppDriver.waitFor("the approved visit", () -> find(visits.getWindow().getDecorView(), "VISIT-90-abc") != null);

        // The row of the approved visit, scrolled away and bound again to the pending one.
        RecyclerView list = AppDriver.view(visits, R.id.visits_recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // One holder of position 0's row type is bound first to the visit with a code, then to the
        // one without, as a recycled row would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.share_button_layout).getVisibility());
        adapter.bindViewHolder(row, 1);
        // After rebinding, the share button and the title must both be hidden, not left visible
        // from the first binding.
        assertFalse(row.itemView.findViewById(R.id.share_button_layout).getVisibility() == View.VISIBLE);
        assertFalse(row.itemView.findViewById(R.id.visit_title_text).getVisibility() == View.VISIBLE);
    }
}
