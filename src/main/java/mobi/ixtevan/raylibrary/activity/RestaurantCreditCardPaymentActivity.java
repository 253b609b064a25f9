/*
 * Posts a restaurant food order after a card payment made in the parent web view succeeds. preGUI
 * reads the notes, the pickup flag, the address, the cart items and the restaurant from the
 * launching intent. When paySuccessful is invoked, the order is sent with payment method "3" and
 * the inherited currency and orderId. The cart items are turned into JSON, with each item's
 * add-ons nested inside it. On success the cart is cleared, the order counter goes up and a
 * success screen opens. On a subscription error, a dialog offers options and re-posts the order
 * with the one the user picks.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.FoodOrderErrorHandler;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.features.coworking.api.OptionString;
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.object.SelectedFoodItem;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONException;

public class RestaurantCreditCardPaymentActivity extends CreditCardWebViewActivity {

    /**
     * Unchecked cast from the "ITEMS" extra. getItemsArray iterates it directly, so a missing
     * extra ends in a NullPointerException when the order is posted.
     */
    private ArrayList<FoodItem> items;
    private String notes;
    private String isPickUp;
    private Address address;
    private Restaurant restaurant;
    /**
     * Filled only when an address was passed in. Otherwise it stays null, and null is sent as the
     * address details.
     */
    private String addressDetails;


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // These keys match the extras that RestaurantPaymentMethodActivity.openCreditCardWebView
        // puts before starting this activity.
        notes = getIntent().getStringExtra("NOTES");
        isPickUp = getIntent().getStringExtra("isPickup");
        address = (Address) getIntent().getSerializableExtra("ADDRESS");
        items = (ArrayList<FoodItem>) getIntent().getSerializableExtra("ITEMS");
        restaurant = (Restaurant) getIntent().getSerializableExtra("RESTAURANT");
    }

    @Override
    public void paySuccessful() {
        payFoodDelivery();
    }

    public void payFoodDelivery() {

        // Pickup orders may come without an address, so the details are read only when one exists.
        if (address != null) {
            addressDetails = address.getAddressDetails();
        }

        // The first attempt carries no subscription option key or value. Those are only supplied
        // by the retry in onError.
        petitionPostOrder(null, null);
    }

    /**
     * key and value are null on the first call. On a retry they hold the parameter key from the
     * error response and the id of the option the user chose.
     */
    private void petitionPostOrder(String key, String value) {

        JSONArray items = getItemsArray();

        // Unlike the method chooser, this passes the fixed payment method "3" and the inherited
        // orderId. The card id slot and the trailing token slot stay null.
        Petition.postOrders(
                mContext,
                DomainManager.getActiveDomainId(),
                S.prefs.getUserProfile().getId() + "",
                items,
                restaurant.getId() + "",
                notes,
                S.prefs.getMobileNumber(),
                addressDetails,
                isPickUp,
                "3",
                currency,
                orderId,
                null,
                key,
                value,
                null
        ).setPetitionListener(new PetitionListener(RestaurantCreditCardPaymentActivity.this) {
            @Override
            public void onSuccessful(Object result, boolean isCach) {
                // The cart is cleared and the counter raised before the success screen opens.
                // finish then removes this payment screen from the back stack.
                S.prefs.setCartItems(null);
                S.prefs.setRestaurantOrderCount(S.prefs.getRestaurantOrderCount() + 1);
                FragmentContainerActivity.openFragment(
                        RestaurantCreditCardPaymentActivity.this,
                        SuccessFragment.newInstance(R.string.order_is_placed)
                );
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();
            }

            @Override
            public void onError(Object result) {
                // The error result is read as a FoodOrderErrorHandler. When it carries no
                // subscription response, nothing further is done here.
                SubscriptionErrorResponse subscriptionErrorResponse =
                        ((FoodOrderErrorHandler) result).getSubscriptionErrorResponse();
                if (subscriptionErrorResponse != null) {
                    // names and ids are built from the same data list in the same order. Because
                    // of that, row i in the dialog maps to ids[i].
                    String[] names = subscriptionErrorResponse.getData()
                            .stream().map(OptionString::getTitle)
                            .toArray(String[]::new);
                    String[] ids = subscriptionErrorResponse.getData()
                            .stream().map(OptionString::getOptionId)
                            .toArray(String[]::new);
                    // A one-element array lets the click lambda write the choice. The dialog opens
                    // with the first option checked.
                    final int[] selected = {0};
                    new MaterialAlertDialogBuilder(mContext)
                            .setSingleChoiceItems(names, selected[0], (DialogInterface.OnClickListener) (dialog, i) -> {
                                selected[0] = i;
                                dialog.dismiss();

                                // Tapping an option re-sends the whole order through this same
                                // method. If that attempt also fails with a subscription error,
                                // the dialog appears again.
                                petitionPostOrder(
                                        subscriptionErrorResponse.getParameterKeyInfo(),
                                        ids[i]
                                );
                            })
                            .setNegativeButton("Dismiss", (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss())
                            .setCancelable(false)
                            .setTitle(subscriptionErrorResponse.getTitle())
                            .show();
                }
            }
        }).run();
    }

    /**
     * Builds one JSON object per cart item. For example, an item paid with credits gets item_id,
     * item_price_credits, item_quantity, item_details, instructions and a nested additional_items
     * array, but no item_price.
     */
    private JSONArray getItemsArray() {
        JSONArray itemsJSONArray = new JSONArray();

        for (int i = 0; i < items.size(); i++) {

            JSONObject item = new JSONObject();

            try {
                FoodItem foodItem = items.get(i);
                item.put("item_id", foodItem.getId());
                // Exactly one of the two price keys is written, chosen by the item's
                // isPaidWithCredits flag.
                if(foodItem.isPaidWithCredits) {
                    item.put("item_price_credits", foodItem.getCreditsPrice());
                } else {
                    item.put("item_price", foodItem.getPrice());
                }
                item.put("item_quantity", foodItem.getQuantity());
                item.put("item_details", foodItem.getComments());
                item.put("instructions", foodItem.getInstructions());
                item.put("additional_items", getAdditionalArray(foodItem.getAdditionalItems()));
                // This line is reached only if every put above succeeded. An item whose put throws
                // JSONException is left out of the array.
                itemsJSONArray.put(item);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return itemsJSONArray;
    }

    /**
     * Maps each selected add-on to an {id, price} object, keeping the list order. An empty list
     * gives an empty array.
     */
    private JSONArray getAdditionalArray(ArrayList<SelectedFoodItem> additionalItems) {
        JSONArray additional = new JSONArray();
        for (int i = 0; i < additionalItems.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", additionalItems.get(i).getId());
                object.put("price", additionalItems.get(i).getPrice());
            } catch (Exception ignored) {
            }
            // Appended even when a put failed, so a partly filled object can end up in the array.
            additional.put(object);
        }
        return additional;
    }

}
