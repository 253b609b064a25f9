/*
 * Drives the dues screens against a backend that is started with its default seed before each test
 * and closed after it. Some tests first edit rows in the backend's store, for example cancelling a
 * due or changing its amount. Each test then signs in and opens a due through openDue, follows the
 * payment button to the payment method screen, and pays through payWithStoredCard or a newly added
 * card. Finally it reads the store's due_payments and cards tables to check what was charged, and
 * with which card.
 */
package mobi.ixtevan.raylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.features.invoices.PayDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** Dues from the home tile: categories, a due's details, paying it whole or in part by card. */
@RunWith(AppTestRunner.class)
public class DuesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Opens the dues tile, finds the due with this title, and opens its details as a notification of it does. */
    private Activity openDue(int id, String title) {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Dues");
        Activity dues = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.waitFor("the due " + title, () -> {
            RecyclerView list = dues.findViewById(R.id.duesList);
            if (list != null && list.getAdapter() != null) {
                // A RecyclerView only builds rows near what is shown, so scrolling to the last
                // position on each poll brings later dues into view before the row lookup.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return list != null && PayDriver.row(list, title) != null;
        });
        // The id must belong to the due with this title, because the wait below matches the loaded
        // screen by title.
        DuesDetailsActivity.openDue(dues, id);
        Activity details = AppDriver.start(AppDriver.nextStarted(dues));
        AppDriver.waitFor("the due's title", () -> title.contentEquals(((TextView) AppDriver.view(details, R.id.textView_title)).getText()));
        return details;
    }

    /** Pays with the stored card on the payment method screen and returns the success screen. */
    private Activity payWithStoredCard(Activity method) {
        // The card must be loaded before the pay option is tapped, or the confirm may have no card
        // to charge.
        AppDriver.waitFor("the stored card", () -> "411111xxxxxx1111".contentEquals(
                ((TextView) method.findViewById(R.id.textView_card_number)).getText()));
        AppDriver.click(method, R.id.layout_pay_with_visa);
        AppDriver.click(method, R.id.btn_confirm);
        // Returns whichever screen the confirm opens; callers check its class or ignore it.
        return AppDriver.start(AppDriver.nextStarted(method));
    }

    /** Opens the due with this id again from the given screen: it shows this status and offers no payment. */
    private static void offersNoPayment(Activity from, int id, int status) {
        DuesDetailsActivity.openDue(from, id);
        Activity due = AppDriver.start(AppDriver.nextStarted(from));
        String shown = due.getString(status);
        // The status is filled in after loading, so it is polled until it shows this text.
        AppDriver.waitFor(shown, () -> shown.contentEquals(((TextView) due.findViewById(R.id.textView_status)).getText()));
        statusReadable(due);
        // isShown is false if the button or any of its parents is hidden.
        assertFalse(due.findViewById(R.id.button_payment).isShown());
    }

    /** The due's status words stand out from the badge's colour as text must (contrast 4.5 or more). */
    private static void statusReadable(Activity due) {
        TextView status = due.findViewById(R.id.textView_status);
        // calculateContrast gives the WCAG ratio, from 1 to 21. The badge must be a plain
        // ColorDrawable, or the cast fails the test.
        assertTrue(ColorUtils.calculateContrast(status.getCurrentTextColor(), ((ColorDrawable) status.getBackground()).getColor()) >= 4.5);
    }

    @Test
    public void paysAnOverdueDueInFullByCard() {
        JsonObject canceled = new JsonObject();
        canceled.addProperty("is_canceled", 1);
        // Due 2 is cancelled before sign-in, so the status check at the end of this test finds it
        // cancelled.
        backend.store().update("dues", 2, canceled);
        Activity details = openDue(1, "Elevator maintenance");
        assertEquals(details.getString(R.string.overdue), ((TextView) details.findViewById(R.id.textView_status)).getText().toString());
        statusReadable(details);
        // A due that is not cancelled must not show a reason for cancellation.
        assertNull(AppDriver.findText(details.getWindow().getDecorView(), details.getString(R.string.reason_for_cancellation)));
        assertEquals(details.getString(R.string.select_payment_method), ((TextView) AppDriver.view(details, R.id.button_payment)).getText().toString());

        AppDriver.click(details, R.id.button_payment);
        Activity success = payWithStoredCard(AppDriver.start(AppDriver.nextStarted(details)));

        assertEquals(DuePaymentSuccess.class, success.getClass());
        List<JsonObject> payments = backend.store().list("due_payments");
        assertEquals(1, payments.size());
        assertEquals(1, payments.get(0).get("due_id").getAsInt());
        // Paying in full charges the due's whole amount, which is 100.0 for this seeded due.
        assertEquals(100.0, payments.get(0).get("payment_amount").getAsDouble(), 0.0);
        // The payment records the card's external id, not its masked number.
        assertEquals("card-ext-1", payments.get(0).get("card_id").getAsString());
        offersNoPayment(details, 1, R.string.paid);
        // Reopening due 2 must show the cancellation set up at the start of this test.
        offersNoPayment(details, 2, R.string.canceled);
    }

    @Test
    public void paysPartOfADueAndRefusesMoreThanIsLeft() {
        Activity details = openDue(2, "Facade renovation");
        assertEquals(details.getString(R.string.upcoming), ((TextView) details.findViewById(R.id.textView_status)).getText().toString());
        statusReadable(details);
        AppDriver.click(details, R.id.button_payment);
        Activity partial = AppDriver.start(AppDriver.nextStarted(details));

        // One cent more than what is left. Together with the 120 paid and the 180 left below, this
        // puts the amount left at 300.
        AppDriver.type(partial, R.id.editText_amount, "300.01");
        AppDriver.click(partial, R.id.button_next);
        // A refused amount opens no screen, so nothing was started.
        assertNull(shadowOf(partial).getNextStartedActivity());

        AppDriver.type(partial, R.id.editText_amount, "120");
        AppDriver.click(partial, R.id.button_next);
        payWithStoredCard(AppDriver.start(AppDriver.nextStarted(partial)));

        JsonObject payment = backend.store().list("due_payments").get(0);
        assertEquals(2, payment.get("due_id").getAsInt());
        assertEquals(120.0, payment.get("payment_amount").getAsDouble(), 0.0);

        // Opened again, the due shows what is left beside its label.
        DuesDetailsActivity.openDue(details, 2);
        Activity again = AppDriver.start(AppDriver.nextStarted(details));
        // The label shows while the due loads; what is left is filled in once it has.
        TextView left = AppDriver.view(again, R.id.textField_remaining_amount);
        // 300 minus the 120 paid leaves 180.
        AppDriver.waitFor("what is left", () -> left.getText().toString().contains("180"));
        int[] label = new int[2];
        int[] amount = new int[2];
        AppDriver.waitForText(again, "Remaining amount").getLocationOnScreen(label);
        left.getLocationOnScreen(amount);
        // The same y position puts the amount in the label's row, and a larger x puts it to the
        // label's right.
        assertEquals(label[1], amount[1]);
        assertTrue(amount[0] > label[0]);
    }

    @Test
    public void addsACardOnTheGatewaysPageAndPaysTheDueWithIt() throws Exception {
        Activity details = openDue(1, "Elevator maintenance");
        AppDriver.click(details, R.id.button_payment);
        Activity method = AppDriver.start(AppDriver.nextStarted(details));
        // The header names the screen and offers back.
        RayToolbar header = AppDriver.view(method, R.id.toolbar);
        assertEquals(method.getString(R.string.payment_method), ((TextView) header.getTitle(RayToolbar.Type.SUB)).getText().toString());
        assertTrue(header.getBackButton().isShown());
        // Waits until the stored card is loaded before opening the add-card page.
        AppDriver.waitFor("the stored card", () -> "411111xxxxxx1111".contentEquals(
                ((TextView) method.findViewById(R.id.textView_card_number)).getText()));
        AppDriver.click(method, R.id.layout_new_credit_card);
        Activity page = AppDriver.start(AppDriver.nextStarted(method));

        // Submits the card form on the gateway's page as form-encoded fields.
        AppDriver.addCardOnPage(page, "number=5555555555554444&expiry=11%2F29&cvv=123&holder=Test+User");

        // Back on the method screen, the new card is picked by itself and shown masked.
        AppDriver.waitFor("the new card chosen", () -> "555555xxxxxx4444".contentEquals(
                ((TextView) method.findViewById(R.id.textView_card_number)).getText()));
        AppDriver.click(method, R.id.layout_pay_with_visa);
        AppDriver.click(method, R.id.btn_confirm);
        assertEquals(DuePaymentSuccess.class, AppDriver.start(AppDriver.nextStarted(method)).getClass());
        // Index 1 is the card appended after the seeded one.
        JsonObject card = backend.store().list("cards").get(1);
        assertEquals("555555xxxxxx4444", card.get("number").getAsString());
        // The payment must have used the new card and not the stored one.
        assertEquals(card.get("external_id").getAsString(), backend.store().list("due_payments").get(0).get("card_id").getAsString());
    }

    /** In a build whose language writes 1.000,5 for 1000.5, a due's amount is still charged as it is. */
    @Test
    public void paysADueInFullInALanguageWithADecimalComma() {
        // Only German is enabled, so the screens format numbers with a decimal comma.
        AppConfig.enabledLanguages = Collections.singletonList("de");
        JsonObject amount = new JsonObject();
        amount.addProperty("payment_amount", 100.5);
        // A fractional amount makes the comma show; the charge must still come out as 100.5.
        backend.store().update("dues", 1, amount);
        Activity details = openDue(1, "Elevator maintenance");
        AppDriver.click(details, R.id.button_payment);
        payWithStoredCard(AppDriver.start(AppDriver.nextStarted(details)));

        assertEquals(100.5, backend.store().list("due_payments").get(0).get("payment_amount").getAsDouble(), 0.0);
    }
}
