/*
 * Checkout screen for the cart of food items from one restaurant. postGUI uses the restaurant read
 * in preGUI and the views bound in GUI, then totals the cart kept in S.prefs and fills in the
 * amounts, the address and the item list. updateItems recomputes subtotal, delivery fee, total and
 * credits from the cart and the current isPickup value, and it runs again whenever the cart or the
 * delivery/pickup choice changes. Confirming first validates the order. It then either posts the
 * order directly when everything is paid in credits, or opens the payment-method screen with the
 * order details. A server error that carries subscription options shows a picker and resends the
 * order with the chosen option.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ChooseAddressActivity;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.RestaurantPaymentMethodActivity;
import mobi.ixtevan.raylibrary.adapter.CheckOutItemsAdapter;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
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
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;

public class CheckOutActivity extends RayBaseActivity implements View.OnClickListener {

    /**
     * onActivityResult finishes this screen when a RESULT_OK arrives with this request code.
     */
    private static final int REQUEST_ORDER_PLACED = 51;

    private ArrayList<FoodItem> items;

    private FFTextView deliveryButton;
    private FFTextView pickupButton;
    private FFTextView subtotalField;
    private FFTextView deliveryFeeValueTextView;
    private FFTextView deliveryFeeTextView;
    private FFTextView userLocationTextView;
    private FFTextView userNameTextView;
    private FFTextView totalField;
    private FFTextView changeAddress;
    private AppCompatEditText notesField;
    private FFButton confirmBtn;
    private AppCompatButton cancelBtn;
    private RecyclerView itemsRecycler;
    private ConstraintLayout deliveringToInfoLayout;

    private TextView totalCreditsLabel;
    private TextView totalCreditsAmount;

    /**
     * "0" means delivery and "1" means pickup. The string is sent as-is to the server and to the
     * payment screen.
     */
    private String isPickup = "0";
    /**
     * All three values are recomputed by updateItems and are only valid after it has run.
     */
    private double subtotal, deliveryFee, total;
    private Restaurant restaurant;
    private Address address;
    private String addressDetails = "";
    private String currency = "";
    /**
     * Sum of orderCreditsPrice over the cart items marked isPaidWithCredits. It is kept apart from
     * the money total.
     */
    private double totalCredits;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");
    }

    /**
     * Re-reads the cart from prefs every time, so it reflects edits made by the adapter. Example:
     * subtotal 12.50 with a delivery fee of "2.00" gives a total of 14.50 for delivery and 12.50
     * for pickup.
     */
    private void updateItems() {
        items = S.prefs.getCartItems();

        subtotal = 0;
        total = 0;
        totalCredits = 0;

        for (int position = 0; position < items.size(); position++) {
            FoodItem foodItem = items.get(position);
            if (foodItem.isPaidWithCredits) {
                totalCredits += foodItem.orderCreditsPrice;
            }
            // Every item's order price is added, including items also counted in totalCredits.
            subtotal += foodItem.getOrderPrice();
        }

        try {
            if (items.size() > 0) {
                currency = items.get(0).getCurrency();
                // Currency comes from the first item. If the restaurant's fee string does not
                // parse, deliveryFee keeps its previous value.
                deliveryFee = Double.parseDouble(restaurant.getDeliveryFee());
            } else {
                // An empty cart leaves currency unchanged and charges no delivery fee.
                deliveryFee = 0;
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }

        if (isPickup.equals("0"))
            total = subtotal + deliveryFee;
        else
            total = subtotal;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        deliveryButton = findViewById(R.id.textView_delivery);
        pickupButton = findViewById(R.id.textView_pickup);
        subtotalField = findViewById(R.id.textView_subtotal);
        deliveryFeeValueTextView = findViewById(R.id.textView_delivery_fee_value);
        deliveryFeeTextView = findViewById(R.id.textView_delivery_fee_text);
        userLocationTextView = findViewById(R.id.textView_user_location);
        userNameTextView = findViewById(R.id.textView_user_name);
        totalField = findViewById(R.id.textView_total_price);
        changeAddress = findViewById(R.id.textView_edit_location);
        notesField = findViewById(R.id.editText_notes);
        confirmBtn = findViewById(R.id.btn_confirm);
        cancelBtn = findViewById(R.id.btn_cancel);
        itemsRecycler = findViewById(R.id.recyclerView_checkout_items);
        deliveringToInfoLayout = findViewById(R.id.layout_delivering_to_info);
        totalCreditsLabel = findViewById(R.id.total_credits_label_text);
        totalCreditsAmount = findViewById(R.id.total_credits_text);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        updateItems();
        updateTotalCredits();
        checkIfDeliveryOrPickUp();
        // The next three calls set these fields again with the currency first, so the
        // currency-first text is what shows.
        deliveryFeeValueTextView.setText(String.format("%s %s", getFormattedAmount(deliveryFee), currency));
        totalField.setText(String.format("%s %s", getFormattedAmount(total), currency));
        subtotalField.setText(String.format("%s %s", currency, getFormattedAmount(subtotal)));
        deliveryFeeValueTextView.setText(String.format("%s %s", currency, getFormattedAmount(deliveryFee)));
        totalField.setText(String.format("%s %s", currency, getFormattedAmount(total)));

        // The label reads "change" when an address is stored and "select" when none is.
        address = S.prefs.getCurrentAddress();
        if (address != null) {
            addressDetails = address.getAddressDetails();
            changeAddress.setText(R.string.change);
        } else {
            changeAddress.setText(R.string.select);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        itemsRecycler.setLayoutManager(linearLayoutManager);
        CheckOutItemsAdapter adapter = new CheckOutItemsAdapter(items);
        itemsRecycler.setAdapter(adapter);
        // Runs when the adapter reports a cart change. The notify is posted and skipped while
        // RecyclerView is computing layout, because RecyclerView rejects data-change notifications
        // during layout.
        adapter.setOnDataChangeListener(() -> {
            itemsRecycler.post(() -> {
                if (!itemsRecycler.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                }
            });

            // Totals are recomputed from prefs right away, independent of the posted notify.
            updateItems();
            updateTotalCredits();
            subtotalField.setText(String.format("%s %s", currency, getFormattedAmount(subtotal)));
            deliveryFeeValueTextView.setText(String.format("%s %s", currency, getFormattedAmount(deliveryFee)));
            totalField.setText(String.format("%s %s", currency, getFormattedAmount(total)));
        });
        toggleConfirmBtnText(isTotallyPaidWithCredits());
        setClickListeners();
    }

    /**
     * The credits row shows only when some items are paid in credits. The confirm button text is
     * also refreshed because the credit state may have changed.
     */
    private void updateTotalCredits() {
        if (totalCredits != 0) {
            totalCreditsAmount.setText(getString(R.string.v1_credits, String.valueOf(totalCredits)));
            totalCreditsLabel.setVisibility(View.VISIBLE);
            totalCreditsAmount.setVisibility(View.VISIBLE);
        } else {
            totalCreditsLabel.setVisibility(View.GONE);
            totalCreditsAmount.setVisibility(View.GONE);
        }
        toggleConfirmBtnText(isTotallyPaidWithCredits());
    }

    /**
     * Full credit payment confirms the order directly. Otherwise the button leads to
     * payment-method selection.
     */
    private void toggleConfirmBtnText(boolean totallyPaidWithCredits) {
        if (totallyPaidWithCredits) {
            confirmBtn.setText(R.string.confirm_order);
        } else {
            confirmBtn.setText(R.string.select_payment_method);
        }
    }

    /**
     * An allow flag counts only when it equals 1. Only when both options are allowed do the two
     * buttons get click listeners and become switchable. With one option, the other button gets
     * the unselectable icon and white text. With neither allowed, nothing changes and isPickup
     * stays "0".
     */
    private void checkIfDeliveryOrPickUp() {
        boolean hasDeliveryOption = restaurant.getAllowDelivery() == 1;
        boolean hasPickupOption = restaurant.getAllowPickUp() == 1;

        if (hasDeliveryOption && hasPickupOption) {
            deliveryButton.setVisibility(View.VISIBLE);
            deliveryButton.setSelected(true);
            pickupButton.setVisibility(View.VISIBLE);
            deliveryButton.setOnClickListener(this);
            pickupButton.setOnClickListener(this);
            showDeliveryLayout();
        } else if (hasDeliveryOption) {
            deliveryButton.setVisibility(View.VISIBLE);
            deliveryButton.setSelected(true);
            pickupButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselectable), null, null, null);
            pickupButton.setTextColor(getResources().getColor(R.color.white));
            showDeliveryLayout();
        } else if (hasPickupOption) {
            // When only pickup is allowed, isPickup changes here, after postGUI has already run
            // updateItems with "0", so the total is not recomputed until updateItems runs again.
            isPickup = "1";
            pickupButton.setVisibility(View.VISIBLE);
            pickupButton.setSelected(true);
            deliveryButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselectable), null, null, null);
            deliveryButton.setTextColor(getResources().getColor(R.color.white));
            hideDeliveryLayout();
        }
    }

    private void setClickListeners() {
        changeAddress.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Two decimals in the default locale, for example 3.456 becomes "3.46". The decimal separator
     * can differ by locale.
     */
    private String getFormattedAmount(double v) {
        return String.format("%.2f", v);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.v1_check_out, restaurant.getName()), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_out;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Switching mode recomputes the totals, because the delivery fee is added only for
        // delivery.
        if (id == R.id.textView_delivery) {
            deliveryButton.setSelected(true);
            pickupButton.setSelected(false);
            isPickup = "0";
            showDeliveryLayout();
            updateItems();
            totalField.setText(currency + " " + getFormattedAmount(total));
            toggleConfirmBtnText(isTotallyPaidWithCredits());
        } else if (id == R.id.textView_pickup) {
            pickupButton.setSelected(true);
            deliveryButton.setSelected(false);
            isPickup = "1";
            hideDeliveryLayout();
            updateItems();
            toggleConfirmBtnText(isTotallyPaidWithCredits());
            totalField.setText(String.format("%s %s", currency, getFormattedAmount(total)));
        } else if (id == R.id.btn_confirm) {
            confirmOrder();
        } else if (id == R.id.btn_cancel) {
            cancelOrder();
        } else if (id == R.id.textView_edit_location) {
            // The new address is picked up in onResume when the user comes back.
            startActivity(new Intent(this, ChooseAddressActivity.class));
        }
    }

    private void hideDeliveryLayout() {
        deliveryFeeValueTextView.setVisibility(View.GONE);
        deliveryFeeTextView.setVisibility(View.GONE);
        deliveringToInfoLayout.setVisibility(View.GONE);
    }

    private void showDeliveryLayout() {
        deliveringToInfoLayout.setVisibility(View.VISIBLE);
        deliveryFeeValueTextView.setVisibility(View.VISIBLE);
        deliveryFeeTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the whole stored cart, not just this screen, then closes.
     */
    private void cancelOrder() {
        S.prefs.setCartItems(null);
        finish();
    }

    private void confirmOrder() {
        if (checkRequiredFields()) {
            if (isTotallyPaidWithCredits()) {
                // The first attempt passes no subscription key or option. Those are filled in only
                // on a retry from the error picker.
                petitionPostOrderWithCreditsPaymentOnly(null, null, isPickup);
            } else {
                Intent intent = new Intent(mContext, RestaurantPaymentMethodActivity.class);
                // The payment screen receives the full order state through these extras. Notes are
                // read at this moment, and address is the value just reloaded in
                // checkRequiredFields.
                intent.putExtra("ITEMS", items);
                intent.putExtra("TOTAL", total);
                intent.putExtra("NOTES", notesField.getText().toString());
                intent.putExtra("CURRENCY", currency);
                intent.putExtra("isPickup", isPickup);
                intent.putExtra("ADDRESS", address);
                intent.putExtra("RESTAURANT", restaurant);

                startActivity(intent);
            }
        }
    }

    /**
     * Exact comparison with zero. Example: a total of 0 with 5 credits is true, but a delivery fee
     * of 2 makes the total 2, so it is false.
     */
    private boolean isTotallyPaidWithCredits() {
        return total == 0 && totalCredits > 0;
    }

    /**
     * Checks run in order and stop at the first failure, which shows a dialog and returns false:
     * non-empty cart, minimum order, address for delivery, then mobile number. The stored address
     * is reloaded first so the request uses the latest one.
     */
    private boolean checkRequiredFields() {
        address = S.prefs.getCurrentAddress();
        if (S.prefs.getCartItems().size() < 1) {
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            alertDialog.setTitle(getString(R.string.failed));
            alertDialog.setMessage(getString(R.string.no_items_in_the_cart));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
            return false;
        }

        try {
            // The minimum is checked only for delivery and is compared against the total including
            // the delivery fee. Example: a minimum of "15" against a total of 14.50 blocks the
            // order. A minimum that does not parse as an int skips this check.
            if (isPickup.equals("0") && total < Integer.parseInt(restaurant.getMinimumOrder())) {
                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
                alertDialog.setTitle(getResources().getString(R.string.minimum_order_not_reached));
                alertDialog.setMessage(getResources().getString(R.string.food__minimum_not_reached));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.show();
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (address == null && !isPickup.equals("1")) {
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            alertDialog.setTitle(getString(R.string.failed));
            alertDialog.setMessage(getString(R.string.food__please_set_your_address));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
            return false;
        }

        if (S.prefs.getMobileNumber() == null || S.prefs.getMobileNumber().equals("")) {
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            alertDialog.setTitle(getString(R.string.failed));
            alertDialog.setMessage(getString(R.string.food__please_add_phone_number));
            // The OK button opens profile editing for the mobile number rather than just
            // dismissing the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), (dialog, which) -> {
                Intent intent = new Intent(this, EditProfileActivity.class);
                intent.putExtra("is_edit_mobile", true);
                intent.putExtra("is_required", true);
                intent.putExtra("is_input", true);
                intent.putExtra("show_icons", true);
                startActivity(intent);
            });
            alertDialog.show();
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An emptied cart, for example after an order is placed elsewhere, closes checkout.
        // Otherwise the name, phone and address are refreshed, since they may have been edited on
        // other screens.
        if (S.prefs.getCartItems().isEmpty()) {
            finish();
        } else {
            updateAddressText();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_ORDER_PLACED) {
            finish();
        }
    }

    private void updateAddressText() {
        // Shows the full name, with " - " and the mobile number appended when one is set.
        userNameTextView.setText(S.prefs.getUserProfile().getProfile().getFullname());

        String mobileNumber = S.prefs.getMobileNumber();
        if (mobileNumber != null && !mobileNumber.equals(""))
            userNameTextView.append(" - " + mobileNumber);

        Address currentAddress = S.prefs.getCurrentAddress();
        if (currentAddress != null) {
            addressDetails = currentAddress.getAddressDetails();
            userLocationTextView.setVisibility(View.VISIBLE);
            userLocationTextView.setText(addressDetails);
            changeAddress.setText(R.string.change);
        } else {
            userLocationTextView.setVisibility(View.GONE);
            changeAddress.setText(R.string.select);
        }
    }

    /**
     * Posts the order for the active domain with the cart items, notes, phone, address text and
     * isPickup. The last two parameters are null on the first call and set on a retry.
     */
    private void petitionPostOrderWithCreditsPaymentOnly(String parameterKeyInfo, String optionId, String isPickup) {
        JSONArray items = getItemsArray();
        Petition.postOrders(
                mContext, DomainManager.getActiveDomainId(),
                S.prefs.getUserProfile().getId() + "",
                items,
                restaurant.getId() + "",
                (notesField.getText() != null ? notesField.getText().toString() : ""),
                S.prefs.getMobileNumber(),
                addressDetails,
                isPickup,
                "3",
                currency,
                null, null,
                parameterKeyInfo,
                optionId, null)
                .setPetitionListener(new PetitionListener(this, false) {
            @Override
            public void onSuccessful(Object response, boolean cashed) {
                // On success the cart is cleared, the restaurant order count is incremented, and
                // the success screen opens before this activity finishes.
                S.prefs.setCartItems(null);
                int count = S.prefs.getRestaurantOrderCount();
                S.prefs.setRestaurantOrderCount(++count);
                FragmentContainerActivity.openFragment(CheckOutActivity.this.mContext, SuccessFragment.newInstance(R.string.order_is_placed));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();
            }

            @Override
            public void onError(Object response) {
                // The error response is cast to FoodOrderErrorHandler. Only an error carrying
                // subscription data produces UI here.
                FoodOrderErrorHandler foodOrderErrorHandler = (FoodOrderErrorHandler) response;
                SubscriptionErrorResponse subscriptionErrorResponse = foodOrderErrorHandler.getSubscriptionErrorResponse();
                if (subscriptionErrorResponse != null) {
                    // Titles and option ids come from the same list in the same order, so index i
                    // pairs a title with its id.
                    String[] itemStrings = subscriptionErrorResponse.getData().stream().map(OptionString::getTitle).toArray(String[]::new);
                    String[] optionIds = subscriptionErrorResponse.getData().stream().map(OptionString::getOptionId).toArray(String[]::new);

                    // Held in an array so the lambda can write to it. Option 0 starts out checked.
                    final int[] selectedIndex = {0};
                    new MaterialAlertDialogBuilder(CheckOutActivity.this.mContext)
                            .setSingleChoiceItems(itemStrings, selectedIndex[0], (dialog, i) -> {
                                selectedIndex[0] = i;
                                dialog.dismiss();
                                // Picking an option resends the whole order with the server's
                                // parameter key and that option id. Another subscription error
                                // would show the picker again.
                                petitionPostOrderWithCreditsPaymentOnly(subscriptionErrorResponse.getParameterKeyInfo(), optionIds[i], isPickup);
                            })
                            .setNegativeButton("Dismiss", (dialog, i) -> {
                                dialog.dismiss();
                            })
                            .setCancelable(false)
                            .setTitle(subscriptionErrorResponse.getTitle())
                            .show();
                }
            }
        }).run();
    }

    /**
     * Builds one JSON object per cart item. A credit-paid item sends item_price_credits and no
     * item_price. An item that throws JSONException is left out.
     */
    private JSONArray getItemsArray() {
        JSONArray itemsArray = new JSONArray();
        for (int position = 0; position < items.size(); position++) {
            JSONObject foodItem = new JSONObject();
            try {
                FoodItem ourFoodItem = items.get(position);
                foodItem.put("item_id", ourFoodItem.getId());
                if (ourFoodItem.isPaidWithCredits) {
                    foodItem.put("item_price_credits", ourFoodItem.getCreditsPrice());
                } else {
                    foodItem.put("item_price", ourFoodItem.getPrice());
                }
                foodItem.put("item_quantity", ourFoodItem.getQuantity());
                foodItem.put("item_details", ourFoodItem.getComments());
                foodItem.put("instructions", ourFoodItem.getInstructions());
                foodItem.put("additional_items", getAdditionalArray(ourFoodItem.getAdditionalItems()));
                itemsArray.put(foodItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return itemsArray;
    }

    /**
     * Each add-on contributes its id and price. If a put fails, the partly filled object is still
     * appended.
     */
    private JSONArray getAdditionalArray(ArrayList<SelectedFoodItem> selectedAdditionalItems){
        JSONArray itemsArray = new JSONArray();
        for (int position = 0; position < selectedAdditionalItems.size(); position++) {
            JSONObject foodItem = new JSONObject();
            try {
                foodItem.put("id", selectedAdditionalItems.get(position).getId());
                foodItem.put("price",selectedAdditionalItems.get(position).getPrice());
            } catch (Exception ignored){
            }
            itemsArray.put(foodItem);
        }
        return itemsArray;
    }
}
