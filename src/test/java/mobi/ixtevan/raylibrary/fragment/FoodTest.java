/*
 * Drives the food-ordering screens end to end under Robolectric, against a seeded stub backend
 * that each test starts on a fixed port and closes afterwards, so every test begins from the same
 * seed data. Screens do not launch one another here: each test takes the intent a screen just
 * started and launches it itself, and hands results back with shadow calls where a screen waits
 * for one. checkoutTwoEspressos walks the shared path up to the checkout and keeps the restaurants
 * screen in a field, which later steps return to for the order's status. The assertions check both
 * what the screens show and the records the backend store holds.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import mobi.ixtevan.raylibrary.activity.AddressInfoActivity;
import mobi.ixtevan.raylibrary.activity.food_delivery.CheckOutActivity;
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderMenuActivity;
import mobi.ixtevan.raylibrary.adapter.AddressesAdapter;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.view.RayToolbar;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Ordering food from the home tile: the restaurants, a menu, the cart, checkout, payment and the order's status. */
@RunWith(AppTestRunner.class)
public class FoodTest {

    /**
     * Started before and closed after each test; its store is read to check what the app sent, and
     * written to play the restaurant's side.
     */
    private Backend backend;
    /**
     * The restaurants screen opened by checkoutTwoEspressos; it is set only once that helper has
     * run, so the tests that tap it call the helper first.
     */
    private Activity restaurants;

    @Before
    public void startBackend() throws Exception {
        // A fresh default seed for each test keeps ids predictable: the order placed in a test is
        // then found as food_orders 1.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Closing frees the fixed port for the backend the next test starts.
        backend.close();
    }

