/*
 * End-to-end tests of the invoices feature, run against a stub backend that is started fresh with
 * the default seed before each test and closed after it. Each test can read back what the app
 * saved through backend.store(). Each test signs in and reaches the list through openInvoices.
 * Most tests then open one invoice's details through openInvoice, which finds the invoice's row by
 * its title. Steps that wait on the network poll with AppDriver.waitFor instead of asserting at
 * once. The details screen is inspected through the data binding of the fragment held in
 * FragmentContainerActivity.fragment.
 */
package mobi.ixtevan.raylibrary.features.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBinding;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** Invoices from the home tile: the list and its filters, an invoice's details, paying it by card. */
@RunWith(AppTestRunner.class)
public class InvoicesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A new default seed for every test keeps the invoice counts and states asserted below
        // apart from payments and approvals made by earlier tests.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // JUnit runs this even when a test fails, which matters because the next test starts a new
        // backend on the same port.
        backend.close();
    }

    /**
     * Signs in as the seeded tenant and taps the Invoices tile, which launches a new activity. It
     * then starts that recorded intent, so the list lives in the returned Activity and not in
     * main.
     */
    private Activity openInvoices() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Invoices");
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    /** The paid invoice's row tells when it was paid, and its details offer nothing to pay, approve or reject. */
    @Test
    public void listsInvoicesAndFiltersThePaidOnes() {
        Activity invoices = openInvoices();
        // The unfiltered list holds four invoices. Waiting for that count makes sure the list has
        // loaded before the header and the filter are checked.
        AppDriver.waitFor("four invoices", () -> PayDriver.list(invoices, R.id.invoices_recycler).getAdapter().getItemCount() == 4);
        // The header names the list and offers back.
        RayToolbar header = AppDriver.view(invoices, R.id.toolbar);
        assertEquals(invoices.getString(R.string.invoices), ((TextView) header.getTitle(RayToolbar.Type.MAIN)).getText().toString());
        assertTrue(header.getBackButton().isShown());

        // The paid chip narrows the list to the single paid invoice, and the second wait lets the
        // filtered result replace the four rows.
        AppDriver.click(invoices, R.id.paid_chip);
        AppDriver.waitFor("one paid invoice", () -> PayDriver.list(invoices, R.id.invoices_recycler).getAdapter().getItemCount() == 1);
        // The expected text is built from the same string resource with the date filled in, so the
        // check follows the resource's wording. It is searched for only inside the row titled
        // invoice #2.
        String paidOn = invoices.getString(R.string.paid_fully_on_v1, "10 December, 2023");
        AppDriver.waitFor("the paid invoice's row", () -> AppDriver.findText(PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler),
                invoices.getString(R.string.misc) + " #2"), paidOn) != null);

        // Invoice #2 is the paid one, and its details open in a new activity.
        Activity details = openInvoice(invoices, 2);
        // FragmentContainerActivity.fragment is read statically, so it must be read right after
        // openInvoice, while it holds the fragment of the details just opened.
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // Waiting for a date shown on the details confirms the invoice has loaded. Without this
        // wait, the hidden-button assertion could pass before the buttons were ever set up.
        AppDriver.waitForText(details, "15 December, 2023");
        assertFalse(binding.payBtn.isShown() || binding.approveBtn.isShown() || binding.rejectBtn.isShown());

        // Back from the list closes it.
        header.getBackButton().performClick();
        assertTrue(invoices.isFinishing());
    }

    /** Opens the details of the invoice with this id from the list. */
    private Activity openInvoice(Activity invoices, int id) {
        // Rows are matched by their visible title: the misc string, then " #", then the id. For id
        // 3 that gives the misc text followed by " #3".
        String title = invoices.getString(R.string.misc) + " #" + id;
        // PayDriver.row returns null until a row with that title has been laid out, hence the
        // wait.
        AppDriver.waitFor("the invoice's row", () -> PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title) != null);
        // The row is looked up again because the wait's lambda yields only a boolean.
        PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title).performClick();
        return AppDriver.start(AppDriver.nextStarted(invoices));
    }

    @Test
    public void approvesADraftInvoiceWhichThenAwaitsPayment() {
        // Invoice #3 still needs the user's approval, so its details offer the approve button.
        Activity details = openInvoice(openInvoices(), 3);
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        AppDriver.click(details, R.id.approve_btn);

        // Once approved, the invoice can be paid: the pay button and the payment-method row appear
        // together.
        AppDriver.waitFor("the pay button", () -> binding.payBtn.isShown() && binding.paymentInfoLayout.isShown());
        // The stored record shows what approval saved: is_approved set to 1 and
        // requires_user_approval cleared to 0.
        JsonObject invoice = backend.store().find("invoices", 3);
        assertEquals(1, invoice.get("is_approved").getAsInt());
        assertEquals(0, invoice.get("requires_user_approval").getAsInt());
    }

    @Test
    public void paysAnOpenInvoiceByCard() {
        // Invoice #1 has 150.0 to pay, made of one line of 3 at USD 50.0 each: 3 × 50.0 = 150.0.
        Activity details = openInvoice(openInvoices(), 1);
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // The pay button's text carries the amount due, so it holds 150.0 here and USD 0.0 once
        // paid.
        AppDriver.waitFor("the amount to pay", () -> binding.payBtn.isShown() && binding.payBtn.getText().toString().contains("150.0"));
        View line = AppDriver.waitForText(AppDriver.view(details, R.id.items_recycler), "Service charge, month");
        // Climbs from the matched text view to the item that is a direct child of the items list.
        // The quantity and line-total searches then stay within that one line.
        while (!(line.getParent() instanceof RecyclerView)) {
            line = (View) line.getParent();
        }
        // The quantity line is formatted from its resource with quantity 3, currency USD and unit
        // price 50.0.
        assertNotNull(AppDriver.findText(line, details.getString(R.string.line_item_quantity_price_v1_v2_v3, "3", "USD", "50.0")));
        assertNotNull(AppDriver.findText(line, "USD 150.0"));

        // Tapping the payment-info row lists the saved cards in this same activity, under
        // R.id.recycler.
        AppDriver.click(details, R.id.payment_info_layout);
        // The seeded card is found by its masked number. Choosing it returns to the invoice with
        // that card selected.
        AppDriver.waitFor("the seeded card", () -> PayDriver.row(PayDriver.list(details, R.id.recycler), "411111xxxxxx1111") != null);
        PayDriver.row(PayDriver.list(details, R.id.recycler), "411111xxxxxx1111").performClick();
        AppDriver.waitFor("the invoice screen again", () -> binding.payBtn.isShown());
        binding.payBtn.performClick();

        // A full payment hides the payment view and drops the button's amount to USD 0.0.
        AppDriver.waitFor("the invoice paid", () -> !binding.paymentView.isShown()
                && binding.payBtn.getText().toString().contains("USD 0.0"));
        // The saved invoice must have status 2 with nothing remaining.
        JsonObject invoice = backend.store().find("invoices", 1);
        assertEquals(2, invoice.get("status").getAsInt());
        assertEquals(0.0, invoice.get("remaining_amount").getAsDouble(), 0.0);
        // The first stored payment must name the seeded card's external id and carry the whole
        // 150.0.
        JsonObject payment = backend.store().list("invoice_payments").get(0);
        assertEquals("card-ext-1", payment.get("card_id").getAsString());
        assertEquals(150.0, payment.get("amount").getAsDouble(), 0.0);
    }

    @Test
    public void exportsAnInvoiceAsAPdf() throws Exception {
        Activity details = openInvoice(openInvoices(), 1);
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // The pay button being shown marks the details as loaded before the export is tapped.
        AppDriver.waitFor("the invoice", () -> binding.payBtn.isShown());
        // The toolbar's right button exports the invoice. The app hands the PDF over in an
        // ACTION_VIEW intent, which is read back here instead of being started.
        binding.toolbar.findViewById(R.id.button_right).performClick();

        Intent view = AppDriver.nextStarted(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Decoding as ISO-8859-1 maps each byte to one char, so the PDF text stays searchable. The
        // checks look for the %PDF- header and for literal strings followed by the ' text
        // operator.
        String pdf = new String(details.getContentResolver().openInputStream(view.getData()).readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Invoice #1) '") && pdf.contains("(Service charge, month: 3 x USD 50.0 = USD 150.0) '")
                && pdf.contains("(Total: USD 150.0) '"));
    }

    @Test
    public void addsAProofOfPaymentToAnOpenInvoice() throws Exception {
        Activity details = openInvoice(openInvoices(), 1);
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // The second tab holds the transactions, so it is selected only once more than one tab
        // exists.
        AppDriver.waitFor("the transactions tab", () -> binding.detailsTabLayout.isShown() && binding.detailsTabLayout.getTabCount() > 1);
        binding.detailsTabLayout.getTabAt(1).select();
        // proof_text opens the proofs list, and the floating button starts adding a proof by
        // picking a file.
        AppDriver.click(details, R.id.proof_text);
        AppDriver.click(details, R.id.add_proof_fab);

        // The receipt is written into the app's cache directory and passed to the file picker. Its
        // bytes are compared after upload.
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.pdf");
        Files.write(receipt.toPath(), "Bank transfer 150 USD".getBytes(StandardCharsets.UTF_8));
        AppDriver.pickFile(details, receipt);

        // The proofs list showing while the empty view is hidden means the upload finished and the
        // list reloaded.
        AppDriver.waitFor("the proof listed", () -> details.findViewById(R.id.proofs_view).isShown()
                && !details.findViewById(R.id.no_data_view).isShown());
        // The proof is tied to invoice 1. The uploaded file is stored apart in chat_media and
        // linked back by proof_id.
        JsonObject proof = backend.store().list("payment_proofs").get(0);
        assertEquals(1, proof.get("invoice_id").getAsInt());
        JsonObject file = backend.store().list("chat_media").get(0);
        assertEquals(proof.get("id").getAsInt(), file.get("proof_id").getAsInt());
        // The file's data field is Base64 of the uploaded bytes, so decoding it must give back the
        // receipt's text.
        assertEquals("Bank transfer 150 USD", new String(Base64.getDecoder().decode(file.get("data").getAsString()), StandardCharsets.UTF_8));
    }
}
