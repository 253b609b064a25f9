/*
 * Landlord-side tests against a stub backend reseeded for each test. They cover the dashboard's
 * counts and revenue, the lists the dashboard opens, and the dues list that
 * LeaseManagementActivity.openMode starts in LANDLORD_DUES mode. Some tests act as two users in
 * turn. The tenant approves invoice #4 and pays it or adds a proof, then signs out through the
 * profile tab with signOut. The landlord then signs in and checks the result. openProofs reaches
 * an invoice's proofs through its transactions tab, and backend.store() confirms what each action
 * saved.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belreren.beitmisk.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBinding;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsPagerBinding;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.invoices.PayDriver;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The landlord dashboard from its home tile: units, unresolved issues (the lessees' requests) and this month's revenue. */
@RunWith(AppTestRunner.class)
public class LandlordTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh seed matters here because several tests approve or pay invoice #4 and store
        // proofs, which later tests would otherwise see.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void showsUnitsIssuesAndThisMonthsRevenue() {
        // Moves invoice 4's due date to today so it falls in the current month. The outstanding
        // row then shows USD 900.0 for one invoice, while collected stays USD 0.0.
        JsonObject dueToday = new JsonObject();
        dueToday.addProperty("due_on", LocalDate.now().toString());
        backend.store().update("invoices", 4, dueToday);

        // Signs in as the seeded landlord and opens the dashboard from its home tile, which starts
        // a new activity.
        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        AppDriver.tapText(main, "Landlord");
        Activity landlord = AppDriver.start(AppDriver.nextStarted(main));
        // The decor view spans the whole window, so text anywhere on the dashboard can be found
        // from it.
        View root = landlord.getWindow().getDecorView();

        // The units summary is formatted as 2 vacant of 3. It serves as both the wait's label and
        // the expected text, and its appearance marks the dashboard as loaded.
        String units = landlord.getString(R.string.v1_vacant_units_of_v2, 2, 3);
        AppDriver.waitFor(units, () -> AppDriver.findText(root, units) != null);
        // The units and issues rows have no status: they show no badge.
        assertFalse(AppDriver.view(landlord, R.id.units).findViewById(R.id.status_badge).isShown());
        assertFalse(AppDriver.view(landlord, R.id.issues).findViewById(R.id.status_badge).isShown());
        // The count of 2 unresolved issues matches the two requests opened below.
        assertNotNull(AppDriver.findText(root, landlord.getString(R.string.v1_unresolved_issues, 2)));
        View outstanding = AppDriver.view(landlord, R.id.outstanding);
        AppDriver.waitFor("the outstanding rent", () -> AppDriver.findText(outstanding, "USD 900.0") != null);
        assertNotNull(AppDriver.findText(outstanding, landlord.getString(R.string.one_invoice)));
        assertNotNull(AppDriver.findText(AppDriver.view(landlord, R.id.collected), "USD 0.0"));

        // The issues row opens the requests list in a new activity. Tapping a request opens its
        // own details activity, where its text is awaited.
        AppDriver.click(landlord, R.id.issues);
        Activity issues = AppDriver.start(AppDriver.nextStarted(landlord));
        AppDriver.waitForText(issues, "Dripping tap");
        AppDriver.tapText(issues, "Lights out");
        Activity request = AppDriver.start(AppDriver.nextStarted(issues));
        AppDriver.waitForText(request, "Stairs");
    }

    @Test
    public void opensTheOutstandingInvoicesAndTheVacantUnits() {
        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        AppDriver.tapText(main, "Landlord");
        Activity landlord = AppDriver.start(AppDriver.nextStarted(main));

        // The outstanding row opens a list that must hold invoice #4 and nothing else.
        AppDriver.tapText(landlord, landlord.getString(R.string.outstanding));
        Activity outstanding = AppDriver.start(AppDriver.nextStarted(landlord));
        String title = landlord.getString(R.string.misc) + " #4";
        AppDriver.waitFor("the outstanding invoice", () -> PayDriver.row(PayDriver.list(outstanding, R.id.recycler), title) != null);
        assertEquals(1, PayDriver.list(outstanding, R.id.recycler).getAdapter().getItemCount());

        AppDriver.tapText(landlord, landlord.getString(R.string.units));
        Activity units = AppDriver.start(AppDriver.nextStarted(landlord));
        // The adapter can still be null while the list loads, so it is checked before its count of
        // two units.
        AppDriver.waitFor("the two units", () -> PayDriver.list(units, R.id.recycler).getAdapter() != null
                && PayDriver.list(units, R.id.recycler).getAdapter().getItemCount() == 2);
    }

    /** Back from one of the vacant units, the units are listed again. */
    @Test
    public void listsTheUnitsAgainAfterOpeningOne() {
        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        AppDriver.tapText(main, "Landlord");
        Activity landlord = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.tapText(landlord, landlord.getString(R.string.units));
        Activity units = AppDriver.start(AppDriver.nextStarted(landlord));
        AppDriver.waitFor("Apartment B1", () -> PayDriver.row(PayDriver.list(units, R.id.recycler), "Apartment B1") != null);
        // Opening a unit pushes a fragment onto this activity's back stack instead of starting an
        // activity, so one back-stack entry marks it open.
        PayDriver.row(PayDriver.list(units, R.id.recycler), "Apartment B1").performClick();
        FragmentManager fragments = ((FragmentActivity) units).getSupportFragmentManager();
        AppDriver.waitFor("the unit opened", () -> fragments.getBackStackEntryCount() == 1);

        // Popping at once restores the units fragment. The wait then requires the list to show
        // again with its row rebuilt.
        fragments.popBackStackImmediate();
        AppDriver.waitFor("the units listed again", () -> PayDriver.list(units, R.id.recycler).isShown()
                && PayDriver.row(PayDriver.list(units, R.id.recycler), "Apartment B1") != null);
    }

    /**
     * Nothing in the app opens the dues list (LANDLORD_DUES) yet, so the test opens it as
     * LeaseManagementActivity.openMode would; from there the invoice activity leads to its proof upload.
     */
    @Test
    public void addsAProofOfPaymentFromTheTenantDues() throws Exception {
        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        // openMode only starts the dues activity from main. AppDriver.start then creates that
        // recorded intent.
        LeaseManagementActivity.openMode(main, LeaseManagementActivity.MODE.LANDLORD_DUES);
        Activity dues = AppDriver.start(AppDriver.nextStarted(main));

        // The status text sits two levels inside a CardView, and an outstanding due's card takes
        // the warning color.
        CardView badge = (CardView) AppDriver.waitForText(AppDriver.view(dues, R.id.recycler), "Outstanding").getParent().getParent();
        assertEquals(ContextCompat.getColor(dues, R.color.color_warning), badge.getCardBackgroundColor().getDefaultColor());
        AppDriver.tapText(dues, "Plumbing repair, unit A3");
        Activity invoice = AppDriver.start(AppDriver.nextStarted(dues));
        // The due opens an invoice screen showing 900.0. Its add action leads to a screen that
        // holds the addProofOfPayment control.
        AppDriver.waitForText(invoice, "USD 900.0");
        AppDriver.tapText(invoice, invoice.getString(R.string.add));
        AppDriver.waitFor("the proof screen", () -> invoice.findViewById(R.id.addProofOfPayment) != null);
        AppDriver.click(invoice, R.id.addProofOfPayment);

        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "transfer.pdf");
        Files.write(receipt.toPath(), "Bank transfer".getBytes(StandardCharsets.UTF_8));
        AppDriver.pickFile(invoice, receipt);

        // The upload ends asynchronously, so the test waits until a proof is stored before reading
        // it.
        AppDriver.waitFor("the stored proof", () -> !backend.store().list("payment_proofs").isEmpty());
        JsonObject proof = backend.store().list("payment_proofs").get(0);
        assertEquals(4, proof.get("invoice_id").getAsInt());
        // The file name is assigned on the backend's side and read from the store, then expected
        // on screen.
        AppDriver.waitForText(invoice, proof.get("file_name").getAsString());
        JsonObject file = backend.store().list("chat_media").get(0);
        // chat_media keeps the uploaded bytes as Base64, so decoding must give back the written
        // text.
        assertEquals("Bank transfer", new String(Base64.getDecoder().decode(file.get("data").getAsString()), StandardCharsets.UTF_8));
    }

    /** The tenant pays the landlord's invoice by card and signs out; the landlord finds it on the dues list's collected tab. */
    @Test
    public void listsThePaidDueOnTheCollectedTab() {
        MainActivity tenant = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(tenant, "Invoices");
        Activity invoices = AppDriver.start(AppDriver.nextStarted(tenant));
        String title = invoices.getString(R.string.misc) + " #4";
        AppDriver.waitFor("the landlord's invoice", () -> PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title) != null);
        PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title).performClick();
        Activity invoice = AppDriver.start(AppDriver.nextStarted(invoices));
        // Invoice #4 must be approved before it offers payment, and the payment-info row then
        // leads to the card list.
        AppDriver.click(invoice, R.id.approve_btn);
        AppDriver.click(invoice, R.id.payment_info_layout);
        AppDriver.waitFor("the seeded card", () -> PayDriver.row(PayDriver.list(invoice, R.id.recycler), "411111xxxxxx1111") != null);
        PayDriver.row(PayDriver.list(invoice, R.id.recycler), "411111xxxxxx1111").performClick();
        // payment_view showing again marks the return from the card list to the invoice.
        AppDriver.waitFor("the invoice screen again", () -> invoice.findViewById(R.id.payment_view).isShown());
        ((FragmentInvoiceDetailsBinding) DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView())).payBtn.performClick();
        // Waits on the stored status instead of the screen. Status 2 is also what InvoicesTest
        // reads after a full card payment.
        AppDriver.waitFor("the invoice paid", () -> backend.store().find("invoices", 4).get("status").getAsInt() == 2);
        signOut(tenant);

        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        LeaseManagementActivity.openMode(main, LeaseManagementActivity.MODE.LANDLORD_DUES);
        Activity dues = AppDriver.start(AppDriver.nextStarted(main));
        // The dues list has two tabs. Once invoice 4 is paid, the first tab shows no items, and
        // the collected tab lists the due with its paid label.
        assertEquals(2, ((TabLayout) AppDriver.view(dues, R.id.tabLayout)).getTabCount());
        AppDriver.waitForText(dues, dues.getString(R.string.no_items_found));
        AppDriver.tapText(dues, dues.getString(R.string.collected));
        AppDriver.waitForText(AppDriver.view(dues, R.id.recycler), "Plumbing repair, unit A3");
        AppDriver.waitForText(AppDriver.view(dues, R.id.recycler), dues.getString(R.string.paid));
    }

    /**
     * The tenant approves the landlord's invoice and adds a proof of payment; the landlord opens that
     * invoice from the processing revenue row (a pending proof puts it there) and from the dues list,
     * and finds the proof on both.
     */
    @Test
    public void seesTheTenantsProofOfPaymentOnTheirInvoice() throws Exception {
        MainActivity tenant = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(tenant, "Invoices");
        Activity invoices = AppDriver.start(AppDriver.nextStarted(tenant));
        String title = invoices.getString(R.string.misc) + " #4";
        AppDriver.waitFor("the landlord's invoice", () -> PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title) != null);
        PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title).performClick();
        Activity invoice = AppDriver.start(AppDriver.nextStarted(invoices));
        // Approval comes first here too, before the proofs are opened and a file is picked.
        AppDriver.click(invoice, R.id.approve_btn);
        openProofs(invoice);
        AppDriver.click(invoice, R.id.add_proof_fab);
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "transfer.pdf");
        Files.write(receipt.toPath(), "Bank transfer".getBytes(StandardCharsets.UTF_8));
        AppDriver.pickFile(invoice, receipt);
        AppDriver.waitFor("the stored proof", () -> !backend.store().list("payment_proofs").isEmpty());
        // The stored file name is kept so the landlord's screens can be searched for the same
        // proof.
        String proof = backend.store().list("payment_proofs").get(0).get("file_name").getAsString();
        signOut(tenant);

        MainActivity main = AppDriver.signIn("landlord@example.com", "secret123");
        AppDriver.tapText(main, "Landlord");
        Activity landlord = AppDriver.start(AppDriver.nextStarted(main));
        // The processing row opens a list in which invoice #4 is found by the same title the
        // tenant used.
        AppDriver.tapText(landlord, landlord.getString(R.string.processing));
        Activity processing = AppDriver.start(AppDriver.nextStarted(landlord));
        AppDriver.waitFor("the invoice in processing", () -> PayDriver.row(PayDriver.list(processing, R.id.recycler), title) != null);
        PayDriver.row(PayDriver.list(processing, R.id.recycler), title).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(processing));
        AppDriver.waitForText(details, "Plumbing repair, unit A3");
        FragmentInvoiceDetailsBinding shown = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // None of the pay, approve or reject actions may show, because the landlord is not the one
        // billed.
        assertFalse(shown.payBtn.isShown() || shown.approveBtn.isShown() || shown.rejectBtn.isShown());
        // findBinding starts at the Bill to label and walks up to the pager page's binding, whose
        // billToText must name the tenant.
        FragmentInvoiceDetailsPagerBinding bill = DataBindingUtil.findBinding(AppDriver.findText(details.getWindow().getDecorView(), "Bill to"));
        assertEquals("the invoice bills the tenant, not the landlord", "Tess Tester", bill.billToText.getText().toString());
        openProofs(details);
        AppDriver.waitForText(details, proof);

        // main is still signed in as the landlord, so the dues list opens directly. There the
        // due's add action must show the same proof.
        LeaseManagementActivity.openMode(main, LeaseManagementActivity.MODE.LANDLORD_DUES);
        Activity dues = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.tapText(dues, "Plumbing repair, unit A3");
        Activity due = AppDriver.start(AppDriver.nextStarted(dues));
        AppDriver.tapText(due, due.getString(R.string.add));
        AppDriver.waitForText(due, proof);
    }

    /** From an invoice of the invoices feature, its transactions tab and then its proofs of payment. */
    private static void openProofs(Activity invoice) {
        // Relies on FragmentContainerActivity.fragment holding the details fragment, so it must
        // run after the invoice activity has started.
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // The second tab is selected only once it exists, and proof_text then opens the proofs.
        AppDriver.waitFor("the transactions tab", () -> binding.detailsTabLayout.isShown() && binding.detailsTabLayout.getTabCount() > 1);
        binding.detailsTabLayout.getTabAt(1).select();
        AppDriver.click(invoice, R.id.proof_text);
    }

    /**
     * Opens bottom tab 4 and taps log out on MyProfileFragment. It then confirms the dialog's
     * positive button and reads the intent the sign-out started from main.
     */
    private static void signOut(MainActivity main) {
        MainActivity.selectBottomTab(4);
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.text_view_logout).performClick();
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.nextStarted(main);
    }
}
