/*
 * Drives the maintenance-requests feature through the home tile and the profile against a local
 * backend whose seed holds three form submissions, checking both what the screens show and what
 * reaches the store. Helpers sign in and open the tile, the Leaking pipe form, or a request's
 * details. The details path builds FragmentContainerActivity with Robolectric and keeps the
 * controller in detailsScreen, so a test can recreate the screen. View lookups walk the tree to
 * collect shown views of a type, and waits poll the UI or the store because screens fill only
 * after the backend answers. Stored submissions are read back by id or as the last one inserted,
 * and field values come from their fields array.
 */
package mobi.ixtevan.raylibrary.features.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.EditDynamicActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentFormDetailsBinding;
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.UpdateStatusBottomSheet;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Maintenance requests from the home tile: submitting one, tracking them, working on one. */
@RunWith(AppTestRunner.class)
public class FormsTest {

    /**
     * Number of form_submissions in the seed; a refused submission must leave the count at this
     * value.
     */
    private static final int SEEDED = 3;
    private Backend backend;
    /** The details screen openRequest opened. */
    private ActivityController<FragmentContainerActivity> detailsScreen;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend on the fixed port for each test; stopBackend frees the port for the next
        // one.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Collects every shown view of the given type under root, depth first with each parent before
     * its children, into the list it returns. This layout order is what lets get(0) and get(1)
     * stand for a form's first and second fields.
     */
    static <T extends View> List<T> all(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root) && root.isShown()) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * Returns the first shown TextView whose text equals the given text exactly, or null.
     * EditTexts are TextViews, so a filled field can be found by its value.
     */
    static View withText(View root, String text) {
        for (TextView v : all(root, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /**
     * Waits until the RecyclerView has at least one child row; the id's resource name goes into
     * the wait's label.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = AppDriver.view(activity, id);
        AppDriver.waitFor("rows in " + activity.getResources().getResourceEntryName(id),
                () -> list.getChildCount() > 0);
        return list;
    }

    /** Opens the Maintenance tile: its category screen. */
    private Activity openMaintenance() {
        // The tester's account is the resident used by default.
        return openMaintenance("tester@example.com");
    }

    private Activity openMaintenance(String email) {
        MainActivity main = AppDriver.signIn(email, "secret123");
        AppDriver.tapText(main, "Maintenance");
        // The tile starts a new activity, which start brings up and returns.
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** Opens the Maintenance tile, picks the Plumbing category and its Leaking pipe form. */
    private Activity openLeakForm() {
        Activity categories = openMaintenance();
        // Row 0 of the categories is taken as Plumbing, by the seed's order.
        list(categories, R.id.categories_recycler).getChildAt(0).performClick();
        Activity forms = AppDriver.start(AppDriver.nextStarted(categories));
        // Called only to wait for the form rows before tapping one by its text.
        list(forms, R.id.recyclerView_forms);
        AppDriver.tapText(forms, "Leaking pipe");
        Activity form = AppDriver.start(AppDriver.nextStarted(forms));
        // Fields are built into dynamic_layout after the form loads, so the helper returns only
        // once there is something to fill.
        AppDriver.waitFor("the form's fields", () -> ((ViewGroup) form.findViewById(R.id.dynamic_layout)).getChildCount() > 0);
        return form;
    }

    @Test
    public void submitsARequestAndSeesTheSuccessScreen() {
        Activity form = openLeakForm();
        // In layout order, the first two shown EditTexts are the title and details fields.
        List<EditText> inputs = all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>());
        inputs.get(0).setText("Kitchen sink");
        inputs.get(1).setText("Water under the sink");
        AppDriver.click(form, R.id.button_submit);

        Activity success = AppDriver.start(AppDriver.nextStarted(form));
        assertEquals(FormSuccessfullySubmittedActivity.class, success.getClass());
        AppDriver.waitForText(success, success.getString(R.string.request_submitted));
        // The close icon must have a drawable; tapping it must start My requests and finish the
        // success screen.
        assertTrue(((android.widget.ImageView) success.findViewById(R.id.imageView_ex)).getDrawable() != null);
        AppDriver.click(success, R.id.imageView_ex);
        assertEquals(MyFormsActivity.class.getName(), AppDriver.nextStarted(success).getComponent().getClassName());
        assertTrue(success.isFinishing());
        List<JsonObject> all = backend.store().list("form_submissions");
        // The newest submission is the last one in the store's list.
        JsonObject stored = all.get(all.size() - 1);
        assertEquals("Kitchen sink", stored.get("title").getAsString());
        // The details text is stored as the first entry of the first field's value_field array.
        assertEquals("Water under the sink", stored.getAsJsonArray("fields").get(0).getAsJsonObject()
                .getAsJsonArray("value_field").get(0).getAsString());
        assertEquals("Open", stored.get("status").getAsString());
    }

    @Test
    public void refusesARequestWithoutItsRequiredDetails() {
        Activity form = openLeakForm();
        // Only the title is filled, leaving details empty.
        all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>()).get(0).setText("Kitchen sink");
        AppDriver.click(form, R.id.button_submit);

        // The second TextInputLayout wraps the details field and must carry the not-filled error.
        TextInputLayout details = (TextInputLayout) all(form.findViewById(R.id.dynamic_layout),
                TextInputLayout.class, new ArrayList<>()).get(1);
        assertEquals(form.getString(R.string.field_is_not_filled), String.valueOf(details.getError()));
        // Nothing started and the count still at SEEDED together show that the request never left
        // the form.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(SEEDED, backend.store().list("form_submissions").size());
    }

    @Test
    public void tracksMyRequestsByStatus() {
        Activity categories = openMaintenance();
        list(categories, R.id.categories_recycler);
        // button_right on the categories screen opens My requests.
        AppDriver.click(categories, R.id.button_right);
        Activity mine = AppDriver.start(AppDriver.nextStarted(categories));
        RecyclerView rows = list(mine, R.id.recyclerView_main_list);
        // The resident sees two of the three seeded submissions, matched by count and by both
        // titles.
        AppDriver.waitFor("both requests", () -> rows.getAdapter().getItemCount() == 2
                && withText(rows, "Dripping tap") != null && withText(rows, "Lights out") != null);
        // A resident receives no requests: the Received/Sent choice is not offered.
        assertNull(withText(mine.getWindow().getDecorView(), mine.getString(R.string.received)));

        TabLayout tabs = AppDriver.view(mine, R.id.case_tab);
        // Tab index 2 of case_tab must narrow the list to the closed request alone.
        tabs.getTabAt(2).select();
        AppDriver.waitFor("the closed request only", () -> rows.getAdapter().getItemCount() == 1
                && withText(rows, "Lights out") != null && withText(rows, "Dripping tap") == null);
    }

    /** Opens My requests from the Maintenance tile and the request with this title: its details screen. */
    private FragmentFormDetailsBinding openRequest(String title) {
        return openRequest("tester@example.com", title);
    }

    /**
     * Opens My requests as the given user, finds the row with this title, and opens it; the
     * returned binding gives the tests direct access to the details views.
     */
    private FragmentFormDetailsBinding openRequest(String email, String title) {
        Activity categories = openMaintenance(email);
        list(categories, R.id.categories_recycler);
        AppDriver.click(categories, R.id.button_right);
        Activity mine = AppDriver.start(AppDriver.nextStarted(categories));
        RecyclerView rows = list(mine, R.id.recyclerView_main_list);
        AppDriver.waitFor(title, () -> withText(rows, title) != null);
        View row = withText(rows, title);
        // Climbs from the title text to the layout_parent container that takes the row's click.
        while (row.getId() != R.id.layout_parent) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The details screen is built here with Robolectric from the intent the row started, and
        // the controller is kept so that a test can recreate the screen.
        detailsScreen = Robolectric.buildActivity(FragmentContainerActivity.class, AppDriver.nextStarted(mine)).setup();
        Activity details = detailsScreen.get();
        AppDriver.waitFor("the request's fields", () -> details.findViewById(R.id.dynamic_layout) != null
                && ((ViewGroup) details.findViewById(R.id.dynamic_layout)).getChildCount() > 0);
        // FragmentContainerActivity exposes its hosted fragment through a static field, and the
        // cast expects that fragment to be the details one.
        return ((FormDetailsFragment) FragmentContainerActivity.fragment).binding;
    }

    private static JsonObject stored(Backend backend, long id) {
        // Looks a submission up by store id; as the tests use them, 1 is the resident's open
        // request and 2 the closed one.
        return backend.store().find("form_submissions", id);
    }

    @Test
    public void commentsOnARequest() {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        // The add-comments text opens the message section, whose input hint reads Message.
        AppDriver.tapText(host, host.getString(R.string.add_comments));
        assertEquals("Message", String.valueOf(details.messageInput.getHint()));
        details.editTextMessageSection.setText("Still dripping");
        AppDriver.tapText(host, "Post");

        AppDriver.waitFor("the comment shown", () -> withText(details.commentsLayout, "Still dripping") != null);
        JsonObject comment = stored(backend, 1).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Still dripping", comment.get("comment").getAsString());
        // A text-only comment is stored with type 0.
        assertEquals(0, comment.get("type").getAsInt());
    }

    @Test
    public void commentsWithAPhotoFromTheGallery() throws Exception {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        details.addCommentLayout.performClick();
        details.editTextMessageSection.setText("Photo of the tap");

        // Granting the media permission first lets the attach flow go straight to picking, with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        details.imageButtonAttach.performClick();
        // The attach button's popup is driven through its menu by choosing the send-picture item.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_send_picture, 0);
        File photo = File.createTempFile("tap", ".jpg");
        // A small 8 by 8 JPEG written to a temp file is enough to go through the upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // pickPhoto answers the gallery request with this file and returns the result intent,
        // whose path extra is read at the end.
        Intent picked = AppDriver.pickPhoto(host, photo);
        // The attachments count must show one upload before Post is tapped, so that the comment
        // carries it.
        AppDriver.waitFor("the upload counted", () -> host.getString(R.string.forms__v1_attachments, 1)
                .contentEquals(details.textViewAttachmentsCount.getText()));

        details.postLabelText.performClick();
        AppDriver.waitFor("the comment shown", () -> withText(details.commentsLayout, "Photo of the tap") != null);
        assertTrue(withText(details.commentsLayout, host.getString(R.string.attachment_v1, 1)) != null);
        JsonObject media = backend.store().list("chat_media").get(0);
        JsonObject attachment = stored(backend, 1).getAsJsonArray("comments").get(0).getAsJsonObject()
                .getAsJsonArray("attachments").get(0).getAsJsonObject();
        // The stored URL must end with the media route built from the uploaded record's id and
        // name, which ties the comment to that upload.
        assertTrue(attachment.get("attach_url").getAsString().endsWith("v1/media/" + Store.idOf(media) + "/"
                + media.get("name").getAsString()));
        assertEquals(".jpg", attachment.get("attach_type").getAsString());
        byte[] uploaded = Files.readAllBytes(new File(picked.getStringExtra("path")).toPath());
        // The store keeps uploads Base64-encoded, so the picked file's bytes are encoded the same
        // way before comparing.
        assertEquals(Base64.getEncoder().encodeToString(uploaded), media.get("data").getAsString());
    }

    @Test
    public void ratesAClosedRequestOnce() {
        FragmentFormDetailsBinding details = openRequest("Lights out");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        // Submit is offered only once a star is given.
        assertNull(withText(details.getRoot(), host.getString(R.string.submit)));
        // Once a rating is set, Submit appears; four stars must be stored as rating 4 on
        // submission 2.
        details.starRatingBar.setRating(4f);
        AppDriver.tapText(host, host.getString(R.string.submit));

        // After submitting, the bar becomes indicator-only and the submit text is gone, so the
        // request cannot be rated twice.
        AppDriver.waitFor("the rating locked", () -> details.starRatingBar.isIndicator());
        assertEquals(View.GONE, details.submitRatingText.getVisibility());
        assertEquals(4, stored(backend, 2).get("rating").getAsInt());
    }

    @Test
    public void reopensAClosedRequest() {
        FragmentFormDetailsBinding details = openRequest("Lights out");
        Activity activity = FragmentContainerActivity.fragment.requireActivity();
        // Reopen is found in the toolbar by its text.
        withText(details.toolbar, activity.getString(R.string.reopen)).performClick();

        // peek waits without consuming the started intent, and get then reads it to check the
        // target.
        AppDriver.waitFor("my requests again", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MyFormsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reopening sets the record to case 5 with status Open.
        assertEquals(5, stored(backend, 2).get("case").getAsInt());
        assertEquals("Open", stored(backend, 2).get("status").getAsString());
    }

    @Test
    public void staffChangesARequestsStatus() {
        // The caretaker account is used as staff, who may change a request's status.
        FragmentFormDetailsBinding details = openRequest("caretaker@example.com", "Dripping tap");
        details.statusChangeChip.performClick();
        // The chip adds the sheet through a fragment transaction, so the main looper is run before
        // the sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the fragment under that tag to be the status sheet.
        UpdateStatusBottomSheet sheet = (UpdateStatusBottomSheet) FragmentContainerActivity.fragment.requireActivity()
                .getSupportFragmentManager().findFragmentByTag(FormDetailsFragment.class.getName());
        sheet.requireView().findViewById(R.id.update_status_text).performClick();

        AppDriver.waitFor("the status choices", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the status choices is expected to be In progress, and the positive button
        // applies it.
        shadowOf(choices.getListView()).performItemClick(1);
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.waitFor("the new status stored", () -> "In progress".equals(stored(backend, 1).get("status").getAsString()));
        // The sheet counts as closed whether its dialog is gone or just hidden.
        AppDriver.waitFor("the sheet closed", () -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        // The chip must show the new status without the screen being reopened.
        assertEquals("In progress", String.valueOf(details.statusChangeChip.getText()));
    }

    @Test
    public void statusSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        FragmentFormDetailsBinding details = openRequest("caretaker@example.com", "Dripping tap");
        details.statusChangeChip.performClick();
        // The sheet is tagged with the details screen's name: it is told apart by its type.
        AppDriver.waitFor("the status sheet", () -> detailsScreen.get().getSupportFragmentManager()
                .findFragmentByTag(FormDetailsFragment.class.getName()) instanceof UpdateStatusBottomSheet);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its request, closes.
        detailsScreen.recreate();
        // After recreate, detailsScreen.get() returns the new activity instance, so each poll
        // reads the rebuilt fragment manager.
        AppDriver.waitFor("the sheet closed", () -> !(detailsScreen.get().getSupportFragmentManager()
                .findFragmentByTag(FormDetailsFragment.class.getName()) instanceof UpdateStatusBottomSheet));
    }

    @Test
    public void editsAndResubmitsARequest() {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        // button_right in the details toolbar opens the editor.
        details.toolbar.findViewById(R.id.button_right).performClick();
        Activity edit = AppDriver.start(AppDriver.nextStarted(host));
        assertEquals(EditDynamicActivity.class, edit.getClass());
        // The editor fills its fields from the stored request, and the value is then found as the
        // text of an EditText.
        AppDriver.waitFor("the request's values", () -> withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips") != null);

        ((EditText) withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips")).setText("Kitchen tap drips too");
        AppDriver.click(edit, R.id.button_submit);
        // The editor finishing is the sign that the save was accepted.
        AppDriver.waitFor("the editor closed", edit::isFinishing);
        assertEquals("Kitchen tap drips too", stored(backend, 1).getAsJsonArray("fields").get(0).getAsJsonObject()
                .getAsJsonArray("value_field").get(0).getAsString());
    }

    @Test
    public void saysWhyAnEditIsNotSavedOnceTheRequestIsClosed() {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        details.toolbar.findViewById(R.id.button_right).performClick();
        Activity edit = AppDriver.start(AppDriver.nextStarted(host));
        AppDriver.waitFor("the request's values", () -> withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips") != null);
        // The request is closed while its editor is open.
        JsonObject closed = new JsonObject();
        closed.addProperty("case", 2);
        // case 2 is the value this class gives closed requests; here it is set on submission 1
        // while its editor is open.
        backend.store().update("form_submissions", 1, closed);

        ((EditText) withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips")).setText("Kitchen tap drips too");
        AppDriver.click(edit, R.id.button_submit);
        // The snackbar is driven by the main looper, so each poll advances it by 20 milliseconds
        // before reading the snackbar text.
        AppDriver.waitFor("the reason in a snackbar", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            TextView reason = edit.findViewById(com.google.android.material.R.id.snackbar_text);
            return reason != null && "A closed request cannot be edited.".contentEquals(reason.getText());
        });
        // The editor stays open and the stored value is unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("Bathroom tap drips", stored(backend, 1).getAsJsonArray("fields").get(0).getAsJsonObject()
                .getAsJsonArray("value_field").get(0).getAsString());
    }

    /** The value stored for this field of the submission, or null. */
    private static String value(JsonObject submission, String fieldId) {
        // Returns the first value_field entry of the first field whose field_id matches and that
        // has at least one value, or null when there is none.
        for (com.google.gson.JsonElement e : submission.getAsJsonArray("fields")) {
            JsonObject field = e.getAsJsonObject();
            if (fieldId.equals(field.get("field_id").getAsString()) && field.getAsJsonArray("value_field").size() > 0) {
                return field.getAsJsonArray("value_field").get(0).getAsString();
            }
        }
        return null;
    }

    private static JsonObject lastSubmission(Backend backend) {
        List<JsonObject> all = backend.store().list("form_submissions");
        // The last entry in the store's list is the newest insert, which the submit tests read
        // back.
        return all.get(all.size() - 1);
    }

    private static void idle() {
        // Runs the tasks due on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index of My Profile in the bottom tabs.
     */
    private static final int PROFILE_TAB = 4;

    @Test
    public void listsAllMyRequestsFromTheProfile() {
        // Rated requests, newer than the open one, fill the rows above it.
        for (int i = 1; i <= 10; i++) {
            // Ten closed, rated requests by user 1, each with a larger created_at so that Rated 10
            // is the newest; they push the open request down far enough that it has to bind into a
            // recycled row.
            JsonObject rated = new JsonObject();
            rated.addProperty("domain_id", 1);
            rated.addProperty("feature_id", 108);
            rated.addProperty("form_id", 2);
            rated.addProperty("user_id", 1);
            rated.addProperty("title", "Rated " + i);
            rated.addProperty("status", "Closed");
            rated.addProperty("case", 2);
            rated.addProperty("rating", 5);
            rated.addProperty("created_at", 1700000000 + i);
            backend.store().insert("form_submissions", rated);
        }
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.my_submissions_text).performClick();
        FragmentContainerActivity screen = HomeDriver.openedFragment(main, AllRequestsFragment.class);
        RecyclerView rows = list(screen, R.id.rvSubmissions);
        AppDriver.waitFor("the newest request", () -> withText(rows, "Rated 10") != null);
        // The adapter must hold every request of user 1, both the seeded ones and the ten added.
        assertEquals(backend.store().where("form_submissions", s -> s.get("user_id").getAsLong() == 1).size(),
                rows.getAdapter().getItemCount());

        // Scrolled down, the open request comes into a row that showed a rated one.
        List<View> ratedRows = new ArrayList<>();
        // Each poll records the row views on screen and then scrolls 100 pixels, stopping once the
        // open request shows.
        AppDriver.waitFor("the open request", () -> {
            if (withText(rows, "Dripping tap") != null) {
                return true;
            }
            for (int i = 0; i < rows.getChildCount(); i++) {
                ratedRows.add(rows.getChildAt(i));
            }
            rows.scrollBy(0, 100);
            return false;
        });
        View row = withText(rows, "Dripping tap");
        while (row.getId() != R.id.layout_parent) {
            row = (View) row.getParent();
        }
        // The open request's row must be one of the recorded views, which shows that a recycled
        // row was rebound.
        assertTrue(ratedRows.contains(row));
        // An open request shows no stars, though its row showed a rated request's.
        assertEquals(View.GONE, row.findViewById(R.id.star_rating_bar_filled).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.star_rating_bar).getVisibility());
        // Opening that row must show the details fragment.
        row.performClick();
        HomeDriver.openedFragment(screen, FormDetailsFragment.class);
    }

    @Test
    public void pagesThroughMyRequestsShowingEachOnce() {
        // More requests than one page holds.
        for (int i = 1; i <= 25; i++) {
            // Twenty-five closed requests by user 1, each newer than the last, so Request 25 heads
            // the list.
            JsonObject request = new JsonObject();
            request.addProperty("domain_id", 1);
            request.addProperty("feature_id", 108);
            request.addProperty("form_id", 2);
            request.addProperty("user_id", 1);
            request.addProperty("title", "Request " + i);
            request.addProperty("status", "Closed");
            request.addProperty("case", 2);
            request.addProperty("created_at", 1700000000 + i);
            backend.store().insert("form_submissions", request);
        }
        // The expected total is counted from the store before the screen loads.
        int mine = backend.store().where("form_submissions", s -> s.get("user_id").getAsLong() == 1).size();
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.my_submissions_text).performClick();
        FragmentContainerActivity screen = HomeDriver.openedFragment(main, AllRequestsFragment.class);
        RecyclerView rows = list(screen, R.id.rvSubmissions);
        AppDriver.waitFor("the newest request", () -> withText(rows, "Request 25") != null);

        // Scrolled to the end, the next page is added once.
        AppDriver.waitFor("the oldest request", () -> {
            // Scrolls 300 pixels per poll until the oldest request, last in the list, is bound.
            rows.scrollBy(0, 300);
            return withText(rows, "Lights out") != null;
        });
        // Another half second lets any late page load arrive before counting, so a page added
        // twice would show up in the count.
        long end = System.currentTimeMillis() + 500;
        AppDriver.waitFor("the list settled", () -> System.currentTimeMillis() > end);
        // Each request appears once: the adapter count equals the store count.
        assertEquals(mine, rows.getAdapter().getItemCount());
    }

    @Test
    public void closedMyRequestsTakeNoLateAnswer() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.my_submissions_text).performClick();
        // The intent is taken without being started, so the screen can be built inside the lock
        // below.
        Intent opened = AppDriver.nextStarted(main);
        RecyclerView rows;
        // The stand-in backend answers nothing while its store is held: the user leaves the screen
        // before the requests come back.
        synchronized (backend.store()) {
            // The screen is built, then paused, stopped and destroyed while the store is held, so
            // the requests can only come back after the screen is gone.
            ActivityController<FragmentContainerActivity> screen =
                    Robolectric.buildActivity(FragmentContainerActivity.class, opened).setup();
            rows = screen.get().findViewById(R.id.rvSubmissions);
            screen.pause().stop().destroy();
        }
        // One second passes so the late answer has time to arrive.
        long end = System.currentTimeMillis() + 1000;
        AppDriver.waitFor("the answer's time", () -> System.currentTimeMillis() > end);
        // The destroyed screen's list must still be empty, which means the late answer was
        // dropped.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void submitsAChoiceAndADatePickedOnTheCalendar() {
        Activity form = openLeakForm();
        List<EditText> inputs = all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>());
        inputs.get(0).setText("Kitchen sink");
        inputs.get(1).setText("Water under the sink");

        // The urgency menu drops down its options; the user taps the second.
        MaterialAutoCompleteTextView urgency = form.findViewById(R.id.inner_menu);
        urgency.showDropDown();
        // The drop-down list is reached through the private mPopup field using ReflectionHelpers.
        ListView options = ((ListPopupWindow) ReflectionHelpers.getField(urgency, "mPopup")).getListView();
        // Clicking position 1 picks the second option, which shows as High and is stored as "2".
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        assertEquals("High", urgency.getText().toString());

        // The date field opens the calendar; the user taps today and saves.
        form.findViewById(R.id.select_date_text).performClick();
        idle();
        // The calendar appears as a fragment in the form activity's main_layout.
        CalendarFragment calendar = (CalendarFragment) ((FragmentActivity) form).getSupportFragmentManager()
                .findFragmentById(R.id.main_layout);
        LocalDate today = LocalDate.now();
        View month = calendar.requireView().findViewById(R.id.calendar_view);
        String number = String.valueOf(today.getDayOfMonth());
        // Each poll runs the looper until today's day number has been drawn.
        AppDriver.waitFor("today on the calendar", () -> {
            idle();
            return AppDriver.findText(month, number) != null;
        });
        View day = AppDriver.findText(month, number);
        // Climbs from the day number's text to the first ancestor with a click listener, which is
        // the day cell.
        while (!day.hasOnClickListeners()) {
            day = (View) day.getParent();
        }
        day.performClick();
        idle();
        calendar.requireView().findViewById(R.id.save_button).performClick();
        idle();
        // LocalDate.toString gives yyyy-MM-dd, which is what the date field must show after
        // saving.
        assertEquals(today.toString(), ((EditText) form.findViewById(R.id.select_date_text)).getText().toString());

        AppDriver.click(form, R.id.button_submit);
        assertEquals(FormSuccessfullySubmittedActivity.class, AppDriver.start(AppDriver.nextStarted(form)).getClass());
        JsonObject stored = lastSubmission(backend);
        assertEquals("2", value(stored, "f_urgency"));
        // The date is stored as the epoch seconds of the start of that day in the Asia/Beirut
        // zone, written as a string.
        assertEquals(String.valueOf(today.atStartOfDay(ZoneId.of("Asia/Beirut")).toEpochSecond()), value(stored, "f_date"));
    }

    @Test
    public void attachesAPhotoFromTheGalleryToARequest() throws Exception {
        Activity form = openLeakForm();
        List<EditText> inputs = all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>());
        inputs.get(0).setText("Kitchen sink");
        inputs.get(1).setText("Water under the sink");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        form.findViewById(R.id.imageView_add_pic).performClick();
        // The gallery hands back the photo the test wrote; the preview confirms it.
        File photo = File.createTempFile("sink", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent picked = AppDriver.pickPhoto(form, photo);
        idle();
        RecyclerView photos = form.findViewById(R.id.recycler_grid_layout);
        // The count is two after one photo is picked, so the grid holds one entry besides the
        // photo.
        assertEquals(2, photos.getAdapter().getItemCount());

        AppDriver.click(form, R.id.button_submit);
        assertEquals(FormSuccessfullySubmittedActivity.class, AppDriver.start(AppDriver.nextStarted(form)).getClass());
        // The f_photos field must hold the server path handed back in the pick result.
        assertEquals(picked.getStringExtra("path_server"), value(lastSubmission(backend), "f_photos"));
        byte[] uploaded = Files.readAllBytes(new File(picked.getStringExtra("path_local")).toPath());
        // The upload is compared byte for byte with the picked file, Base64-encoded as the store
        // keeps it.
        assertEquals(Base64.getEncoder().encodeToString(uploaded),
                backend.store().list("chat_media").get(0).get("data").getAsString());
    }
}
