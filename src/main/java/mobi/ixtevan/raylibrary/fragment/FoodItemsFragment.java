package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.FoodItemsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One menu category of a restaurant, as a tab of its menu: the category's items, each opening
 * its details to be added to the cart. The restaurant and items travel as arguments, so the tab
 * can be rebuilt after the activity is recreated.
 */
public class FoodItemsFragment extends RayBaseFragment {

    private static final String ARG_RESTAURANT = "restaurant";
    private static final String ARG_ITEMS = "items";

    private Restaurant restaurant;
    private ArrayList<FoodItem> foodItems = new ArrayList<>();
    private FoodItemsAdapter foodItemsAdapter;

    public FoodItemsFragment() {
    }

    public FoodItemsFragment(Restaurant restaurant, ArrayList<FoodItem> foodItems) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_RESTAURANT, restaurant);
        arguments.putSerializable(ARG_ITEMS, foodItems != null ? foodItems : new ArrayList<FoodItem>());
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            restaurant = (Restaurant) getArguments().getSerializable(ARG_RESTAURANT);
            ArrayList<FoodItem> items = (ArrayList<FoodItem>) getArguments().getSerializable(ARG_ITEMS);
            if (items != null) {
                foodItems = items;
            }
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_food_items);
        FFTextView labelTextView = findViewById(R.id.textView_label);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        foodItemsAdapter = new FoodItemsAdapter(mContext, restaurant, foodItems);
        recyclerView.setAdapter(foodItemsAdapter);

        if (foodItems.isEmpty()) {
            labelTextView.setText(R.string.no_items_available);
            labelTextView.setVisibility(View.VISIBLE);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows read the cart when bound, so they are redrawn after an item was added.
        if (foodItemsAdapter != null) {
            foodItemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_food_items;
    }

    /**
     * The fragment is a tab of the menu screen, which owns the toolbar.
     */
    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}
