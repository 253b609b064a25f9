/*
 * Walks the subscriptions screens one activity at a time, as a user would. Each tap leaves an
 * intent that AppDriver.nextStarted hands back and AppDriver.start launches, so every step needs
 * the screen that asked for it. The checks then read both the views and the records the seeded
 * backend stored, such as new subscription 6, user id lists and slot assignments. Dialogs are
 * answered through Robolectric's shadows. The recreation tests build the card screen and the 3-D
 * Secure screen with an ActivityController, so these can be rebuilt partway through the flow.
 */
package mobi.ixtevan.raylibrary.features.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.color.MaterialColors;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import java.util.ArrayList;
import java.util.Arrays;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.NewCardActivity;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.features.payment.Payment3DSWebViewActivity;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentSuccessActivity;
import mobi.ixtevan.raylibrary.features.subscription.user_subscriptions.UserSubscriptionsActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import stubs.backend.Backend;

/**
 * Subscriptions from the home tile: the bundles on offer, a model's details, paying in cash or with a
 * new card; a shared model's users picked from a focal group; my subscriptions; my perks; the users of
 * a shared one; a free slot given to a contact from its consumption.
 */
@RunWith(AppTestRunner.class)
public class SubscriptionsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private Activity openSubscriptions() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Subscriptions");
        // The activity started from the Subscriptions tile is the list of bundles on offer, and
        // every test here begins from it.
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    @Test
    public void paysABundleModelInCashAndSeesItsReference() {
        Activity available = openSubscriptions();
        AppDriver.tapText(available, "Hot desk");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        AppDriver.tapText(models, "Monthly");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));
        AppDriver.waitForText(details, "Desks are not reserved.");
        // Proceeding waits until the first billing box shows, the sign in this flow that the price
        // has loaded.
        AppDriver.waitFor("the price", () -> details.findViewById(R.id.vFirstBillingBox).isShown());

        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));
        AppDriver.click(payment, R.id.layout_cash);
        AppDriver.click(payment, R.id.btn_confirm);
        Activity success = AppDriver.start(AppDriver.nextStarted(payment));

        assertEquals(SubscriptionPaymentSuccessActivity.class, success.getClass());
        assertEquals("SUB-00006", ((TextView) AppDriver.view(success, R.id.tvReferenceId)).getText().toString());
        // The new subscription is expected as record 6 with reference SUB-00006. Paid in cash, it
        // is stored with method type 0 and state 1, where the card test below expects 1 and 2.
        JsonObject stored = backend.store().find("subscriptions", 6);
        assertEquals("hot_desk_monthly", stored.get("model_name").getAsString());
        assertEquals(1, stored.get("purchaser_id").getAsInt());
        assertEquals(0, stored.get("payment_method_type").getAsInt());
        assertEquals(1, stored.get("state").getAsInt());
    }

    @Test
    public void mySubscriptionsListsTheCurrentOnesOnly() {
        Activity available = openSubscriptions();
        // My subscriptions is opened by intent from the bundles screen, not by a tap.
        Activity mine = AppDriver.start(new Intent(available, UserSubscriptionsActivity.class));

        AppDriver.waitForText(mine, "Gym pass");
        AppDriver.waitForText(mine, "Gym monthly");
        AppDriver.waitForText(mine, "Desk slots");
        RecyclerView list = AppDriver.view(mine, R.id.rvMySubscriptions);
        // Three items in the adapter, with Hot desk absent, is what shows that only current
        // subscriptions are listed.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(AppDriver.findText(mine.getWindow().getDecorView(), "Hot desk"));
        // The date an auto-renewed one renews on is drawn in the colour for text on the surface.
        TextView renews = AppDriver.waitForText(mine,
                StringDateConverter.getDateFromMillis(java.time.Instant.parse("2027-01-05T09:00:00Z").toEpochMilli()));
        // The expected colour is resolved from the theme attribute through the view's own context.
        assertEquals(MaterialColors.getColor(renews, R.attr.colorOnSurface), renews.getCurrentTextColor());
    }

    @Test
    public void myPerksListsASubscriptionSharedWithMeAndOpensIt() {
        Activity available = openSubscriptions();
        // The label is found through its string resource, so the tap follows whatever text the
        // resources supply.
        AppDriver.tapText(available, available.getString(R.string.my_free_benefits));
        Activity perks = AppDriver.start(AppDriver.nextStarted(available));

        AppDriver.tapText(perks, "Meeting rooms");
        RecyclerView list = AppDriver.view(perks, R.id.rvMySubscriptions);
        // The perks list is counted after the tap has already asked for the perk's screen, which
        // is started next.
        assertEquals(1, list.getAdapter().getItemCount());
        Activity perk = AppDriver.start(AppDriver.nextStarted(perks));
        assertEquals(SubmittedSubscriptionActivity.class, perk.getClass());
        AppDriver.waitForText(perk, "Team rooms");
    }

    @Test
    public void removesAUserFromMySharedSubscription() {
        Activity available = openSubscriptions();
        Activity mine = AppDriver.start(new Intent(available, UserSubscriptionsActivity.class));
        AppDriver.tapText(mine, "Parking pool");
        Activity shared = AppDriver.start(AppDriver.nextStarted(mine));
        AppDriver.waitForText(shared, "3 selected");
        // Its next billing date as the backend stores it (2027-01-05 09:00:00 UTC), on the device's clock.
        AppDriver.waitForText(shared, StringDateConverter.getDateFromMillis(java.time.Instant.parse("2027-01-05T09:00:00Z").toEpochMilli()));

        AppDriver.tapText(shared, "Manage users");
        // Tapping a user is expected to raise an androidx AlertDialog, and its positive button
        // confirms the removal.
        AppDriver.tapText(shared, "Nadim Neighbor");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.waitForText(shared, "2 selected");
        // User ids are stored as a JSON array of strings, and the removed user's id is gone from
        // it.
        assertEquals("[\"1\",\"3\"]", backend.store().find("subscriptions", 4).get("user_ids").toString());
    }

    /** Ticks a contact's box on the contacts screen shown in the activity. */
    private static void tickContact(Activity activity, String name) {
        // The name's text view can sit deep inside its row, so parents are climbed until one holds
        // the checkbox; the name must be shown inside a row that has one.
        View row = (View) AppDriver.waitForText(activity, name).getParent();
        while (row.findViewById(R.id.cbSelectUser) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.cbSelectUser));
    }

    @Test
    public void assignsAFreeSlotToAContactFromItsConsumption() {
        Activity available = openSubscriptions();
        Activity mine = AppDriver.start(new Intent(available, UserSubscriptionsActivity.class));
        AppDriver.tapText(mine, "Desk slots");
        Activity slots = AppDriver.start(AppDriver.nextStarted(mine));
        AppDriver.waitForText(slots, "1 selected");

        AppDriver.tapText(slots, "Manage slots");
        AppDriver.tapText(slots, "Unassigned");
        AppDriver.tapText(slots, slots.getString(R.string.edit));
        // This dialog is the framework AlertDialog, unlike the androidx one above, so its shadow
        // can click the first list item.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        tickContact(slots, "Ines Invitee");

        AppDriver.waitForText(slots, "2 selected");
        // The second slot, the one listed as Unassigned, is expected to hold user 3 once the
        // contact is ticked, as the count rises from 1 to 2 selected.
        assertEquals("3", backend.store().find("subscriptions", 5).getAsJsonArray("slots")
                .get(1).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void subscribesASharedModelForUsersOfAFocalGroup() {
        Activity available = openSubscriptions();
        AppDriver.tapText(available, "Team lounge");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        AppDriver.tapText(models, "Lounge team");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));

        // Tapping the 0 selected count opens the group picker; the Team group chosen here is
        // stored as group_id 2.
        AppDriver.tapText(details, "0 selected");
        AppDriver.waitForText(details, "Family");
        AppDriver.tapText(details, "Team");
        tickContact(details, "Ines Invitee");
        AppDriver.tapText(details, details.getString(R.string.save));
        AppDriver.waitForText(details, "1 selected");

        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));
        AppDriver.click(payment, R.id.layout_cash);
        AppDriver.click(payment, R.id.btn_confirm);
        Activity success = AppDriver.start(AppDriver.nextStarted(payment));

        assertEquals(SubscriptionPaymentSuccessActivity.class, success.getClass());
        JsonObject stored = backend.store().find("subscriptions", 6);
        assertEquals("lounge_team", stored.get("model_name").getAsString());
        assertEquals("2", stored.get("group_id").getAsString());
        // The stored users hold "1" as well as the one ticked contact.
        assertEquals("[\"1\",\"3\"]", stored.get("user_ids").toString());
    }

    @Test
    public void paysWithANewCardAddedOnTheCardPage() throws Exception {
        Activity available = openSubscriptions();
        AppDriver.tapText(available, "Hot desk");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        AppDriver.tapText(models, "Monthly");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));
        AppDriver.waitFor("the price", () -> details.findViewById(R.id.vFirstBillingBox).isShown());
        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));

        AppDriver.click(payment, R.id.layout_new_credit_card);
        NewCardActivity cardPage = AppDriver.start(AppDriver.nextStarted(payment));
        // The card form is given URL form-encoded, so + stands for a space and %2F for the slash
        // in 11/31.
        AppDriver.addCardOnPage(cardPage, "holder=Tess+Tester&number=4242424242424242&expiry=11%2F31&cvv=123");
        // Adding the card ends the card page.
        assertTrue(cardPage.isFinishing());

        // The payment screen shows the new card masked: the first six and the last four digits of
        // 4242424242424242, with six x between them.
        AppDriver.waitForText(payment, "424242xxxxxx4242");
        AppDriver.click(payment, R.id.layout_pay_with_visa);
        AppDriver.click(payment, R.id.btn_confirm);
        Activity paid = AppDriver.start(AppDriver.nextStarted(payment));

        assertEquals(SubmittedSubscriptionActivity.class, paid.getClass());
        JsonObject card = backend.store().first("cards", c -> "424242xxxxxx4242".equals(c.get("number").getAsString()));
        assertEquals(1, card.get("user_id").getAsInt());
        JsonObject stored = backend.store().find("subscriptions", 6);
        assertEquals(1, stored.get("payment_method_type").getAsInt());
        // A card payment is stored with method type 1, the card's external id as card_id, and
        // state 2.
        assertEquals(card.get("external_id").getAsString(), stored.get("card_id").getAsString());
        assertEquals(2, stored.get("state").getAsInt());
    }

    /** The card page recreated, as on turning the device, still tells the payment screen of the card. */
    @Test
    public void aCardAddedOnARecreatedCardPageIsOffered() throws Exception {
        Activity available = openSubscriptions();
        AppDriver.tapText(available, "Hot desk");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        AppDriver.tapText(models, "Monthly");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));
        AppDriver.waitFor("the price", () -> details.findViewById(R.id.vFirstBillingBox).isShown());
        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));
        AppDriver.click(payment, R.id.layout_new_credit_card);
        // setup and then recreate build the card page from the requested intent and rebuild it at
        // once, so the card is added on the second instance.
        ActivityController<NewCardActivity> cardPage =
                Robolectric.buildActivity(NewCardActivity.class, AppDriver.nextStarted(payment)).setup().recreate();
        AppDriver.addCardOnPage(cardPage.get(), "holder=Tess+Tester&number=4242424242424242&expiry=11%2F31&cvv=123");
        AppDriver.waitForText(payment, "424242xxxxxx4242");
    }

    /** The bank's 3-D Secure page recreated, as on turning the device, still shows and completes the payment. */
    @Test
    public void aCardPaymentCompletesOnARecreated3DSPage() {
        JsonObject threeDS = new JsonObject();
        threeDS.addProperty("three_ds", true);
        // Turning on three_ds for card 1 sends this payment through the bank page; the payment
        // screen is expected to offer that card as 411111xxxxxx1111.
        backend.store().update("cards", 1, threeDS);
        Activity available = openSubscriptions();
        AppDriver.tapText(available, "Hot desk");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        AppDriver.tapText(models, "Monthly");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));
        AppDriver.waitFor("the price", () -> details.findViewById(R.id.vFirstBillingBox).isShown());
        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));
        AppDriver.waitForText(payment, "411111xxxxxx1111");
        AppDriver.click(payment, R.id.layout_pay_with_visa);
        AppDriver.click(payment, R.id.btn_confirm);

        ActivityController<Payment3DSWebViewActivity> page =
                Robolectric.buildActivity(Payment3DSWebViewActivity.class, AppDriver.nextStarted(payment)).setup().recreate();
        WebView web = AppDriver.view(page.get(), R.id.webView);
        // Robolectric records the HTML last given to loadDataWithBaseURL on the recreated page.
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("Confirm the payment with your bank."));
        // With (?s) the pattern spans line breaks, and its greedy start makes it capture the last
        // href in the page. That address is passed to onPageFinished as if the bank page had
        // reached it. With no href at all, the whole HTML would be passed.
        shadowOf(web).getWebViewClient().onPageFinished(web, shown.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));

        // The payment screen then asks for the submitted subscription screen, and record 6 is
        // stored with state 2.
        assertEquals(SubmittedSubscriptionActivity.class, AppDriver.start(AppDriver.nextStarted(payment)).getClass());
        assertEquals(2, backend.store().find("subscriptions", 6).get("state").getAsInt());
    }

    /** A shared model's payment opened without its users is given up as canceled, without a crash. */
    @Test
    public void aSharedModelPaidWithoutItsUsersIsCanceled() {
        Activity available = openSubscriptions();
        // The intent is built by hand as a shared model with a focal group and both payment
        // methods, but it carries no users.
        Intent intent = new Intent(available, SubscriptionPaymentMethodActivity.class)
                .putExtra(SubscriptionPaymentMethodActivity.ARG_BUNDLE_ID, "6")
                .putExtra(SubscriptionPaymentMethodActivity.ARG_MODEL_NAME, "lounge_team")
                .putExtra(SubscriptionPaymentMethodActivity.ARG_MODEL_TYPE, SubscriptionModel.ModelType.SHARED.getValue())
                .putExtra(SubscriptionPaymentMethodActivity.ARG_FOCAL_GROUP_ID, "2")
                .putIntegerArrayListExtra(SubscriptionPaymentMethodActivity.ARG_PAYMENT_METHODS, new ArrayList<>(Arrays.asList(0, 1)));
        Activity payment = AppDriver.start(intent);
        AppDriver.click(payment, R.id.layout_cash);
        AppDriver.click(payment, R.id.btn_confirm);

        // The screen ends itself and reports RESULT_CANCELED.
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
    }
}
