/*
 * Drives the lease and rental screens end to end against a stub backend that each test starts from
 * the default seed and closes afterwards. A test signs in, opens a screen from a home tile, acts
 * through the UI and then reads the backend's store to check what the app sent. The shared helpers
 * find a row by its visible text and climb the view tree to the section, upload view or clickable
 * ancestor around it, so the tests rely on text rather than on row positions. The lease shown on
 * opening is the active one, and the pending lease is the spinner's second entry, which the
 * signing and document tests select first. Before each step a test waits on a described condition,
 * because loading and layout finish only after the taps.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belreren.beitmisk.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.customviews.uploaddocument.UploadDocumentView;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBinding;
import mobi.ixtevan.raylibrary.features.forms.FormSuccessfullySubmittedActivity;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.features.invoices.PayDriver;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.RejectInvoiceFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** My lease from its home tile: the user's lease, its state and its sections. */
@RunWith(AppTestRunner.class)
public class LeaseTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private Activity openLease() {
        // Every lease test starts from this sign-in; the intent that the home tile's tap launches
        // is then started as the lease activity, which is returned.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "My lease");
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** Taps the lease section row that shows this text, once its section has room on the screen. */
    private static void tapSection(Activity lease, String text) {
        // The wait comes first because the section rows appear only once the lease has loaded, and
        // findText may return null before then.
        AppDriver.waitFor(text, () -> AppDriver.findText(lease.getWindow().getDecorView(), text) != null);
        View row = AppDriver.findText(lease.getWindow().getDecorView(), text);
        View section = row;
        // The text must sit inside a TitleWithActionsView, or the climb runs off the top of the
        // view tree.
        while (!(section instanceof TitleWithActionsView)) {
            section = (View) section.getParent();
        }
        // The copy exists because the lambda below needs an effectively final variable, and
        // section was reassigned in the loop.
        View shown = section;
        // A width above zero shows the section has been laid out, so a click on its row can be
        // performed.
        AppDriver.waitFor(text + "'s section laid out", () -> shown.getWidth() > 0);
        // The section's title may carry the same words as its row: the row is in its actions.
        row = AppDriver.findText(section.findViewById(R.id.actionsContainer), text);
        // The matched view is usually a text child, so the climb stops at the nearest ancestor
        // that has a click listener, which is the row itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void showsMyActiveLease() {
        Activity lease = openLease();

        // The active lease is the one shown without touching the spinner.
        View badge = AppDriver.view(lease, R.id.statusBadge);
        TextView active = AppDriver.findText(badge, lease.getString(R.string.active));
        assertNotNull(active);
        // The badge's word stands out from its colour as text must (contrast 4.5 or more).
        int badgeColor = ((CardView) badge.findViewById(R.id.status_badge)).getCardBackgroundColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(active.getCurrentTextColor(), badgeColor) >= 4.5);
        Spinner spinner = AppDriver.view(lease, R.id.leaseSpinner);
        // Two entries, the active lease and the pending one, which the other tests select at index
        // 1.
        assertEquals(2, spinner.getAdapter().getCount());
        // The sections are added to this container after loading, so tapSection is only tried once
        // at least one is present.
        AppDriver.waitFor("the lease sections", () -> ((ViewGroup) lease.findViewById(R.id.sectionsContainer)).getChildCount() > 0);

