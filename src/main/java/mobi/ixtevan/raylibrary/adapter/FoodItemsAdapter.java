/*
 * Binds menu entries into rows showing an image, name, ingredients, a currency-prefixed price and
 * an optional credits price. Tapping an in-stock row opens MenuItemDetailsActivity with the entry
 * and its restaurant. Each bind reloads checkOutItems from the stored cart in S.prefs, which the
 * two private cart helpers then read or edit. Because getItemViewType returns the position, every
 * row is its own view type, so a holder is only rebound to the row it was built for and styling
 * set by one branch is not carried into another row.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.food_delivery.MenuItemDetailsActivity;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;
import mobi.ixtevan.rayui.FFTextView;

public class FoodItemsAdapter extends RecyclerView.Adapter<FoodItemsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<FoodItem> foodItems;
    private Restaurant restaurant;
    /**
     * Replaced on every bind with the cart list read from S.prefs; starts empty so the helpers can
     * run before any bind.
     */
    private ArrayList<FoodItem> checkOutItems = new ArrayList<>();


    public FoodItemsAdapter(Context mContext, Restaurant restaurant, ArrayList<FoodItem> foodItems) {
        this.mContext = mContext;
        this.restaurant = restaurant;
        this.foodItems = foodItems;
    }

    @NonNull
    @Override
    public FoodItemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_sub_item, parent, false);
        return new FoodItemsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodItemsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FoodItem foodItem = foodItems.get(position);
        // Read here rather than once in the constructor, so the helpers see the cart as of the
        // latest bind.
        checkOutItems = S.prefs.getCartItems();
        ExtensionFunctionsKt.setGlideImageUrl(holder.image, foodItem.getImageUrl(), R.drawable.food_item_placeholder, null);
        holder.name.setText(foodItem.getName());
        holder.ingredient.setText(foodItem.getIngrediants());

        /* Hide number of order per item */
        holder.numberOfOrderTextView.setVisibility(View.GONE);

        double itemPrice = 0.0;
        // A missing or non-numeric price, for example null or "abc", leaves itemPrice at 0.0 and
        // the row shows a formatted zero instead of failing the bind; "12.5" parses to 12.5.
        try {
            itemPrice = Double.parseDouble(foodItem.getPrice());
        } catch (Exception ignored) {
        }
        holder.price.setText(String.format("%s %s", foodItem.getCurrency(), S.prefs.getFormatterPrice(foodItem.getCurrency(), itemPrice)));

        /* Check item is sold out or not */
        if (foodItem.getOutOfStock() == 1) {
            // Out-of-stock entries (flag exactly 1) are greyed and covered by the overlay and
            // badge, and get no click listener, so tapping them opens nothing.
            holder.price.setTextColor(MaterialColors.getColor(holder.price, R.attr.colorOnSurfaceVariant));
            holder.name.setTextColor(MaterialColors.getColor(holder.name, R.attr.colorOnSurfaceVariant));
            holder.ingredient.setTextColor(MaterialColors.getColor(holder.ingredient, R.attr.colorOnSurfaceVariant));
            holder.imageOverlay.setVisibility(View.VISIBLE);
            holder.outOfStockLayout.setVisibility(View.VISIBLE);
        } else {
            // The listener captures this bind's foodItem and the adapter's restaurant, so the
            // details screen receives the entry for this exact row.
            holder.mainLayout.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MenuItemDetailsActivity.class);
                intent.putExtra("item", foodItem);
                intent.putExtra("restaurant", restaurant);
                mContext.startActivity(intent);
            });
        }

        /* Set credit price if credit payment option is available */
        if (!foodItem.isPayableThroughCredits()) {
            // Without a credits option, the chip and the "or" separator are both hidden, leaving
            // only the cash price.
            holder.creditPriceChip.setVisibility(View.GONE);
            holder.orText.setVisibility(View.GONE);
        } else {
            // The credits price is turned into a string and formatted into the v1_credits
            // resource.
            holder.creditPriceChip.setText(mContext.getString(R.string.v1_credits, String.valueOf(foodItem.getCreditsPrice())));
        }
    }

    /**
     * Adds up the quantities of every cart entry whose id matches, so an item stored in several
     * cart entries counts all of them; returns 0 when none match or the cart is empty.
     */
    private int getNumberOfCheckOut(FoodItem foodItem) {
        int quantity = 0;
        for (int i = 0; i < checkOutItems.size(); i++) {
            if (checkOutItems.get(i).getId() == foodItem.getId())
                quantity += checkOutItems.get(i).getQuantity();
        }
        return quantity;
    }

    /**
     * If any in-memory entry shares the id, this calls remove with the passed item and stops
     * without touching the stored cart; only otherwise does it remove the first stored cart entry
     * with that id, by index.
     */
    private void removeCheckOutItems(FoodItem item) {
        for (int i = 0; i < checkOutItems.size(); i++) {
            if (checkOutItems.get(i).getId() == item.getId()) {
                checkOutItems.remove(item);
                return;
            }
        }

        ArrayList<FoodItem> carts = S.prefs.getCartItems();

        for (int i = 0; i < carts.size(); i++) {
            if (carts.get(i).getId() == item.getId()) {
                S.prefs.removeItemFromCart(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return foodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up every child view once per holder; the ids must exist in item_menu_sub_item or the
     * fields stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public FFTextView name;
        FFTextView ingredient, price;
        private RoundedImageView imageOverlay;
        private FFTextView numberOfOrderTextView;
        private RelativeLayout mainLayout;
        private Chip creditPriceChip;
        private TextView orText;
        private Chip outOfStockLayout;

        public ViewHolder(final View itemView) {
            super(itemView);
            outOfStockLayout = itemView.findViewById(R.id.layout_out_of_stock);
            image = itemView.findViewById(R.id.item_image);
            imageOverlay = itemView.findViewById(R.id.item_image_overlay);
            name = itemView.findViewById(R.id.textView_title);
            ingredient = itemView.findViewById(R.id.textView_ingrediants);
            price = itemView.findViewById(R.id.textView_total);
            numberOfOrderTextView = itemView.findViewById(R.id.textView_number_of_order);
            mainLayout = itemView.findViewById(R.id.main_layout);
            orText = itemView.findViewById(R.id.or_text);
            creditPriceChip = itemView.findViewById(R.id.credit_price_chip);
        }
    }
}
