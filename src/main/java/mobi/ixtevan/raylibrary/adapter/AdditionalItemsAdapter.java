/*
 * Lists optional add-on food items for a menu item, as checkboxes when multiSelect is true
 * (several may be chosen) or as radio buttons otherwise (at most one). Chosen items are kept in
 * selectedObjects, which each rebind reads to restore a row's checked state. Every change in the
 * choice is reported to the hosting MenuItemDetailsActivity as a price added or removed, so the
 * host can keep a running total. The context passed in must be that activity, because the click
 * handlers cast to it.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.food_delivery.MenuItemDetailsActivity;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class AdditionalItemsAdapter extends RecyclerView.Adapter<AdditionalItemsAdapter.ViewHolder> {

    /**
     * Items currently chosen; in single-select mode it holds zero or one item. Lookups rely on
     * FoodItem equality, and getSelectedObjects hands out this same list rather than a copy.
     */
    private ArrayList<FoodItem> selectedObjects = new ArrayList<>();
    Context mContext;
    private Boolean multiSelect;
    private ArrayList<FoodItem> foodItems;

    public AdditionalItemsAdapter(Context mContext, Boolean multiSelect, ArrayList<FoodItem> foodItems) {
        this.mContext = mContext;
        this.multiSelect = multiSelect;
        this.foodItems = foodItems;
    }

    @NonNull
    @Override
    public AdditionalItemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.additional_item_layout, parent, false);
        return new AdditionalItemsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull AdditionalItemsAdapter.ViewHolder holder, final int position) {

        final FoodItem item = foodItems.get(position);

        // multiSelect is a Boolean, so a null flag would throw on unboxing here.
        if (multiSelect) {
            holder.checkButton.setText(item.getName());
            // State comes from selectedObjects rather than from the view, because holders are
            // reused for other positions while scrolling.
            boolean isItemSelected = selectedObjects.contains(item);
            holder.checkButton.setChecked(isItemSelected);
            holder.checkButton.setSelected(isItemSelected);
            holder.checkButton.setOnClickListener(view -> {
                // A CheckBox flips its own checked state before this listener runs, so the
                // selected flag set at bind time decides the direction, and checked is then forced
                // to match it.
                if (holder.checkButton.isSelected()) {
                    holder.checkButton.setSelected(false);
                    holder.checkButton.setChecked(false);
                    selectedObjects.remove(item);

                    ((MenuItemDetailsActivity) mContext).removeAdditionalItem(Double.parseDouble(item.getPrice()));
                } else {
                    holder.checkButton.setSelected(true);
                    holder.checkButton.setChecked(true);
                    selectedObjects.add(item);
                    ((MenuItemDetailsActivity) mContext).addAdditionalItem(Double.parseDouble(item.getPrice()));
                }
            });

            holder.radioButton.setVisibility(View.GONE);
        } else {
            holder.radioButton.setText(item.getName());
            // One click re-decides the single choice. With A chosen, clicking B removes A's price,
            // clears the list, then adds B and B's price. Clicking A again removes A's price and
            // leaves nothing chosen, because A's radio is still marked selected.
            holder.radioButton.setOnClickListener(view -> {
                // Remove the price of the previously selected item
                if (selectedObjects.size() == 1) {
                    ((MenuItemDetailsActivity) mContext).removeAdditionalItem(Double.parseDouble(selectedObjects.get(0).getPrice()));
                }
                selectedObjects.clear();

                // Select new item
                if (!holder.radioButton.isSelected()) {
                    selectedObjects.add(item);

                    ((MenuItemDetailsActivity) mContext).addAdditionalItem(Double.parseDouble(item.getPrice()));
                }

                // A full refresh redraws the previously chosen row unchecked, wherever it is
                // bound.
                notifyDataSetChanged();
            });

            if (selectedObjects.contains(item)) {
                holder.radioButton.setChecked(true);
                holder.radioButton.setSelected(true);
            } else {
                holder.radioButton.setChecked(false);
                holder.radioButton.setSelected(false);
            }

            holder.checkButton.setVisibility(View.GONE);
        }

        // Prices are parsed with Double.parseDouble, so a null or non-numeric price throws here
        // and in the click handlers. The label is the currency, a space, then the amount formatted
        // for that currency.
        String itemPriceStr = item.getCurrency() + ' ' + S.prefs.getFormatterPrice(item.getCurrency(), Double.parseDouble(item.getPrice()));
        holder.priceTextView.setText(itemPriceStr);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return foodItems.size();
    }

    public ArrayList<FoodItem> getSelectedObjects() {
        return selectedObjects;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;
        private CheckBox checkButton;
        private FFTextView priceTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radio_button);
            checkButton = itemView.findViewById(R.id.checkBox);
            priceTextView = itemView.findViewById(R.id.textView_price);

        }
    }
}
