/*
 * Shows the checkout cart as one row per FoodItem, with name, quantity, a currency-prefixed total,
 * optional comments, a remove button and, for credit-payable items, a pay-with-credits switch. The
 * adapter edits the list passed to its constructor directly. Removing a row or toggling the switch
 * changes that list, calls S.prefs.removeItemFromCart or S.prefs.setCartItems, and then fires
 * OnDataChangeListener. The adapter calls no notify method of its own, so refreshing the display
 * is left to whoever receives that callback.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.FoodItem;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class CheckOutItemsAdapter extends RecyclerView.Adapter<CheckOutItemsAdapter.ViewHolder> {

    /**
     * This is the caller's list object, not a copy, so removals and reorderings made here are
     * visible to the caller.
     */
    private ArrayList<FoodItem> items;
    /**
     * May stay null; each mutation checks it before calling.
     */
    private OnDataChangeListener onDataChangeListener;

    public CheckOutItemsAdapter(ArrayList<FoodItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_food_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Context context = holder.itemView.getContext();
        FoodItem item = items.get(position);
        FFTextView name = holder.name;
        FFTextView quantity = holder.quantity;
        FFTextView total = holder.total;
        FFTextView comments = holder.comments;
        FFTextView btnEx = holder.btnEx;

        /* Pay with credit holder */
        if (item.isPayableThroughCredits()) {
            holder.payWithCreditsLayout.setVisibility(View.VISIBLE);
            // The switch state is set before its listener is replaced below. The old listener
            // is detached first so it cannot fire for the previous item.
            holder.applyCreditsText.setText(context.getString(R.string.redeem_v1_credits, String.valueOf(item.orderCreditsPrice)));
            holder.payWithCreditsSwitch.setOnCheckedChangeListener(null);
            holder.payWithCreditsSwitch.setChecked(item.isPaidWithCredits);
        } else {
            holder.payWithCreditsLayout.setVisibility(View.GONE);
        }

        name.setText(item.getName());
        // For example, a quantity of 3 is shown as "3 x". The total uses "%s %s", so currency
        // "EUR" with order price 12.5 becomes "EUR 12.5".
        quantity.setText(String.format("%s x", item.getQuantity()));
        total.setText(String.format("%s %s", item.getCurrency(), item.getOrderPrice()));

        // This view is hidden for empty comments and shown again otherwise, so a recycled holder
        // keeps comments belonging to a later item visible.
        if (item.getComments().equals(""))
            comments.setVisibility(View.GONE);
        else
            comments.setVisibility(View.VISIBLE);
        // getComments() must not return null, because equals("") is called on it above.
        comments.setText(item.getComments());

        // The click removes from the list and from the cart by the position captured when this row
        // was bound, then reports the change.
        btnEx.setOnClickListener(v -> {
            items.remove(position);
            S.prefs.removeItemFromCart(position);
            if (onDataChangeListener != null) {
                onDataChangeListener.onDataChanged();
            }
        });

        // The separator is hidden for the last row only and restored for other rows, so recycled
        // holders keep it.
        if (position == items.size() - 1)
            holder.separator.setVisibility(View.INVISIBLE);
        else
            holder.separator.setVisibility(View.VISIBLE);

        // The new listener is attached only after setChecked has run, so restoring the saved state
        // during bind does not call changePaymentMode. Rows whose credit layout is hidden still
        // get this listener.
        holder.payWithCreditsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changePaymentMode(item, position, isChecked);
            if (onDataChangeListener != null) {
                onDataChangeListener.onDataChanged();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Removes the item and reinserts it at position, then saves the whole list. The order price is
     * recomputed per unit: checking subtracts the item price from orderPrice/quantity, and
     * unchecking adds it back. For example, price "4", quantity 3 and order price 15 give a unit
     * price of 5, so checking sets (5-4)*3 = 3 and unchecking restores (1+4)*3 = 15. getPrice()
     * must hold text that Double.parseDouble accepts.
     */
    public void changePaymentMode(FoodItem item, int position, boolean isChecked) {
        items.remove(item);

        int orderQuantity = item.getQuantity();
        if (isChecked) {
            // The flag is stored on the item so that the next bind restores the switch to this
            // state through setChecked.
            item.isPaidWithCredits = true;
            double itemPrice = Double.parseDouble(item.getPrice());
            double orderPrice = item.getOrderPrice();
            double quantity = orderQuantity;
            item.setOrderPrice((orderPrice / quantity - itemPrice) * quantity);
        } else {
            item.isPaidWithCredits = false;
            double itemPrice = Double.parseDouble(item.getPrice());
            double orderPrice = item.getOrderPrice();
            double quantity = orderQuantity;
            item.setOrderPrice((orderPrice / quantity + itemPrice) * quantity);
        }
        items.add(position, item);
        S.prefs.setCartItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Looks up each row's views once per inflated view. The private fields stay reachable from the
     * adapter because this is a nested class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FFTextView name;
        public FFTextView quantity;
        public FFTextView total;
        public FFTextView btnEx;
        private FFTextView comments;
        private View separator;
        private MaterialSwitch payWithCreditsSwitch;
        private RelativeLayout payWithCreditsLayout;
        private TextView applyCreditsText;

        public ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.textView_name);
            quantity = view.findViewById(R.id.textView_quantity);
            total = view.findViewById(R.id.textView_total);
            comments = view.findViewById(R.id.textView_comments);
            btnEx = view.findViewById(R.id.btn_ex);
            separator = view.findViewById(R.id.dashed_separator);
            payWithCreditsSwitch = view.findViewById(R.id.apply_credits_switch);
            payWithCreditsLayout = view.findViewById(R.id.apply_pay_with_credits_layout);
            applyCreditsText = view.findViewById(R.id.apply_x_credits_text);
        }
    }

    /**
     * Fired after a row is removed and after a row's payment mode changes; the adapter itself
     * triggers no redraw.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }
}
