package mobi.ixtevan.raylibrary.features.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.EditDynamicActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentFormDetailsBinding;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.UpdateStatusBottomSheet;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import stubs.backend.Backend;

/** Maintenance requests from the home tile: submitting one, tracking them, working on one. */
@RunWith(AppTestRunner.class)
public class FormsTest {

    private static final int SEEDED = 2;
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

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

    static View withText(View root, String text) {
        for (TextView v : all(root, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = AppDriver.view(activity, id);
        AppDriver.waitFor("rows in " + activity.getResources().getResourceEntryName(id),
                () -> list.getChildCount() > 0);
        return list;
    }

    /** Opens the Maintenance tile: its category screen. */
    private Activity openMaintenance() {
        return openMaintenance("tester@example.com");
    }

    private Activity openMaintenance(String email) {
        MainActivity main = AppDriver.signIn(email, "secret123");
        FeatureActionHelper.openFeature(main, DomainManager.getActiveDomain().getFeatureByName("maintenance_requests"));
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** Opens the Maintenance tile, picks the Plumbing category and its Leaking pipe form. */
    private Activity openLeakForm() {
        Activity categories = openMaintenance();
        list(categories, R.id.categories_recycler).getChildAt(0).performClick();
        Activity forms = AppDriver.start(AppDriver.nextStarted(categories));
        list(forms, R.id.recyclerView_forms).getChildAt(0).findViewById(R.id.main_layout).performClick();
        Activity form = AppDriver.start(AppDriver.nextStarted(forms));
        AppDriver.waitFor("the form's fields", () -> ((ViewGroup) form.findViewById(R.id.dynamic_layout)).getChildCount() > 0);
        return form;
    }

    @Test
    public void submitsARequestAndSeesTheSuccessScreen() {
        Activity form = openLeakForm();
        List<EditText> inputs = all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>());
        inputs.get(0).setText("Kitchen sink");
        inputs.get(1).setText("Water under the sink");
        AppDriver.click(form, R.id.button_submit);

        Activity success = AppDriver.start(AppDriver.nextStarted(form));
        assertEquals(FormSuccessfullySubmittedActivity.class, success.getClass());
        List<JsonObject> all = backend.store().list("form_submissions");
        JsonObject stored = all.get(all.size() - 1);
        assertEquals("Kitchen sink", stored.get("title").getAsString());
        assertEquals("Water under the sink", stored.getAsJsonArray("fields").get(0).getAsJsonObject()
                .getAsJsonArray("value_field").get(0).getAsString());
        assertEquals("Open", stored.get("status").getAsString());
    }

    @Test
    public void refusesARequestWithoutItsRequiredDetails() {
        Activity form = openLeakForm();
        all(form.findViewById(R.id.dynamic_layout), EditText.class, new ArrayList<>()).get(0).setText("Kitchen sink");
        AppDriver.click(form, R.id.button_submit);

        TextInputLayout details = (TextInputLayout) all(form.findViewById(R.id.dynamic_layout),
                TextInputLayout.class, new ArrayList<>()).get(1);
        assertEquals(form.getString(R.string.field_is_not_filled), String.valueOf(details.getError()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(SEEDED, backend.store().list("form_submissions").size());
    }

    @Test
    public void tracksMyRequestsByStatus() {
        Activity categories = openMaintenance();
        list(categories, R.id.categories_recycler);
        AppDriver.click(categories, R.id.button_right);
        Activity mine = AppDriver.start(AppDriver.nextStarted(categories));
        RecyclerView rows = list(mine, R.id.recyclerView_main_list);
        AppDriver.waitFor("both requests", () -> rows.getAdapter().getItemCount() == 2
                && withText(rows, "Dripping tap") != null && withText(rows, "Lights out") != null);

        TabLayout tabs = AppDriver.view(mine, R.id.case_tab);
        tabs.getTabAt(2).select();
        AppDriver.waitFor("the closed request only", () -> rows.getAdapter().getItemCount() == 1
                && withText(rows, "Lights out") != null && withText(rows, "Dripping tap") == null);
    }

    /** Opens My requests from the Maintenance tile and the request with this title: its details screen. */
    private FragmentFormDetailsBinding openRequest(String title) {
        return openRequest("tester@example.com", title);
    }

    private FragmentFormDetailsBinding openRequest(String email, String title) {
        Activity categories = openMaintenance(email);
        list(categories, R.id.categories_recycler);
        AppDriver.click(categories, R.id.button_right);
        Activity mine = AppDriver.start(AppDriver.nextStarted(categories));
        RecyclerView rows = list(mine, R.id.recyclerView_main_list);
        AppDriver.waitFor(title, () -> withText(rows, title) != null);
        View row = withText(rows, title);
        while (row.getId() != R.id.layout_parent) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(mine));
        AppDriver.waitFor("the request's fields", () -> details.findViewById(R.id.dynamic_layout) != null
                && ((ViewGroup) details.findViewById(R.id.dynamic_layout)).getChildCount() > 0);
        return ((FormDetailsFragment) FragmentContainerActivity.fragment).binding;
    }

    private static JsonObject stored(Backend backend, long id) {
        return backend.store().find("form_submissions", id);
    }

    @Test
    public void commentsOnARequest() {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        details.addCommentLayout.performClick();
        details.editTextMessageSection.setText("Still dripping");
        details.postLabelText.performClick();

        AppDriver.waitFor("the comment shown", () -> withText(details.commentsLayout, "Still dripping") != null);
        JsonObject comment = stored(backend, 1).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Still dripping", comment.get("comment").getAsString());
        assertEquals(0, comment.get("type").getAsInt());
    }

    @Test
    public void ratesAClosedRequestOnce() {
        FragmentFormDetailsBinding details = openRequest("Lights out");
        details.starRatingBar.setRating(4f);
        details.submitRatingText.performClick();

        AppDriver.waitFor("the rating locked", () -> details.starRatingBar.isIndicator());
        assertEquals(View.GONE, details.submitRatingText.getVisibility());
        assertEquals(4, stored(backend, 2).get("rating").getAsInt());
    }

    @Test
    public void reopensAClosedRequest() {
        FragmentFormDetailsBinding details = openRequest("Lights out");
        Activity activity = FragmentContainerActivity.fragment.requireActivity();
        withText(details.toolbar, activity.getString(R.string.reopen)).performClick();

        AppDriver.waitFor("my requests again", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MyFormsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, stored(backend, 2).get("case").getAsInt());
        assertEquals("Open", stored(backend, 2).get("status").getAsString());
    }

    @Test
    public void staffChangesARequestsStatus() {
        FragmentFormDetailsBinding details = openRequest("caretaker@example.com", "Dripping tap");
        details.statusChangeChip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateStatusBottomSheet sheet = (UpdateStatusBottomSheet) FragmentContainerActivity.fragment.requireActivity()
                .getSupportFragmentManager().findFragmentByTag(FormDetailsFragment.class.getName());
        sheet.requireView().findViewById(R.id.update_status_text).performClick();

        AppDriver.waitFor("the status choices", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choices.getListView()).performItemClick(1);
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.waitFor("the new status stored", () -> "In progress".equals(stored(backend, 1).get("status").getAsString()));
        AppDriver.waitFor("the sheet closed", () -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        assertEquals("In progress", String.valueOf(details.statusChangeChip.getText()));
    }

    @Test
    public void editsAndResubmitsARequest() {
        FragmentFormDetailsBinding details = openRequest("Dripping tap");
        Activity host = FragmentContainerActivity.fragment.requireActivity();
        details.toolbar.findViewById(R.id.button_right).performClick();
        Activity edit = AppDriver.start(AppDriver.nextStarted(host));
        assertEquals(EditDynamicActivity.class, edit.getClass());
        AppDriver.waitFor("the request's values", () -> withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips") != null);

        ((EditText) withText(edit.findViewById(R.id.dynamic_layout), "Bathroom tap drips")).setText("Kitchen tap drips too");
        AppDriver.click(edit, R.id.button_submit);
        AppDriver.waitFor("the editor closed", edit::isFinishing);
        assertEquals("Kitchen tap drips too", stored(backend, 1).getAsJsonArray("fields").get(0).getAsJsonObject()
                .getAsJsonArray("value_field").get(0).getAsString());
    }
}
