/*
 * Lets the user choose how to pay for a restaurant food order, then places that order. preGUI
 * marks the order as food delivery for a restaurant entity and reads the cart and order data from
 * the intent. checkType shows or hides the payment sections according to the restaurant's cash,
 * credit and in-app card flags. Cash, stored card and Google Pay orders go through
 * petitionPostOrder, which sends the payment method saved in S.prefs. setItem keeps that saved
 * value in step with the chosen option. The web-view card flow is handed to
 * RestaurantCreditCardPaymentActivity together with the same order data.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodActivity;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.object.SelectedFoodItem;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONException;

public class RestaurantPaymentMethodActivity extends PaymentMethodActivity {

    /**
     * Sent as the inherited entityType, and FOOD_DELIVERY as orderType, so the parent screen knows
     * what kind of purchase it is handling.
     */
    private static final String RESTAURANT = "restaurant";
    private static final String FOOD_DELIVERY = "food_delivery";
    private ArrayList<FoodItem> items;
    private String notes;
    private String isPickUp;
    private Address address;
    private Restaurant restaurant;
    private String addressDetails;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // The inherited order fields are set here, before the intent extras are read.
        orderType = FOOD_DELIVERY;
        entityType = RESTAURANT;

        notes = getIntent().getStringExtra("NOTES");
        currency = getIntent().getStringExtra("CURRENCY");
        // A missing "TOTAL" extra gives a total of 0.
        total = getIntent().getDoubleExtra("TOTAL", 0);
        isPickUp = getIntent().getStringExtra("isPickup");
        address = (Address) getIntent().getSerializableExtra("ADDRESS");
        items = (ArrayList<FoodItem>) getIntent().getSerializableExtra("ITEMS");
        restaurant = (Restaurant) getIntent().getSerializableExtra("RESTAURANT");
        // The restaurant extra is required: a null restaurant throws a NullPointerException here.
        entityId = String.valueOf(restaurant.getId());
    }

    @Override
    public void checkType() {

        // Each payment section depends on one of the restaurant's three flags, and the flags are
        // checked independently.
        boolean allowInAppCard = restaurant.getAllowInAppCard();
        boolean allowCash = restaurant.getAllowCash();
        boolean allowCredit = restaurant.getAllowCredit();


        // When in-app card payment is not allowed, every in-app section is hidden, including the
        // wallet.
        if (!allowInAppCard) {
            //Hide all InApp payments
            inAppSeparatorTextView.setVisibility(View.GONE);
            payWithVisaLayout.setVisibility(View.GONE);
            visaSeparatorView.setVisibility(View.GONE);
            newCreditCardLayout.setVisibility(View.GONE);
            walletLayout.setVisibility(View.GONE);
        } else {
            // The Google Pay button is considered only when in-app card payment is allowed and the
            // active domain supports Google Pay.
            if (DomainManager.getActiveDomain().hasGooglePay()) {
                possiblyShowGooglePayButton();
            }
            inAppSeparatorTextView.setVisibility(View.VISIBLE);
            payWithVisaLayout.setVisibility(View.VISIBLE);
            visaSeparatorView.setVisibility(View.VISIBLE);
            newCreditCardLayout.setVisibility(View.VISIBLE);
        }

        // Cash and deliver-credit-card options are toggled separately from the in-app group.
        if (allowCash) {
            cashLayout.setVisibility(View.VISIBLE);
        } else {
            cashLayout.setVisibility(View.GONE);
        }

        if (allowCredit) {
            creditCardLayout.setVisibility(View.VISIBLE);
        } else {
            creditCardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPaymentMethod() {

        // The saved choice is restored only if one of the five radio buttons is already checked.
        if (cashRadioButton.isChecked() || creditCardRadioButton.isChecked() ||
                visaRadioButton.isChecked() || walletRadioButton.isChecked() ||
                newCardRadioButton.isChecked()) {

            // A saved "5" is replaced by "3". Because the setItem override also writes to prefs,
            // the saved value becomes "3" as well.
            if (S.prefs.getFoodPaymentMethod().equals("5")) {
                setItem("3");
            } else {
                setItem(S.prefs.getFoodPaymentMethod());
            }
        }
    }

    @Override
    public void openCreditCardWebView(String orderId) {
        // Everything the credit card activity reads in its preGUI is passed along here, plus
        // ORDER_ID and CURRENCY.
        Intent intent = new Intent(mContext, RestaurantCreditCardPaymentActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("ITEMS", items);
        intent.putExtra("NOTES", notes);
        intent.putExtra("CURRENCY", currency);
        intent.putExtra("isPickup", isPickUp);
        intent.putExtra("ADDRESS", address);
        intent.putExtra("ITEMS", items);
        intent.putExtra("RESTAURANT", restaurant);
        startActivity(intent);

        // Finishing means that when the card flow ends, the user does not come back to this
        // chooser.
        finish();
    }

    @Override
    public void payViaNewCard() {
        // After a new card has been added, the card list is fetched again, with true passed to
        // getCardsV2.
        NewCardActivity.launch(this, () -> {
            presenter.getCardsV2(true);
        });
    }

    @Override
    public void payViaOldCreditCard(CreditCard creditCard) {
        // A stored card takes the same posting path as cash, with the card's id filled in.
        payCashOrDeliverCreditCard(creditCard.getId());
    }

    @Override
    public void payWithGooglePayToken(String googlePayToken) {
        // Google Pay orders send the token in place of a card id and set addressDetails the same
        // way as payCashOrDeliverCreditCard.
        if (address != null) {
            addressDetails = address.getAddressDetails();
        }
        // No subscription option is sent on the first attempt, and no card id is sent alongside
        // the token.
        petitionPostOrder(null, null, googlePayToken, null);
    }

    @Override
    public void setItem(String item) {
        // Prefs are written before the parent handles the item. petitionPostOrder reads the
        // payment method from prefs, so the order is sent with the choice just made.
        S.prefs.setFoodPaymentMethod(item);
        super.setItem(item);
    }

    @Override
    public void payCashOrDeliverCreditCard(String creditCardId) {

        // Same address handling as the Google Pay path: addressDetails stays null when no address
        // was given.
        if (address != null) {
            addressDetails = address.getAddressDetails();
        }

        // The Google Pay token slot is null, and creditCardId is whatever the caller passed in.
        petitionPostOrder(null, null, null, creditCardId);
    }

    /**
     * Each caller in this class passes at most one of googlePayToken and creditCardId. key and
     * value stay null until a subscription retry supplies them.
     */
    private void petitionPostOrder(
            String key, String value,
            String googlePayToken, String creditCardId
    ) {
        JSONArray items = getItemsArray();

        // The payment method is read from prefs at call time. The order id slot is null here,
        // unlike in the credit card activity.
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
                S.prefs.getFoodPaymentMethod(),
                currency,
                null,
                creditCardId,
                key,
                value,
                googlePayToken
        ).setPetitionListener(new PetitionListener(RestaurantPaymentMethodActivity.this, false) {
            @Override
            public void onSuccessful(Object result, boolean isCach) {
                // On success the cart is cleared, the restaurant order counter goes up and a
                // success screen opens, as in RestaurantCreditCardPaymentActivity.
                S.prefs.setCartItems(null);
                S.prefs.setRestaurantOrderCount(S.prefs.getRestaurantOrderCount() + 1);
                FragmentContainerActivity.openFragment(
                        RestaurantPaymentMethodActivity.this,
                        SuccessFragment.newInstance(R.string.order_is_placed)
                );
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();
            }

            @Override
            public void onError(Object result) {
                // Errors without a subscription response are not handled further in this method.
                SubscriptionErrorResponse subscriptionErrorResponse =
                        ((FoodOrderErrorHandler) result).getSubscriptionErrorResponse();
                if (subscriptionErrorResponse != null) {
                    // Parallel arrays from one list: names[i] is shown in the dialog and ids[i] is
                    // sent back.
                    String[] names = subscriptionErrorResponse.getData()
                            .stream().map(OptionString::getTitle)
                            .toArray(String[]::new);
                    String[] ids = subscriptionErrorResponse.getData()
                            .stream().map(OptionString::getOptionId)
                            .toArray(String[]::new);
                    // One-element holder so the lambda can record the tapped index. The dialog
                    // starts with option 0 checked.
                    final int[] selected = {0};
                    new MaterialAlertDialogBuilder(mContext)
                            .setSingleChoiceItems(names, selected[0], (DialogInterface.OnClickListener) (dialog, i) -> {
                                selected[0] = i;
                                dialog.dismiss();

                                // The retry sends the chosen option together with the Google Pay
                                // token or card id of the first attempt.
                                petitionPostOrder(
                                        subscriptionErrorResponse.getParameterKeyInfo(),
                                        ids[i],
                                        googlePayToken, creditCardId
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
     * Builds the same item JSON as RestaurantCreditCardPaymentActivity: credits-paid items get
     * item_price_credits, other items get item_price.
     */
    private JSONArray getItemsArray() {
        JSONArray itemsJSONArray = new JSONArray();

        for (int i = 0; i < items.size(); i++) {

            JSONObject item = new JSONObject();

            try {
                FoodItem foodItem = items.get(i);
                item.put("item_id", foodItem.getId());
                if(foodItem.isPaidWithCredits) {
                    item.put("item_price_credits", foodItem.getCreditsPrice());
                } else {
                    item.put("item_price", foodItem.getPrice());
                }
                item.put("item_quantity", foodItem.getQuantity());
                item.put("item_details", foodItem.getComments());
                item.put("instructions", foodItem.getInstructions());
                item.put("additional_items", getAdditionalArray(foodItem.getAdditionalItems()));
                // This line is reached only if every put succeeded. An item that throws
                // JSONException is dropped from the order.
                itemsJSONArray.put(item);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return itemsJSONArray;
    }


    /**
     * One {id, price} object per add-on. Objects are appended even when a put failed.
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
            additional.put(object);
        }
        return additional;
    }
}
