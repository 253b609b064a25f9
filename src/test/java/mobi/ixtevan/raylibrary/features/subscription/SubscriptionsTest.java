package mobi.ixtevan.raylibrary.features.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentSuccessActivity;
import mobi.ixtevan.raylibrary.features.subscription.user_subscriptions.UserSubscriptionsActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import stubs.backend.Backend;

/** Subscriptions from the home tile: the bundles on offer, a model's details, paying in cash; my subscriptions; my perks; the users of a shared one. */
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
        FeatureActionHelper.openFeature(main, DomainManager.getActiveDomain().getFeatureByName("subscriptions"));
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    @Test
    public void paysABundleModelInCashAndSeesItsReference() {
        Activity available = openSubscriptions();
        Screens.tapText(available, "Hot desk");
        Activity models = AppDriver.start(AppDriver.nextStarted(available));
        Screens.tapText(models, "Monthly");
        Activity details = AppDriver.start(AppDriver.nextStarted(models));
        Screens.waitForText(details, "Desks are not reserved.");
        AppDriver.waitFor("the price", () -> details.findViewById(R.id.vFirstBillingBox).isShown());

        AppDriver.click(details, R.id.btnProceed);
        Activity payment = AppDriver.start(AppDriver.nextStarted(details));
        AppDriver.click(payment, R.id.layout_cash);
        AppDriver.click(payment, R.id.btn_confirm);
        Activity success = AppDriver.start(AppDriver.nextStarted(payment));

        assertEquals(SubscriptionPaymentSuccessActivity.class, success.getClass());
        assertEquals("SUB-00005", ((TextView) AppDriver.view(success, R.id.tvReferenceId)).getText().toString());
        JsonObject stored = backend.store().find("subscriptions", 5);
        assertEquals("hot_desk_monthly", stored.get("model_name").getAsString());
        assertEquals(1, stored.get("purchaser_id").getAsInt());
        assertEquals(0, stored.get("payment_method_type").getAsInt());
        assertEquals(1, stored.get("state").getAsInt());
    }

    @Test
    public void mySubscriptionsListsTheCurrentOnesOnly() {
        Activity available = openSubscriptions();
        Activity mine = AppDriver.start(new Intent(available, UserSubscriptionsActivity.class));

        Screens.waitForText(mine, "Gym pass");
        Screens.waitForText(mine, "Gym monthly");
        RecyclerView list = AppDriver.view(mine, R.id.rvMySubscriptions);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(Screens.text(mine.getWindow().getDecorView(), "Hot desk"));
    }

    @Test
    public void myPerksListsASubscriptionSharedWithMeAndOpensIt() {
        Activity available = openSubscriptions();
        AppDriver.click(available, R.id.my_perks);
        Activity perks = AppDriver.start(AppDriver.nextStarted(available));

        Screens.tapText(perks, "Meeting rooms");
        RecyclerView list = AppDriver.view(perks, R.id.rvMySubscriptions);
        assertEquals(1, list.getAdapter().getItemCount());
        Activity perk = AppDriver.start(AppDriver.nextStarted(perks));
        assertEquals(SubmittedSubscriptionActivity.class, perk.getClass());
        Screens.waitForText(perk, "Team rooms");
    }

    @Test
    public void removesAUserFromMySharedSubscription() {
        Activity available = openSubscriptions();
        Activity mine = AppDriver.start(new Intent(available, UserSubscriptionsActivity.class));
        Screens.tapText(mine, "Parking pool");
        Activity shared = AppDriver.start(AppDriver.nextStarted(mine));
        Screens.waitForText(shared, "3 selected");

        Screens.tapText(shared, "Manage users");
        Screens.tapText(shared, "Nadim Neighbor");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Screens.waitForText(shared, "2 selected");
        assertEquals("[\"1\",\"3\"]", backend.store().find("subscriptions", 4).get("user_ids").toString());
    }
}
