/*
 * Shows one menu item taken from the intent and lets the user choose a quantity, optional add-on
 * and customization items, free-text instructions and, where allowed, payment with credits, then
 * appends the configured item to the cart list and closes. preGUI reads the extras and base price,
 * GUI binds views and postGUI fills them and wires listeners, so postGUI relies on fields set by
 * the two earlier steps. Every change of quantity, extras or credits recomputes one running total,
 * price = (originalPrice + extraAdditionPrice) * count, and redraws the add button's label;
 * addItemToBag copies that total, the count and the selections onto the item before saving.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.AdditionalItemsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.object.SelectedFoodItem;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class MenuItemDetailsActivity extends RayBaseActivity{
    /**
     * The item and restaurant extras are checked for null only in preGUI; postGUI and later
     * methods dereference both directly, so both extras must be present.
     */
    private FoodItem item;
    private String name, imageUrl, ingrediants, currency;
    /**
     * price is the current line total, originalPrice the unit base price (set to 0.0 while paying
     * with credits), and extraAdditionPrice the per-unit sum of the selected extras.
     */
    private double price, originalPrice, extraAdditionPrice;
    private HeaderImageView imageField;
    private FFTextView ingrediantsField, itemCountField, totalTextView, minusButton, plusButton;
    private AppCompatEditText commentsField;
    private View separatorExtraAdditions;
    private RecyclerView addItemsRecyclerView, customizationRecyclerView;
    private AdditionalItemsAdapter addItemsAdapter, customizationAdapter;
    private FFTextView addItemsTitle, addItemsDescription;
    private FFTextView customizationTitle, customizationDescription;
    private Button addToBag;
    /**
     * Quantity starts at 1, and the minus button never takes it below 1.
     */
    private int count = 1;
    private RelativeLayout payWithCreditsLayout;
    private MaterialSwitch payWithCreditsSwitch;
    private TextView applyCreditsText, orText;
    private Chip creditPriceChip;
    private Restaurant restaurant;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        item = (FoodItem) getIntent().getSerializableExtra("item");
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");
        if ( item != null ) {
            imageUrl = item.getImageUrl();
            name = item.getName();
            ingrediants = item.getIngrediants();
            currency = item.getCurrency();
            // If the price string cannot be parsed, originalPrice keeps its default of 0.0, so the
            // item is shown and added at a zero base price.
            try {
                originalPrice = Double.parseDouble(item.getPrice());
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        imageField = findViewById(R.id.imageView_header);
        ingrediantsField = findViewById(R.id.textView_ingrediants);
        itemCountField = findViewById(R.id.textView_count);
        plusButton = findViewById(R.id.btn_plus);
        minusButton = findViewById(R.id.btn_minus);
        commentsField = findViewById(R.id.editText_add_comments);
        addItemsRecyclerView = findViewById(R.id.add_items_recyclerView);
        addItemsTitle = findViewById(R.id.add_items_title);
        addItemsDescription = findViewById(R.id.add_items_description);
        customizationRecyclerView = findViewById(R.id.customization_recyclerView);
        customizationTitle = findViewById(R.id.customization_title);
        customizationDescription = findViewById(R.id.customization_description);
        separatorExtraAdditions = findViewById(R.id.separator_extra_additions);
        addToBag = findViewById(R.id.btn_add);
        totalTextView = findViewById(R.id.textView_total);
        payWithCreditsSwitch = findViewById(R.id.apply_credits_switch);
        orText = findViewById(R.id.or_text);
        creditPriceChip = findViewById(R.id.credit_price_chip);
        payWithCreditsLayout = findViewById(R.id.apply_pay_with_credits_layout);
        applyCreditsText = findViewById(R.id.apply_x_credits_text);
    }


    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ExtensionFunctionsKt.setGlideImageUrl(imageField, imageUrl, R.drawable.food_item_placeholder, null);
        ingrediantsField.setText(ingrediants);
        totalTextView.setText(String.format("%s %s", currency,S.prefs.getFormatterPrice(currency, originalPrice)));
        // Extras are still zero at this point, so the starting total is one unit at the base
        // price.
        price = originalPrice;
        addToBag.setText(String.format("%s %s %s", getString(R.string.add),currency,S.prefs.getFormatterPrice(currency, originalPrice)));
        plusButton.setOnClickListener(view -> addItem());
        // At count 2 the minus button fades to 0.2 alpha before dropping to the floor of 1; at
        // count 1 a click does nothing, and addItem restores full alpha.
        minusButton.setOnClickListener(view -> {
            if ( count > 2){
                subtractItems();
            }else if( count == 2) {
                minusButton.setAlpha(0.2f);
                subtractItems();
            }
        });
        // For a closed restaurant the add button is disabled, so nothing can be added to the cart.
        if ( !restaurant.isClosed()) addToBag.setOnClickListener(view -> addItemToBag());
        else addToBag.setEnabled(false);
        if ( item.isPayableThroughCredits()){
            creditPriceChip.setText(getString(R.string.v1_credits, String.valueOf(item.getCreditsPrice())));
            // Toggling the switch calls payWithCredits, which zeroes or restores the base price
            // and recomputes the total.
            payWithCreditsSwitch.setOnCheckedChangeListener((compoundButton, b) -> payWithCredits(b));
            applyCreditsText.setText(getString(R.string.redeem_v1_credits, String.valueOf(item.getCreditsPrice())));
        }else{
            payWithCreditsLayout.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
            creditPriceChip.setVisibility(View.GONE);
        }
        setCustomizationAdapter();
        setAddItemsAdapter();
    }

    private void setCustomizationAdapter(){
        // The section is filled only when its list is non-empty; otherwise its title, description
        // and list are hidden, and the separator is never hidden here.
        if ( item.getCustomizationItems() != null && !item.getCustomizationItems().getItems().isEmpty() ){
            customizationTitle.setText(item.getCustomizationItems().getSectionTitle());
            customizationRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            customizationRecyclerView.setHasFixedSize(true);
            customizationRecyclerView.setNestedScrollingEnabled(false);
            ArrayList<FoodItem> items = item.getCustomizationItems().getItems();
            // Only the first selected customization is named in getComments, while every selected
            // add-on is listed.
            customizationAdapter = new AdditionalItemsAdapter(this, false,items);
            customizationRecyclerView.setAdapter(customizationAdapter);
            separatorExtraAdditions.setVisibility(View.VISIBLE);
        }else{
            customizationTitle.setVisibility(View.GONE);
            customizationDescription.setVisibility(View.GONE);
            customizationRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setAddItemsAdapter(){
        if ( item.getAddOnItems() != null && !item.getAddOnItems().getItems().isEmpty() ){
            addItemsTitle.setText(item.getAddOnItems().getSectionTitle());
            addItemsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            addItemsRecyclerView.setHasFixedSize(true);
            addItemsRecyclerView.setNestedScrollingEnabled(false);
            ArrayList<FoodItem> items = item.getAddOnItems().getItems();
            addItemsAdapter = new AdditionalItemsAdapter(this, true ,items);
            addItemsRecyclerView.setAdapter(addItemsAdapter);
            separatorExtraAdditions.setVisibility(View.VISIBLE);
        }else{
            addItemsTitle.setVisibility(View.GONE);
            addItemsDescription.setVisibility(View.GONE);
            addItemsRecyclerView.setVisibility(View.GONE);
        }
    }

    private void addItemToBag() {
        // Only the first cart entry is compared: if it belongs to another restaurant the whole
        // list is cleared, so the saved cart holds items from one restaurant.
        ArrayList<FoodItem> items = S.prefs.getCartItems();
        if ( items.size() > 0 ) {
            if (item.getRestaurantID() != items.get(0).getRestaurantID()) items.clear();
        }
        item.setQuantity(count);
        item.setComments(getComments());
        item.setInstructions(commentsField.getText().toString());
        // orderPrice is the full line total, including quantity and extras, not a unit price.
        item.setOrderPrice(price);
        // Credits total is the per-unit credit price times the quantity, e.g. 20 credits with
        // count 3 gives 60.
        item.orderCreditsPrice = item.getCreditsPrice() * count;
        // isPaidWithCredits is only ever set to true here, never reset to false.
        if ( item.isPayableThroughCredits() && payWithCreditsSwitch.isChecked() ){
            item.isPaidWithCredits = true;
        }
        // Each selected extra becomes an id/price pair, with add-ons first and customizations
        // after.
        ArrayList<SelectedFoodItem> additionalArray = new ArrayList<>();
        if (addItemsAdapter != null) {
            for (int j = 0; j < addItemsAdapter.getSelectedObjects().size(); j++) {
                additionalArray.add(
                        new SelectedFoodItem(
                                addItemsAdapter.getSelectedObjects().get(j).getId(),
                                addItemsAdapter.getSelectedObjects().get(j).getPrice()
                        )
                );
            }
        }
        if (customizationAdapter != null){
            for (int j = 0; j < customizationAdapter.getSelectedObjects().size(); j++) {
                additionalArray.add(
                        new SelectedFoodItem(
                                customizationAdapter.getSelectedObjects().get(j).getId(),
                                customizationAdapter.getSelectedObjects().get(j).getPrice()
                        )
                );
            }
        }
        item.setAdditionalItems(additionalArray);
        // The item is appended without merging, so adding the same item twice leaves two cart
        // entries.
        items.add(item);
        S.prefs.setCartItems(items);
        // After finishing, OrderMenuActivity recomputes its footer totals in onResume from the
        // saved list.
        finish();
    }
    @Override
    protected void onResume(){
        super.onResume();
    }
    /**
     * Callers only invoke this when count is at least 2, so count stays at 1 or more.
     */
    private void subtractItems() {
        count -=1;
        // Example: base 5.0, extras 1.5, count going from 3 to 2 gives (5.0 + 1.5) * 2 = 13.0.
        price = (originalPrice + extraAdditionPrice)*count;
        itemCountField.setText(count + "");
        addToBag.setText(String.format("%s %s %s", getString(R.string.add),currency,S.prefs.getFormatterPrice(currency, price)));
        if ( item.isPayableThroughCredits() ) {
            // Only the redeem text follows the quantity; the credit chip keeps the single-unit
            // price.
            applyCreditsText.setText(getString(R.string.redeem_v1_credits, String.valueOf(item.getCreditsPrice() * count)));
        }
    }

    private void addItem() {
        minusButton.setAlpha(1f);
        count +=1;
        price = (originalPrice + extraAdditionPrice)*count;
        itemCountField.setText(count + "");
        addToBag.setText(String.format("%s %s %s", getString(R.string.add), currency,S.prefs.getFormatterPrice(currency, price)));
        if ( item.isPayableThroughCredits() ) {
            applyCreditsText.setText(getString(R.string.redeem_v1_credits, String.valueOf(item.getCreditsPrice() * count)));
        }
    }

    /**
     * The price passed in is per unit and is scaled by count, e.g. base 5.0, count 2, adding 1.5
     * gives (5.0 + 1.5) * 2 = 13.0.
     */
    public void addAdditionalItem(double price) {
        extraAdditionPrice += price;
        this.price = (originalPrice + extraAdditionPrice)*count;
        addToBag.setText(String.format("%s %s %s", getString(R.string.add), currency, S.prefs.getFormatterPrice(currency, this.price)));
    }

    /**
     * Mirror of addAdditionalItem: subtracts the per-unit price and recomputes the scaled total.
     */
    public void removeAdditionalItem(double price) {
        extraAdditionPrice -= price;
        this.price = (originalPrice + extraAdditionPrice)*count;
        addToBag.setText(String.format("%s %s %s", getString(R.string.add), currency,S.prefs.getFormatterPrice(currency, this.price)));
    }

    /**
     * Paying with credits zeroes only the base price, so selected extras are still charged;
     * switching off re-parses the item price, falling back to 0.0 on failure.
     */
    public void payWithCredits(boolean payWithCredit){
        if ( payWithCredit ) originalPrice = 0.0;
        else{
            try {
                originalPrice = Double.parseDouble(item.getPrice());
            }catch (Exception e){
                originalPrice = 0.0;
            }
        }
        price = (originalPrice + extraAdditionPrice)*count;
        addToBag.setText(String.format("%s %s %s", getString(R.string.add), currency,S.prefs.getFormatterPrice(currency, price)));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(name,RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_menu_item_details;
    }

    /**
     * Builds a summary such as "Size: Large", then "Extras: Cheese, Bacon", then the instructions
     * label and text, one part per line. Each section title is capitalised with substring(0,1),
     * which requires titles of at least one character.
     */
    public String getComments(){
        StringBuilder comments = new StringBuilder();
        if ( customizationAdapter != null && customizationAdapter.getSelectedObjects() != null && !customizationAdapter.getSelectedObjects().isEmpty() ) {
            comments = new StringBuilder(
                    item.getCustomizationItems().getSectionTitle().substring(0,1).toUpperCase()
                            + item.getCustomizationItems().getSectionTitle().substring(1) + ": "
                            + customizationAdapter.getSelectedObjects().get(0).getName()
            );
        }
        if (addItemsAdapter != null && addItemsAdapter.getSelectedObjects() != null && !addItemsAdapter.getSelectedObjects().isEmpty()){
            // A newline is added only when earlier text exists, so no blank leading line appears.
            if(!comments.toString().equals("")) comments.append("\n");
            comments.append(item.getAddOnItems().getSectionTitle().substring(0,1).toUpperCase());
            comments.append(item.getAddOnItems().getSectionTitle().substring(1));
            comments.append(": ");
            for (int i = 0 ; i < addItemsAdapter.getSelectedObjects().size(); i++) {
                comments.append(addItemsAdapter.getSelectedObjects().get(i).getName());
                if ( i != addItemsAdapter.getSelectedObjects().size()-1) comments.append(", ");
            }
        }

        // The typed text goes into these comments and is also stored separately through
        // setInstructions in addItemToBag.
        if (commentsField.getText() != null && !commentsField.getText().toString().equals("")){
            if(!comments.toString().equals("")) comments.append("\n");
            comments.append(getString(R.string.instructions));
            comments.append(commentsField.getText().toString());
        }

        return comments.toString();
    }

}
