/*
 * Shows a restaurant's menu as one tab per food category fetched from the server, with search, and
 * a checkout footer summarising the cart. postGUI starts an unfiltered fetch; each successful
 * response replaces the category list and rebuilds the pager and tabs. onResume recomputes the
 * item count and total from the saved cart each time the screen returns, for example after adding
 * an item on the details screen. lastSearchedValue, held outside this class, keeps repeated or
 * already-cleared searches from issuing new requests.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayCategoriesActivity;
import mobi.ixtevan.raylibrary.adapter.CategoriesViewPager2Adapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.FoodCategoryHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.fragment.FoodItemsFragment;
import mobi.ixtevan.raylibrary.object.FoodCategory;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class OrderMenuActivity extends RayCategoriesActivity implements SearchBar.Callback{

    private Restaurant restaurant;
    /**
     * Reused list, cleared and refilled on each response; the tab titles read from it by index.
     */
    private ArrayList<FoodCategory> categories = new ArrayList<>();
    private CategoriesViewPager2Adapter adapter;
    private ConstraintLayout checkout;
    private FFTextView checkoutCountLabel, totalTextView;
    /**
     * Cached footer strings set by refreshCartItems and applied to the labels afterwards.
     */
    private String totalValue, checkoutCount;
    /**
     * Kept so the previous mediator can be detached before a new one is attached for a rebuilt
     * adapter.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        checkout = findViewById(R.id.footer);
        totalTextView = findViewById(R.id.textView_total);
        checkoutCountLabel = findViewById(R.id.textView_checkout_count);
        toolbar.setupSearchAsSecondaryButton(this);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        getCategories("");
        checkout.setOnClickListener(view -> {
            Intent intent = new Intent(OrderMenuActivity.this, CheckOutActivity.class);
            intent.putExtra("restaurant",restaurant);
            startActivity(intent);
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        checkoutCountLabel.setText(checkoutCount);
        totalTextView.setText(totalValue);
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager) {
        // A new adapter is built on every rebuild, with one FoodItemsFragment per category in list
        // order.
        adapter = new CategoriesViewPager2Adapter(this);
        for (FoodCategory category : categories) {
            FoodItemsFragment fragment = new FoodItemsFragment(restaurant, category.getFoodItems());
            adapter.addFrag(fragment);
        }
        viewPager.setAdapter(adapter);
        // Detaching first leaves exactly one mediator bound to tabLayout and the pager.
        if ( tabLayoutMediator != null ) tabLayoutMediator.detach();
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, i) -> {
            // The bounds check skips naming any tab beyond the current category list.
            if ( categories.size() > i) tab.setText(categories.get(i).getName());
        });
        tabLayoutMediator.attach();
    }

    /**
     * If the stored last restaurant id is null or differs from this restaurant, the cart is
     * emptied and the totals are zero; otherwise quantities and order prices are summed. Example:
     * entries of quantity 2 at 10.0 and quantity 1 at 4.5 give a count of 3 and a total of 14.5.
     * The id is then stored so the next call keeps the same cart.
     */
    private void refreshCartItems(){
        int itemCount = 0;
        double subTotal = 0;
        Integer lastRestaurant = S.prefs.getLastRestaurantId();
        if ( lastRestaurant == null || lastRestaurant != restaurant.getId() ){
            S.prefs.setCartItems(new ArrayList<>());
        }else{
            ArrayList<FoodItem> items = S.prefs.getCartItems();
            for (int i = 0; i < items.size(); i++) {
                itemCount += items.get(i).getQuantity();
                subTotal += items.get(i).getOrderPrice();
            }
        }
        S.prefs.setLastRestaurantId(restaurant.getId());
        checkoutCount = itemCount + " " + getString(R.string.items_in_cart);
        totalValue = getString(R.string.total) + " " + S.prefs.getFormatterPrice(restaurant.getCurrencyType(),subTotal) + " "+ restaurant.getCurrencyType() ;
        // The footer appears only when at least one unit is in the cart.
        if ( itemCount > 0 ){
            checkout.setVisibility(View.VISIBLE);
        }else{
            checkout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpperTabLayout() {
        toolbar.setSeparatorVisibility(View.VISIBLE);
        upperTabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Recomputed on every resume so items added elsewhere appear in the footer.
        refreshCartItems();
        checkoutCountLabel.setText(checkoutCount);
        totalTextView.setText(totalValue);
    }

    private void getCategories(final String valueSearch){
        Petition
                .getFoodCategories(mContext,
                        DomainManager.getActiveDomainId(),
                        restaurant.getId()+"",
                        valueSearch)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object resultObj, boolean hasError) {
                        // Responses that arrive after the activity is finishing or destroyed are
                        // dropped without touching views.
                        if ( OrderMenuActivity.this.isFinishing() || OrderMenuActivity.this.isDestroyed() ) return;
                        FoodCategoryHandler result = (FoodCategoryHandler) resultObj;
                        categories.clear();
                        categories.addAll(result.getCategories());
                        // Three outcomes: categories found, an empty search result, or an empty
                        // unfiltered menu, each with its own label.
                        if ( !categories.isEmpty() ) {
                            setupViewPager(viewPager);
                            tabLayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            labelTextView.setText("");
                        }else if ( valueSearch.length() > 0){
                            tabLayout.setVisibility(View.GONE);
                            labelTextView.setText(OrderMenuActivity.this.getResources().getString(R.string.no_results_found));
                            viewPager.setVisibility(View.GONE);
                        }else{
                            tabLayout.setVisibility(View.GONE);
                            labelTextView.setText(OrderMenuActivity.this.getResources().getString(R.string.no_items_available));
                            viewPager.setVisibility(View.GONE);
                        }
                        // lastSearchedValue is updated only in this success callback.
                        lastSearchedValue = valueSearch;
                    }
                }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(restaurant.getName(),RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_order_menu;
    }

    @Override
    public void onSearchForText(String searchString) {
        // Repeating the last searched text issues no new request.
        if ( !searchString.equals(lastSearchedValue)) getCategories(searchString);
    }

    @Override
    public void onSearchCleared() {
        // Clearing refetches the full menu only if a non-empty search was last applied.
        if ( !lastSearchedValue.equals("") ) getCategories("");
    }
}