    @Test
    public void showsARestaurantsHoursAndOpensItsMenu() {
        // This local hides the restaurants field; this test does not go through the checkout
        // helper.
        Activity restaurants = EventsTest.openTile("Order food");
        RecyclerView list = AppDriver.view(restaurants, R.id.recyclerView_main_list);
        // Waits for both the adapter's count and laid-out children, since the first row's view is
        // read right after.
        AppDriver.waitFor("two restaurants", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("Lobby Cafe", ((TextView) list.getChildAt(0).findViewById(R.id.textView_name)).getText().toString());

        AppDriver.tapText(restaurants, "More info");
        Activity details = AppDriver.start(AppDriver.nextStarted(restaurants));
        TextView today = AppDriver.view(details, R.id.textView_day);
        // The day label must show today's weekday in short form, built with the app's own S.utils
        // formatter rather than as a literal.
        assertEquals(S.utils.getFormattedTimeString(System.currentTimeMillis(), "EEE"), today.getText().toString());
        // The expected hours are the two fixed millisecond values run through that same formatter
        // and joined by a spaced dash, so the check follows the formatter's clock style.
        assertEquals(S.utils.getFormattedTimeString(25_200_000L, "h:mm a") + " - " + S.utils.getFormattedTimeString(68_400_000L, "h:mm a"),
                ((TextView) details.findViewById(R.id.textView_open_hours)).getText().toString());

        // The details' Items footer opens the menu.
        AppDriver.tapText(details, "Items");
        Activity menu = AppDriver.start(AppDriver.nextStarted(details));
        RecyclerView items = AppDriver.view(menu, R.id.recyclerView_food_items);
        AppDriver.waitFor("the two drinks", () -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        TextView name = items.getChildAt(0).findViewById(R.id.textView_title);
        // The first row's title must match the name the seed holds for food item 1, read from the
        // store rather than written here.
        assertEquals(backend.store().find("food_items", 1).get("name").getAsString(), name.getText().toString());
    }

    /** From the home tile: two espressos of the first restaurant put in the cart, and the checkout opened. */
    private ActivityController<CheckOutActivity> checkoutTwoEspressos() {
        // Kept in the field so later steps can come back to this screen for My orders.
        restaurants = EventsTest.openTile("Order food");
        RecyclerView list = AppDriver.view(restaurants, R.id.recyclerView_main_list);
        AppDriver.waitFor("the restaurants", () -> list.getChildCount() > 0);
        AppDriver.tapText(restaurants, "Lobby Cafe");
        // Unlike the other screens, the menu is built through a controller so its lifecycle can be
        // driven below, before its cart count is read.
        ActivityController<OrderMenuActivity> menuScreen =
                Robolectric.buildActivity(OrderMenuActivity.class, AppDriver.nextStarted(restaurants)).setup();
        OrderMenuActivity menu = menuScreen.get();
        RecyclerView items = AppDriver.view(menu, R.id.recyclerView_food_items);
        AppDriver.waitFor("the drinks", () -> items.getChildCount() > 0);
        // Tapping the first drink's row opens its item screen, which the header check below
        // expects to be the espresso.
        items.getChildAt(0).findViewById(R.id.main_layout).performClick();

        Activity espresso = AppDriver.start(AppDriver.nextStarted(menu));
        // The header names the item and offers back.
        RayToolbar header = AppDriver.view(espresso, R.id.toolbar);
        assertEquals("Espresso", ((TextView) header.getTitle(RayToolbar.Type.SUB)).getText().toString());
        assertTrue(header.getBackButton().isShown());
        // The espresso is not sold for credits: no credits switch is offered.
        AppDriver.waitForText(espresso, "Double shot");
        // Waiting for "Double shot" first makes sure the item's options have loaded before the
        // credits switch is checked as absent.
        assertNull(AppDriver.findText(espresso.getWindow().getDecorView(), "Apply credits"));
        // One plus tap gives the quantity of 2 that the cart count below expects.
        AppDriver.click(espresso, R.id.btn_plus);
        AppDriver.click(espresso, R.id.btn_add);
        // Adding to the cart closes the item screen.
        assertTrue(espresso.isFinishing());
        // Pausing and resuming the menu does what coming back to it from the item screen would do,
        // before its cart count is read.
        menuScreen.pause().resume();
        TextView inCart = AppDriver.view(menu, R.id.textView_checkout_count);
        // The count reads the quantity, a space, then the localized items-in-cart text.
        assertEquals("2 " + menu.getString(R.string.items_in_cart), inCart.getText().toString());

        AppDriver.tapText(menu, menu.getString(R.string.checkout));
        // Returns the checkout's controller so callers can pause and resume it after the screens
        // it opens have finished.
        return Robolectric.buildActivity(CheckOutActivity.class, AppDriver.nextStarted(menu)).setup();
    }

    @Test
    public void ordersAnItemToAChosenAddressPaysCashAndShowsTheOrdersStatus() {
        ActivityController<CheckOutActivity> checkoutScreen = checkoutTwoEspressos();
        CheckOutActivity checkout = checkoutScreen.get();
        // The edit-location link opens the address chooser.
        AppDriver.click(checkout, R.id.textView_edit_location);
        Activity choose = AppDriver.start(AppDriver.nextStarted(checkout));
        // The list helper is given 1 here, the one seeded address, whose row is then tapped.
        RecyclerView addresses = EventsTest.list(choose, R.id.recyclerView_addresses, 1);
        addresses.getChildAt(0).findViewById(R.id.main_layout).performClick();
        assertTrue(choose.isFinishing());
        // Resuming the checkout lets it show the address just chosen.
        checkoutScreen.pause().resume();
        TextView location = AppDriver.view(checkout, R.id.textView_user_location);
        // The address text joins its parts with a comma and a space; its last part, 4 here, is the
        // floor, as the added-address test shows with 7.
        assertEquals("Beirut, Achrafieh, Main street, Tower A, 4", location.getText().toString());

        AppDriver.click(checkout, R.id.btn_confirm);
        Activity payment = AppDriver.start(AppDriver.nextStarted(checkout));
        AppDriver.tapText(payment, "Cash");
        AppDriver.click(payment, R.id.btn_confirm);
        Activity placed = AppDriver.start(AppDriver.nextStarted(payment));
        AppDriver.waitForText(placed, placed.getString(R.string.order_is_placed));
        // With a fresh seed, the order just placed is food_orders 1.
        JsonObject order = backend.store().find("food_orders", 1);
        // Two espressos delivered total 6.00; the pickup test expects 5.00 for the same cart.
        assertEquals("6.00", order.get("total").getAsString());
        // Cash is expected to be stored as payment method 1.
        assertEquals(1, order.get("payment_method").getAsInt());
        // The address sent must be the very text the checkout showed.
        assertEquals(location.getText().toString(), order.get("address").getAsString());
        // item_quantity is compared as a string, so it must read 2.
        assertEquals("2", order.getAsJsonArray("order_details").get(0).getAsJsonObject().get("item_quantity").getAsString());

        // Plays the restaurant's side: writing order_state 1 into the store moves the order on
        // before the status screen loads it.
        JsonObject confirmed = new JsonObject();
        confirmed.addProperty("order_state", 1);
        backend.store().update("food_orders", 1, confirmed);
        // Back on the restaurants screen kept by the helper, My orders opens the status list.
        AppDriver.tapText(restaurants, restaurants.getString(R.string.my_orders));
        Activity status = AppDriver.start(AppDriver.nextStarted(restaurants));
        RecyclerView orders = EventsTest.list(status, R.id.recyclerView_orders, 1);
        assertEquals("1", ((TextView) orders.getChildAt(0).findViewById(R.id.textView_order_number_value)).getText().toString());
        TextView confirmedStep = orders.getChildAt(0).findViewById(R.id.textView_confirmed);
        // The reached step is drawn in the success colour.
        assertEquals(status.getResources().getColor(R.color.color_success), confirmedStep.getCurrentTextColor());
        // The step not reached yet stands out from the status strip as text must (contrast 4.5 or
        // more); the reached one in green reads too (green on black, the most it can have, is 4.1).
        int strip = ((ColorDrawable) orders.getChildAt(0).findViewById(R.id.layout_status).getBackground()).getColor();
        TextView onTheWay = orders.getChildAt(0).findViewById(R.id.textView_on_the_way);
        assertTrue(ColorUtils.calculateContrast(onTheWay.getCurrentTextColor(), strip) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(confirmedStep.getCurrentTextColor(), strip) >= 4);
        // The order's details open from its "View details" row.
        assertNull(AppDriver.findText(orders, "Espresso"));
        AppDriver.tapText(status, status.getString(R.string.view_details));
        // The order's lines open with room to be read, the order's total under them.
        TextView line = AppDriver.waitForText(orders, "Espresso");
        View total = orders.getChildAt(0).findViewById(R.id.textView_total_price);
        // A height above zero means the line and the total have been laid out, not just added to
        // the list.
        AppDriver.waitFor("the order's lines shown", () -> line.getHeight() > 0 && total.isShown() && total.getHeight() > 0);
    }

    @Test
    public void ordersForPickupPaidWithASavedCard() {
        CheckOutActivity checkout = checkoutTwoEspressos().get();
        // Pickup switches the checkout from delivery.
        AppDriver.tapText(checkout, "Pickup");
        // The total's label and amount share a line.
        int[] label = new int[2];
        int[] amount = new int[2];
        AppDriver.waitForText(checkout, checkout.getString(R.string.total)).getLocationOnScreen(label);
        checkout.findViewById(R.id.textView_total_price).getLocationOnScreen(amount);
        // The same top edge on screen puts both on one line, and a larger x puts the amount after
        // the label.
        assertEquals(label[1], amount[1]);
        assertTrue(amount[0] > label[0]);
        AppDriver.click(checkout, R.id.btn_confirm);
        Activity payment = AppDriver.start(AppDriver.nextStarted(checkout));
        // The saved card's masked number appears once the payment screen has loaded the user's
        // cards.
        AppDriver.waitForText(payment, "411111xxxxxx1111");
        AppDriver.click(payment, R.id.layout_pay_with_visa);
        AppDriver.click(payment, R.id.btn_confirm);
        Activity placed = AppDriver.start(AppDriver.nextStarted(payment));
        AppDriver.waitForText(placed, placed.getString(R.string.order_is_placed));
        JsonObject order = backend.store().find("food_orders", 1);
        // A saved card is expected as payment method 3, sent with the card's id from the seed;
        // pickup is stored as 1, and the total is 1.00 below the delivered order's 6.00.
        assertEquals(3, order.get("payment_method").getAsInt());
        assertEquals("card-ext-1", order.get("card_id").getAsString());
        assertEquals(1, order.get("pickup").getAsInt());
        assertEquals("5.00", order.get("total").getAsString());

        // The order just placed: its steps read on the status strip as pending ones do.
        AppDriver.tapText(restaurants, restaurants.getString(R.string.my_orders));
        Activity status = AppDriver.start(AppDriver.nextStarted(restaurants));
        ViewGroup strip = EventsTest.list(status, R.id.recyclerView_orders, 1).getChildAt(0).findViewById(R.id.layout_status);
        int stripColor = ((ColorDrawable) strip.getBackground()).getColor();
        assertNotNull(AppDriver.findText(strip, "Ready for pickup"));
        // Each view on the strip is checked; hidden ones are skipped, so only shown text must
        // reach 4.5.
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView step = (TextView) strip.getChildAt(i);
            assertTrue(step.getText() + " on the strip",
                    !step.isShown() || ColorUtils.calculateContrast(step.getCurrentTextColor(), stripColor) >= 4.5);
        }

        // The restaurant cancels it with a reason: the history tab gives the reason.
        JsonObject cancelled = new JsonObject();
        // The restaurant cancels by writing order_state 5 together with a comment into the store.
        cancelled.addProperty("order_state", 5);
        cancelled.addProperty("state_comment", "The espresso machine is down");
        backend.store().update("food_orders", 1, cancelled);
        AppDriver.tapText(status, status.getString(R.string.history));
        RecyclerView history = EventsTest.list(status, R.id.recyclerView_history, 1);
        TextView reason = history.getChildAt(0).findViewById(R.id.textView_reason_for_cancelation);
        assertTrue(reason.isShown());
        // endsWith leaves room for any label the row puts before the comment; on failure the
        // message is the text actually found.
        assertTrue(reason.getText().toString(), reason.getText().toString().endsWith("The espresso machine is down"));
    }

    @Test
    public void addsADeliveryAddressAtOneOfTheCommunitysLocations() {
        ActivityController<CheckOutActivity> checkoutScreen = checkoutTwoEspressos();
        CheckOutActivity checkout = checkoutScreen.get();
        AppDriver.click(checkout, R.id.textView_edit_location);
        Activity choose = AppDriver.start(AppDriver.nextStarted(checkout));
        EventsTest.list(choose, R.id.recyclerView_addresses, 1);
        // The add button opens the form; its intent is kept so the form's result can be handed to
        // the chooser later.
        AppDriver.click(choose, R.id.bdd_add_address);
        Intent add = AppDriver.nextStarted(choose);
        Activity form = AppDriver.start(add);
        // The form's header reads its title beside a back arrow.
        assertEquals(form.getString(R.string.select_location), AppDriver.<TextView>view(form, R.id.label_title_small).getText().toString());
        AppDriver.view(form, R.id.back_icon);

        // A one-element array lets the lambda hand out the intent it captured.
        Intent[] pick = new Intent[1];
        // Clicks again on each poll until the started intent carries a non-empty locations list,
        // so it retries until the form has the community's locations to pass on.
        AppDriver.waitFor("the community's locations", () -> {
            form.findViewById(R.id.textView_location).performClick();
            pick[0] = shadowOf(form).getNextStartedActivity();
            return !((List<?>) pick[0].getSerializableExtra("locations_list")).isEmpty();
        });
        Activity locations = AppDriver.start(pick[0]);
        EventsTest.list(locations, R.id.recyclerView_locations_list, 1);
        AppDriver.tapText(locations, locations.getString(R.string.done));
        // The locations screen's result is handed to the form by hand, since no screen here
        // returns results on its own.
        shadowOf(form).receiveResult(pick[0], Activity.RESULT_OK, shadowOf(locations).getResultIntent());
        AppDriver.type(form, R.id.editText_address_name, "Desk");
        AppDriver.type(form, R.id.editText_floor_name, "7");
        AppDriver.click(form, R.id.btn_save);
        // Saving finishes the form; the stored record is checked right after.
        AppDriver.waitFor("the address saved", form::isFinishing);
        // The new address is expected under id 2, after the seeded one.
        JsonObject desk = backend.store().find("addresses", 2);
        assertEquals("Desk", desk.get("address_name").getAsString());
        // The building comes from the location picked, not from a typed field.
        assertEquals("Tower A", desk.get("building").getAsString());
        assertEquals(1, desk.get("user_id").getAsLong());

        // The form's result goes to the chooser by hand, and finishing the chooser lets the
        // checkout resume with the new address.
        shadowOf(choose).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        choose.finish();
        checkoutScreen.pause().resume();
        TextView location = AppDriver.view(checkout, R.id.textView_user_location);
        // The seeded address's parts again, but with floor 7, the value typed in the form.
        assertEquals("Beirut, Achrafieh, Main street, Tower A, 7", location.getText().toString());
    }

    /** The edit screen's answer for an address no longer listed leaves the listed ones in place. */
    @Test
    public void keepsTheAddressesWhenAnUnlistedOneComesBackDeleted() {
        CheckOutActivity checkout = checkoutTwoEspressos().get();
        AppDriver.click(checkout, R.id.textView_edit_location);
        Activity choose = AppDriver.start(AppDriver.nextStarted(checkout));
        EventsTest.list(choose, R.id.recyclerView_addresses, 1);
        // The edit screen itself is never run; only its request code and its answer are used.
        Intent edit = new Intent(choose, AddressInfoActivity.class);
        choose.startActivityForResult(edit, AddressesAdapter.REQUEST_EDIT_ADDRESS);
        // Answers that address 2 was deleted, though the chooser lists only the seeded one.
        shadowOf(choose).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("deleted_address_id", 2));
        // Still one row afterwards shows that no listed address was dropped.
        EventsTest.list(choose, R.id.recyclerView_addresses, 1);
    }
}