        tapSection(lease, lease.getString(R.string.unit));
        // unitInfo is checked for null first, because findText is given that view and it exists
        // only once the unit screen is shown.
        AppDriver.waitFor("the unit's size", () -> lease.findViewById(R.id.unitInfo) != null
                && AppDriver.findText(lease.findViewById(R.id.unitInfo), "120 m2") != null);
        ((FragmentActivity) lease).getSupportFragmentManager().popBackStackImmediate();
        tapSection(lease, lease.getString(R.string.terms_and_conditions));
        AppDriver.waitFor("the terms", () -> AppDriver.findText(lease.getWindow().getDecorView(), "Standard residential terms.") != null);
    }

    @Test
    public void invitesAMemberToMyLease() {
        Activity lease = openLease();
        // The members screen is opened from a section row, as the other sections are.
        tapSection(lease, lease.getString(R.string.lease_members));
        // The screen counts as loaded only when both the add button and the error text are shown.
        AppDriver.waitFor("the members screen", () -> lease.findViewById(R.id.addLeaseMember) != null
                && lease.findViewById(R.id.errorText).isShown());
        hasHeader(lease, lease.getString(R.string.lease_members));
        AppDriver.click(lease, R.id.addLeaseMember);

        AppDriver.waitFor("the invitation form", () -> lease.findViewById(R.id.btnAddMember) != null);
        hasHeader(lease, lease.getString(R.string.add_lease_member));
        // The fields are filled through their TextInputLayouts with the type helper at the end of
        // the class.
        type(lease, R.id.emailInputLayout, "sara@example.com");
        type(lease, R.id.firstNameInputLayout, "Sara");
        type(lease, R.id.lastNameInputLayout, "Haddad");
        // Choosing the owner option is what the role check below relies on: the stored role must
        // then be 1.
        AppDriver.tapText(lease, lease.getString(R.string.lease__owner_member));
        AppDriver.click(lease, R.id.btnAddMember);

        // The form is gone (its button is null) and the new name is listed, so the add request has
        // completed and the list has reloaded.
        AppDriver.waitFor("the new member listed", () -> lease.findViewById(R.id.btnAddMember) == null
                && AppDriver.findText(lease.getWindow().getDecorView(), "Sara Haddad") != null);
        TextView name = AppDriver.findText(lease.getWindow().getDecorView(), "Sara Haddad");
        // The name fits on one line only if the layout has one line and the view is at least as
        // wide as that line; a narrower view would clip it.
        AppDriver.waitFor("the name on one line", () -> name.getLayout() != null && name.getLineCount() == 1
                && name.getWidth() >= name.getLayout().getLineWidth(0));
        // get(0) relies on the seed having no lease members, so the invited one is the first
        // entry.
        JsonObject member = backend.store().list("lease_members").get(0);
        // Lease 1 is the active lease the members screen was opened from.
        assertEquals(1, member.get("lease_id").getAsInt());
        assertEquals("sara@example.com", member.get("email").getAsString());
        assertEquals(1, member.get("role").getAsInt());

        // Back from the members goes to the lease.
        header(lease).getBackButton().performClick();
        AppDriver.waitFor("the lease again", () -> lease.findViewById(R.id.addLeaseMember) == null
                && lease.findViewById(R.id.statusBadge) != null && lease.findViewById(R.id.statusBadge).isShown());
    }

    /** The header of the screen shown in the lease's container. */
    private static RayToolbar header(Activity lease) {
        // The header belongs to the fragment currently in the container, so it changes as screens
        // are pushed; requireView throws if that fragment has no view yet.
        return ((FragmentActivity) lease).getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.toolbar);
    }

    /** The screen shown has a header with this title and a back arrow. */
    private static void hasHeader(Activity lease, String title) {
        // header is looked up again on each check, because the container's fragment changes
        // between screens.
        AppDriver.waitFor("the header " + title, () -> header(lease) != null && header(lease).isShown());
        assertEquals(title, ((TextView) header(lease).getTitle(RayToolbar.Type.MAIN)).getText().toString());
        assertTrue(header(lease).getBackButton().isShown());
    }

    @Test
    public void signsMyPendingLease() {
        Activity lease = openLease();
        Spinner spinner = AppDriver.view(lease, R.id.leaseSpinner);
        // The adapter is filled after loading, so selecting index 1 before both entries exist
        // would fail.
        AppDriver.waitFor("both leases", () -> spinner.getAdapter().getCount() == 2);
        spinner.setSelection(1);
        // The sign button must be both shown and enabled before the click, since the pending
        // lease's details arrive after the selection.
        AppDriver.waitFor("the sign button", () -> lease.findViewById(R.id.btnSign).isShown() && lease.findViewById(R.id.btnSign).isEnabled());
        AppDriver.click(lease, R.id.btnSign);

        AppDriver.waitFor("the agreement", () -> lease.findViewById(R.id.acceptTermsCheckBox) != null);
        // The terms box is ticked and the full name typed before the second sign tap, which
        // submits the signature.
        AppDriver.click(lease, R.id.acceptTermsCheckBox);
        type(lease, R.id.fullNameInputLayout, "Test User");
        AppDriver.click(lease, R.id.btnSign);

        AppDriver.waitFor("the success screen", () -> lease.findViewById(R.id.successMessage) != null);
        AppDriver.waitForText(lease.findViewById(R.id.successMessage), lease.getString(R.string.success));
        // Lease 2 is the pending lease selected in the spinner; after signing, its status must be
        // 3 and its signature the typed name.
        JsonObject signed = backend.store().find("leases", 2);
        assertEquals(3, signed.get("status").getAsInt());
        assertEquals("Test User", signed.get("lessee_signature").getAsString());
    }

    @Test
    public void rejectsALeaseInvoiceFromThePaymentSchedule() {
        Activity lease = openLease();
        // Both the schedule and the status badge must be shown, so the lease's details have loaded
        // before the schedule is opened.
        AppDriver.waitFor("the payment schedule", () -> lease.findViewById(R.id.payment_schedule_layout).isShown()
                && lease.findViewById(R.id.statusBadge).isShown());
        AppDriver.click(lease, R.id.payment_schedule_layout);
        // The row title is the misc label followed by the invoice number, and invoice 4 is the one
        // checked in the store below.
        String title = lease.getString(R.string.misc) + " #4";
        AppDriver.waitFor("the lease invoice", () -> lease.findViewById(R.id.recycler) != null
                && PayDriver.row(PayDriver.list(lease, R.id.recycler), title) != null);
        PayDriver.row(PayDriver.list(lease, R.id.recycler), title).performClick();

        // Tapping the row starts the invoice details as their own activity, so later lookups use
        // details and not the lease.
        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(lease));
        // The button is clicked only once it has a listener, because the view can be shown before
        // its handler is attached.
        AppDriver.waitFor("the reject button", () -> details.findViewById(R.id.reject_btn) != null && details.findViewById(R.id.reject_btn).isShown()
                && details.findViewById(R.id.reject_btn).hasOnClickListeners());
        AppDriver.click(details, R.id.reject_btn);
        String reason = details.getString(R.string.invoices__reason_service_not_received);
        AppDriver.tapText(details, reason);
        // The reject screen is found by type among the fragments; get throws if it has not been
        // added.
        Fragment reject = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RejectInvoiceFragment).findFirst().get();
        // The right text of the reject screen's header sends the chosen reason.
        reject.requireView().findViewById(R.id.right_text).performClick();

        AppDriver.waitFor("the invoice rejected", () -> backend.store().find("invoices", 4).get("is_rejected").getAsInt() == 1);
        // The binding is read from the fragment held in FragmentContainerActivity's static field,
        // which holds the details fragment at this point.
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // After the rejection, the reject screen must be removed and the payment view hidden, so
        // approval is no longer offered.
        AppDriver.waitFor("no approval buttons", () -> !reject.isAdded() && !binding.paymentView.isShown());
        // The chosen reason is stored as the invoice's user comment.
        assertEquals(reason, backend.store().find("invoices", 4).get("user_comment").getAsString());
    }

    /** Opens the pending lease's documents and taps the add button of its proof of income. */
    private static void addProofOfIncome(Activity lease) {
        // The documents belong to the pending lease, so it is selected first, as in the signing
        // test.
        Spinner spinner = AppDriver.view(lease, R.id.leaseSpinner);
        AppDriver.waitFor("both leases", () -> spinner.getAdapter().getCount() == 2);
        spinner.setSelection(1);
        // The sign button appearing shows that the pending lease is now displayed.
        AppDriver.waitFor("the pending lease", () -> lease.findViewById(R.id.btnSign).isShown());
        tapSection(lease, lease.getString(R.string.documents));
        AppDriver.waitFor("the documents", () -> lease.findViewById(R.id.documentsContainer) != null
                && AppDriver.findText(lease.findViewById(R.id.documentsContainer), "Proof of income") != null);
        View row = AppDriver.findText(lease.findViewById(R.id.documentsContainer), "Proof of income");
        // The climb from the document's label stops at its UploadDocumentView, whose own upload
        // button is clicked; other documents have buttons with the same id.
        while (!(row instanceof UploadDocumentView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.uploadFile).performClick();
    }

    @Test
    public void uploadsADocumentToMyPendingLease() throws Exception {
        Activity lease = openLease();
        addProofOfIncome(lease);
        // The file is written to the app's cache directory so the app can read it when pickFile
        // hands it over as the picked file.
        File payslip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "payslip.pdf");
        Files.write(payslip.toPath(), "March payslip".getBytes(StandardCharsets.UTF_8));
        AppDriver.pickFile(lease, payslip);

        // Saving the lease rebuilds the rows, so the list shown is searched, not the tapped row.
        AppDriver.waitFor("the document pending review", () -> AppDriver.findText(lease.findViewById(R.id.documentsContainer), lease.getString(R.string.pending_approval)) != null);
        // Lease document 2 is the proof of income; after the upload its status must be 1.
        JsonObject document = backend.store().find("lease_documents", 2);
        assertEquals(1, document.get("status").getAsInt());
        // The uploaded file is the first chat media entry, linked to document 2 and named as the
        // document's file_name.
        JsonObject file = backend.store().list("chat_media").get(0);
        assertEquals(2, file.get("document_id").getAsInt());
        assertEquals(file.get("name").getAsString(), document.get("file_name").getAsString());
        // The stored data is Base64, and decoding it must give back exactly the bytes written to
        // the file.
        assertEquals("March payslip", new String(Base64.getDecoder().decode(file.get("data").getAsString()), StandardCharsets.UTF_8));

        // Tapping the file opens it again, downloaded with the bytes that were added.
        AppDriver.tap(AppDriver.waitForText(lease.findViewById(R.id.documentsContainer), document.get("file_name").getAsString()));
        // Tapping the file name starts a view intent, whose data URI is read through the content
        // resolver and must hold the same bytes.
        Intent view = AppDriver.nextStarted(lease);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("March payslip", new String(lease.getContentResolver().openInputStream(view.getData()).readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void uploadsADocumentPickedWhileTheScreenWasBuiltAgain() throws Exception {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "My lease");
        // An ActivityController is used here, not AppDriver.start, so the activity can be
        // recreated; setup drives it through create, start and resume.
        ActivityController<LeaseManagementActivity> lease =
                Robolectric.buildActivity(LeaseManagementActivity.class, AppDriver.nextStarted(main)).setup();
        // The upload button is tapped before the rebuild, so the picked file arrives at a new
        // instance.
        addProofOfIncome(lease.get());
        // A turn of the phone while the picker is open builds the screen and its rows again.
        lease.recreate();
        File payslip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "payslip.pdf");
        Files.write(payslip.toPath(), "March payslip".getBytes(StandardCharsets.UTF_8));
        // lease.get() now returns the recreated activity, which must receive the picked file.
        AppDriver.pickFile(lease.get(), payslip);

        // A non-empty file name on document 2 shows that the upload reached the backend even
        // though the rows it was started from were rebuilt.
        AppDriver.waitFor("the document sent", () -> !backend.store().find("lease_documents", 2).get("file_name").getAsString().isEmpty());
    }

    @Test
    public void browsesTheRentalMarketplaceRequestsAViewingAndOpensMyViewingRequestsAndBookings() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Rentals");
        // The rentals tile starts the marketplace as its own activity.
        FragmentActivity market = AppDriver.start(AppDriver.nextStarted(main));

        AppDriver.waitFor("the vacant studio", () -> PayDriver.row(PayDriver.list(market, R.id.recycler), "Studio C2") != null);
        // Only the seeded studio is on the marketplace, so the list has one item.
        assertEquals(1, PayDriver.list(market, R.id.recycler).getAdapter().getItemCount());
        // The price text is the amount, the currency and the month label joined with a slash.
        String price = "700.0 USD / " + market.getString(R.string.month);
        assertNotNull(AppDriver.findText(PayDriver.row(PayDriver.list(market, R.id.recycler), "Studio C2"), price));
        PayDriver.row(PayDriver.list(market, R.id.recycler), "Studio C2").performClick();
        AppDriver.waitFor("the request viewing button", () -> market.findViewById(R.id.btnRequestViewing) != null
                && market.findViewById(R.id.btnRequestViewing).isShown());
        AppDriver.click(market, R.id.btnRequestViewing);
        // The viewing request opens a form activity whose fields are built at run time, three
        // children in all.
        Activity form = AppDriver.start(AppDriver.nextStarted(market));
        AppDriver.waitFor("the viewing form", () -> form.findViewById(R.id.dynamic_layout) != null
                && ((ViewGroup) form.findViewById(R.id.dynamic_layout)).getChildCount() == 3);
        // The second child is the unit field, whose hint carries the unit's name and number.
        View unitField = ((ViewGroup) form.findViewById(R.id.dynamic_layout)).getChildAt(1);
        assertEquals("Studio C2 #33 - ", String.valueOf(((TextInputLayout) unitField.findViewById(R.id.outlined_container)).getHint()));
        type(form, R.id.outlined_container, "Saturday visit");
        AppDriver.click(form, R.id.button_submit);
        // Submitting starts the success activity; the request is then the newest form submission.
        assertEquals(FormSuccessfullySubmittedActivity.class, AppDriver.start(AppDriver.nextStarted(form)).getClass());
        List<JsonObject> stored = backend.store().list("form_submissions");
        // The last entry is taken because the seed may already hold submissions.
        JsonObject request = stored.get(stored.size() - 1);
        assertEquals(135, request.get("feature_id").getAsInt());
        assertEquals("Saturday visit", request.get("title").getAsString());

        // Popping the unit details brings back the marketplace screen with its requests button.
        market.getSupportFragmentManager().popBackStackImmediate();
        AppDriver.click(market, R.id.btnMyRequests);
        AppDriver.tapText(market, market.getString(R.string.my_viewing_requests));
        MyFormsActivity requests = AppDriver.start(AppDriver.nextStarted(market));
        AppDriver.waitForText(requests, "Saturday visit");
        // The marketplace is still open under the requests screen, so its menu can be tapped again
        // for the bookings.
        AppDriver.tapText(market, market.getString(R.string.my_bookings));
        MyFormsActivity bookings = AppDriver.start(AppDriver.nextStarted(market));
        AppDriver.waitForText(bookings, "Studio C2 from March");
    }

    /** A page of units that arrives while the user has scrolled back up is listed below the first page. */
    @Test
    public void theMarketplaceListsTheNextPageLoadedWhileScrolledBackUp() {
        // Eleven extra marketplace units in domain 1, so the list needs more than its first page.
        for (int i = 1; i <= 11; i++) {
            JsonObject unit = new JsonObject();
            unit.addProperty("domain_id", 1);
            unit.addProperty("name", "Loft " + i);
            unit.addProperty("show_on_marketplace", 1);
            backend.store().insert("lease_units", unit);
        }
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Rentals");
        FragmentActivity market = AppDriver.start(AppDriver.nextStarted(main));
        RecyclerView list = PayDriver.list(market, R.id.recycler);
        // Ten units and the loader row.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        // The server is held while the user reaches the loader row, which asks for the next page, and goes back up.
        synchronized (backend.store()) {
            list.scrollToPosition(10);
            // Position 10 is the loader row; once it has a view holder it has been bound, which is
            // when it asks for the next page.
            AppDriver.waitFor("the loader row", () -> list.findViewHolderForAdapterPosition(10) != null);
            list.scrollToPosition(0);
            // The loader's holder being gone shows the list has scrolled away from it.
            AppDriver.waitFor("the top again", () -> list.findViewHolderForAdapterPosition(10) == null);
        }
        // The item count must grow once the held page is merged, even though the loader row was
        // off screen.
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // The list is scrolled 400 pixels at a time until the last inserted unit has a bound row,
        // which shows the new page is placed below the first.
        AppDriver.waitFor("the last unit shown", () -> {
            list.scrollBy(0, 400);
            return PayDriver.row(list, "Loft 11") != null;
        });
    }

    /**
     * Sets the text of the EditText inside the TextInputLayout with this id, so any watchers on
     * that field run as they would for typed text.
     */
    private static void type(Activity activity, int inputLayout, String text) {
        ((TextInputLayout) AppDriver.view(activity, inputLayout)).getEditText().setText(text);
    }
}
