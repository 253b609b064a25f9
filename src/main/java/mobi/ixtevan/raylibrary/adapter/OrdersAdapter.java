/*
 * Binds a list of food orders into expandable RecyclerView rows, each showing the restaurant,
 * order time, totals, payment method, customer details and a nested list of item views inflated
 * per order line. onBindViewHolder adds the line subtotals into the subtotal label, passes every
 * amount through getFormattedAmount, and maps the order state to colored progress lines. Two
 * constructor flags choose the mode: isHistory swaps the progress row for a single status label
 * with a cancel reason or rating, and isSingleOrderMode expands each row as it is bound.
 * ViewHolder looks up every view once per inflated row, and binding then only writes to those
 * fields.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.FoodOrder;
import mobi.ixtevan.raylibrary.object.Order;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {
    private ArrayList<FoodOrder> foodOrders;
    /**
     * Used to inflate the nested item views and to resolve strings and colors during binding, and
     * read by the inner ViewHolder when it sets the total label.
     */
    private Context mContext;
    /**
     * isHistory selects the finished-order layout with a status label; isSingleOrderMode makes
     * each bound row expand on its own, without a tap.
     */
    private boolean isHistory, isSingleOrderMode;

    public OrdersAdapter(Context mContext, ArrayList<FoodOrder> foodOrders, boolean isHistory,
                         boolean isSingleOrderMode) {
        this.mContext = mContext;
        this.foodOrders = foodOrders;
        this.isHistory = isHistory;
        this.isSingleOrderMode = isSingleOrderMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's XML layout params without
        // attaching it, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The row position indexes straight into foodOrders, so the list must not change without
        // the adapter being notified.
        FoodOrder foodOrder = foodOrders.get(position);
        ArrayList<Order> orders = foodOrders.get(position).getOrders();
        String paymentMethod = getPaymentMethod(foodOrder.getPaymentMethod());

        // A holder can be bound more than once, so earlier item views are cleared first; without
        // this each rebind would add the order's items again below the old ones.
        holder.orderItemsLayout.removeAllViews();
        float totalOrders = 0;

        for (int i = 0; i < orders.size(); i++) {
            // Inflating with a null root drops the layout_* attributes of the item's root, so the
            // LinearLayout gives it default params when it is added below.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_food_item, null);
            // The item layout includes a credits switch and an extra button, and these order rows
            // hide both.
            childView.findViewById(R.id.apply_credits_switch).setVisibility(View.GONE);
            childView.findViewById(R.id.btn_ex).setVisibility(View.GONE);
            ((FFTextView)childView.findViewById(R.id.textView_name)).setText(orders.get(i).getFoodItem().getName());
            ((FFTextView)childView.findViewById(R.id.textView_quantity)).setText(String.format("x%s", orders.get(i).getQuantity()));

            // Lines paid with credits show their credit subtotal in smaller 12sp text; all other
            // lines hide that text.
            if (orders.get(i).isPaidWithCredits()) {
                TextView applyCreditsText = childView.findViewById(R.id.apply_x_credits_text);
                applyCreditsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                applyCreditsText.setText(mContext.getString(R.string.v1_credits,
                        String.valueOf(orders.get(i).getItemSubtotalCredits())));
            } else {
                childView.findViewById(R.id.apply_x_credits_text).setVisibility(View.GONE);
            }

            // Either field being non-empty keeps the comments view; if both are set, the additional
            // items text follows the details.
            if (!orders.get(i).getAdditionalDetails().equals("") || !orders.get(i).getAdditionalItemsObject().equals("")) {
                // The trailing space in the format separates the details from the appended
                // additional-items text, so "no onions" plus "extra cheese" reads "no onions extra
                // cheese".
                if (!orders.get(i).getAdditionalDetails().equals(""))
                    ((FFTextView) childView.findViewById(R.id.textView_comments)).setText(String.format("%s ", orders.get(i).getAdditionalDetails()));
                else
                    ((FFTextView) childView.findViewById(R.id.textView_comments)).setText("");

                ((FFTextView)childView.findViewById(R.id.textView_comments)).append(orders.get(i).getAdditionalItemsObject());
            } else {
                childView.findViewById(R.id.textView_comments).setVisibility(View.GONE);
            }

            // The line subtotal arrives as a string and is parsed without a guard, so it must be
            // numeric; lines of "2.50" and "4.00" leave totalOrders at 6.5, which later fills the
            // subtotal label.
            float total = Float.parseFloat(orders.get(i).getSubTotal());
            totalOrders += total;
            ((FFTextView)childView.findViewById(R.id.textView_total)).setText(getFormattedAmount(total, foodOrder.getCurrency()));

            // Only the last line hides its dashed separator, so separators appear between lines
            // and never below the final one.
            if (i == orders.size() - 1) {
                childView.findViewById(R.id.dashed_separator).setVisibility(View.GONE);
            }
            holder.orderItemsLayout.addView(childView);
        }

        // The row's selected state is the expanded flag: each tap flips it and then shows or hides
        // the details panel and swaps the toggle label to match.
        holder.viewOrder.setOnClickListener(v -> {
            // The arrow is set from this row's own state, 180 when expanding and 0 when
            // collapsing.
            holder.orderArrow.setRotationX(holder.viewOrder.isSelected() ? 0 : 180);
            holder.viewOrder.setSelected(!holder.viewOrder.isSelected());
            if (holder.viewOrder.isSelected()) {
                holder.expandableLayout.setVisibility(View.VISIBLE);
                holder.orderDetails.setText(mContext.getResources().getString(R.string.hide_details));
            } else {
                holder.expandableLayout.setVisibility(View.GONE);
                holder.orderDetails.setText(mContext.getResources().getString(R.string.view_details));
            }
        });

        // Single-order mode expands the row by running the listener set just above, so the
        // listener must be attached before this call; the isSelected check keeps a rebind of an
        // expanded row from collapsing it.
        if (isSingleOrderMode && !holder.viewOrder.isSelected()) {
            holder.viewOrder.callOnClick();
        }

        holder.restaurantTitle.setText(foodOrder.getRestaurantName());
        // The order time is a string of epoch seconds, multiplied by 1000 into the milliseconds
        // the formatter takes, so "1000" becomes 1,000,000 ms.
        holder.orderTime.setText(
                S.utils.getFormattedTimeString(Long.parseLong(foodOrder.getOrderTime()) * 1000, "dd MMM, yyyy h:mm a")
        );
        // The subtotal shown is the sum built from the line subtotals in the loop above, not a
        // value read from the order itself.
        holder.subtotalLabel.setText(getFormattedAmount(totalOrders, foodOrder.getCurrency()));
        // Only the delivery fee parse is guarded: a non-numeric fee prints the stack trace and
        // leaves the label with whatever text it already held.
        try {
            holder.deliveryFeeValueTextView.setText(getFormattedAmount(Float.valueOf(foodOrder.getDeliveryFee()),
                    foodOrder.getCurrency()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The order total is parsed without a guard, so getTotal must return a numeric string.
        holder.orderTotalLabel.setText(getFormattedAmount(Float.valueOf(foodOrder.getTotal()), foodOrder.getCurrency()));
        // Orders without a credits amount hide both the credits label and its value.
        if (foodOrder.hasAmountPaidWithCredits()) {
            holder.totalCreditsText.setText(mContext.getString(R.string.v1_credits,
                    String.valueOf(foodOrder.getTotalCredits())));
        } else {
            holder.totalCreditsLabelText.setVisibility(View.GONE);
            holder.totalCreditsText.setVisibility(View.GONE);
        }
        // Joins the formatted total with the payment label in parentheses; a payment code outside
        // 1 to 4 gives an empty label, so the text ends in "()".
        holder.totalCountTextView.setText(String.format("%s (%s)", getFormattedAmount(Float.valueOf(foodOrder.getTotal()),
                foodOrder.getCurrency()), paymentMethod));
        holder.orderNumberTextViewValue.setText(String.valueOf(foodOrder.getId()));
        holder.userInfoTextView.setText(String.format("%s - %s", foodOrder.getUserName(), foodOrder.getPhoneNumber()));
        holder.userLocationTextView.setText(foodOrder.getAddress());

        // The cast requires the image's parent to be a FrameLayout; the size is reset to 170 by
        // 170 pixels on every bind, and history mode below enlarges the same params object.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.restaurantImageView.getLayoutParams();
        params.width = 170;
        params.height = 170;
        holder.restaurantImageView.setLayoutParams(params);
        holder.restaurantImageView.setImageUrl(foodOrder.getRestaurantImage());

        // State 1 colors only the confirmed steps green, state 2 adds the on-the-way and
        // ready-for-pickup steps, and state 3 turns every step green; any other state leaves the
        // drawables and colors from this holder's previous bind.
        switch (foodOrder.getOrderState()) {
            case 1:
                holder.confirmedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.onTheWayTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_grey_line));
                holder.deliveredTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_grey_line));
                holder.confirmedPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line_long));
                holder.readyPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_grey_line_long));

                holder.confirmedTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.onTheWayTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.deliveredTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.confirmedPickupTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.readyPickupTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                break;

            case 2:
                holder.confirmedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.onTheWayTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.deliveredTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_grey_line));
                holder.confirmedPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line_long));
                holder.readyPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_grey_line_long));

                holder.confirmedTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.onTheWayTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.deliveredTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.confirmedPickupTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.readyPickupTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));

                // This later call replaces the grey line set a few lines above, so in state 2 the
                // ready-for-pickup step ends with the green long line.
                holder.readyPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line_long));
                break;

            case 3:
                holder.confirmedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.onTheWayTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.deliveredTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line));
                holder.confirmedPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line_long));
                holder.readyPickupTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.order_green_line_long));

                holder.confirmedTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.onTheWayTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.deliveredTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.confirmedPickupTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                holder.readyPickupTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                break;
        }

        // History rows hide the whole progress row and show a single status label instead; pickup
        // orders also hide the customer contact, address and the separator above them.
        if (isHistory) {
            holder.confirmedTextView.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.GONE);
            holder.onTheWayTextView.setVisibility(View.GONE);
            holder.deliveredTextView.setVisibility(View.GONE);
            holder.confirmedPickupTextView.setVisibility(View.GONE);
            holder.readyPickupTextView.setVisibility(View.GONE);
            holder.orderStatusTextView.setVisibility(View.VISIBLE);
            if(foodOrder.isPickup()) {
                holder.userInfoTextView.setVisibility(View.GONE);
                holder.deliveringToTextView.setVisibility(View.GONE);
                holder.userLocationTextView.setVisibility(View.GONE);
                holder.fourthSeparator.setVisibility(View.GONE);
            }

            // The same params object set to 170 above is enlarged, so history rows show a 220 by
            // 220 pixel image.
            params.width = 220;
            params.height = 220;
            holder.restaurantImageView.setLayoutParams(params);

            String totalText = mContext.getResources().getString(R.string.total) + ":";
            holder.totalTextView.setText(totalText);
            holder.deliveringToTextView.setText(mContext.getResources().getString(R.string.delivered_to));
            // States 3 and 6 read as delivered, or as picked up for pickups, and 4 and 5 read as
            // canceled; state 6 also shows the order's star rating.
            switch (foodOrder.getOrderState()) {
                case 3:
                    holder.orderStatusTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                    if (foodOrder.isPickup())
                        holder.orderStatusTextView.setText(R.string.picked_up);
                    else
                        holder.orderStatusTextView.setText(R.string.delivered);
                    break;

                case 4:
                case 5:
                    // The canceled color comes from the theme's colorError attribute on the label,
                    // not from a fixed color resource.
                    holder.orderStatusTextView.setTextColor(MaterialColors.getColor(holder.orderStatusTextView, R.attr.colorError));
                    holder.orderStatusTextView.setText(R.string.canceled);
                    // The reason is shown only when the order has a state comment.
                    if (!TextUtils.isEmpty(foodOrder.getStateComment())) {
                        holder.fifthSeparator.setVisibility(View.VISIBLE);
                        holder.reasonForCancelationTextView.setVisibility(View.VISIBLE);
                        holder.reasonForCancelationTextView.setText(Html.fromHtml("<font color=\"#cf2d40\">" +
                                mContext.getString(R.string.reason_for_cancellation) + " :</font> " +
                                foodOrder.getStateComment()));
                    }
                    break;

                case 6:
                    holder.starsRating.setVisibility(View.VISIBLE);
                    holder.starsRating.setValue(foodOrder.getOrderRating());
                    holder.orderStatusTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
                    if (foodOrder.isPickup())
                        holder.orderStatusTextView.setText(R.string.picked_up);
                    else
                        holder.orderStatusTextView.setText(R.string.delivered);
                    break;
            }
        } else {
            // Active pickup orders show the two pickup steps and hide the three delivery steps,
            // the delivery fee and the customer block; delivery orders show the three delivery
            // steps and hide the two pickup steps.
            if(foodOrder.isPickup()) {
                holder.confirmedTextView.setVisibility(View.GONE);
                holder.onTheWayTextView.setVisibility(View.GONE);
                holder.deliveredTextView.setVisibility(View.GONE);
                holder.confirmedPickupTextView.setVisibility(View.VISIBLE);
                holder.readyPickupTextView.setVisibility(View.VISIBLE);
                holder.deliveryFeeValueTextView.setVisibility(View.GONE);
                holder.deliveryFeeTextView.setVisibility(View.GONE);

                holder.userInfoTextView.setVisibility(View.GONE);
                holder.deliveringToTextView.setVisibility(View.GONE);
                holder.userLocationTextView.setVisibility(View.GONE);

                holder.fourthSeparator.setVisibility(View.GONE);
            } else {
                holder.confirmedTextView.setVisibility(View.VISIBLE);
                holder.onTheWayTextView.setVisibility(View.VISIBLE);
                holder.deliveredTextView.setVisibility(View.VISIBLE);
                holder.confirmedPickupTextView.setVisibility(View.GONE);
                holder.readyPickupTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Codes 1 to 4 map to the cash, on-spot card, in-app card and wallet labels; any other code
     * returns an empty string.
     */
    private String getPaymentMethod(int method) {
        String paymentSelectedString = "";

        switch (method) {
            case 1:
                paymentSelectedString = mContext.getString(R.string.cash);
                break;

            case 2:
                paymentSelectedString = mContext.getString(R.string.on_spot_credit_card);
                break;

            case 3:
                paymentSelectedString = mContext.getString(R.string.in_app_credit_card);
                break;

            case 4:
                paymentSelectedString = mContext.getString(R.string.wallet);
                break;
        }
        return paymentSelectedString;
    }

    /**
     * Puts the currency code and a space before the amount formatted by the shared price formatter
     * for that currency.
     */
    private String getFormattedAmount(Float amount, String currency) {
        return currency + " " + S.prefs.getFormatterPrice(currency, amount);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type makes RecyclerView keep a separate holder pool
        // for every position, so a holder is only ever rebound to the same position.
        return position;
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the row position, so ids change whenever rows move.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        return foodOrders.size();
    }

    /**
     * Declared as an inner class so the constructor can read the adapter's mContext when it sets
     * the total label.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout viewOrder, expandableLayout;
        private LinearLayout statusLayout, orderItemsLayout;
        private FFTextView restaurantTitle, orderTime, totalTextView, totalCountTextView, subtotalLabel, deliveryFeeTextView,
                deliveryFeeValueTextView, orderTotalLabel, confirmedTextView, onTheWayTextView, deliveredTextView,
                deliveringToTextView, userInfoTextView, confirmedPickupTextView, readyPickupTextView;

        private final FFTextView orderStatusTextView;

        private final FFTextView reasonForCancelationTextView;

        private ImageView orderArrow;

        private TextView totalCreditsLabelText, totalCreditsText;

        private final SmallStarsDisplay starsRating;

        private final View fourthSeparator, fifthSeparator;

        private final RoundedImageView restaurantImageView;

        private final FFTextView userLocationTextView, orderNumberTextViewValue;

        private final TextView orderDetails;

        public ViewHolder(View itemView) {
            super(itemView);

            viewOrder = itemView.findViewById(R.id.layout_view_order);
            statusLayout = itemView.findViewById(R.id.layout_status);
            expandableLayout = itemView.findViewById(R.id.expandableLayout1);
            restaurantTitle = itemView.findViewById(R.id.textView_title);
            orderTime = itemView.findViewById(R.id.textView_time);
            totalTextView = itemView.findViewById(R.id.textView_total_to_pay);
            // The "Total:" label is set once when the row is created; history binding writes the
            // same text again.
            String total = mContext.getResources().getString(R.string.total) + ":";
            totalTextView.setText(total);

            totalCountTextView = itemView.findViewById(R.id.textView_total_to_pay_count);
            orderItemsLayout = itemView.findViewById(R.id.layout_order_items);
            subtotalLabel = itemView.findViewById(R.id.textView_subtotal);
            orderStatusTextView = itemView.findViewById(R.id.textView_order_status);
            starsRating = itemView.findViewById(R.id.stars_rating);
            deliveryFeeValueTextView = itemView.findViewById(R.id.textView_delivery_fee_value);
            deliveryFeeTextView = itemView.findViewById(R.id.textView_delivery_fee_text);
            orderTotalLabel = itemView.findViewById(R.id.textView_total_price);
            confirmedTextView = itemView.findViewById(R.id.textView_confirmed);
            onTheWayTextView = itemView.findViewById(R.id.textView_on_the_way);
            deliveredTextView = itemView.findViewById(R.id.textView_delivered);
            reasonForCancelationTextView = itemView.findViewById(R.id.textView_reason_for_cancelation);
            deliveringToTextView = itemView.findViewById(R.id.textView_delivering_to);
            userInfoTextView = itemView.findViewById(R.id.textView_user_info);
            userLocationTextView = itemView.findViewById(R.id.textView_user_location);
            confirmedPickupTextView = itemView.findViewById(R.id.textView_pickup_confirmed);
            orderNumberTextViewValue = itemView.findViewById(R.id.textView_order_number_value);
            readyPickupTextView = itemView.findViewById(R.id.textView_pickup_ready);
            orderArrow = itemView.findViewById(R.id.imageView_order_arrow);
            orderDetails = itemView.findViewById(R.id.textView_order);
            fifthSeparator = itemView.findViewById(R.id.fifth_separator);
            fourthSeparator = itemView.findViewById(R.id.fourth_separator);
            restaurantImageView = itemView.findViewById(R.id.imageView_restaurant);
            totalCreditsLabelText = itemView.findViewById(R.id.total_credits_label_text);
            totalCreditsText = itemView.findViewById(R.id.total_credits_text);
        }
    }
}
