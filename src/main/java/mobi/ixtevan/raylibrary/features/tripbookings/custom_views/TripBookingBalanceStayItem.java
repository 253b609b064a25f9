/*
 * Custom FrameLayout that renders one stay's charges: a reference heading followed by one row per
 * order item, each with a description and an amount formatted by TripBookingUtils.
 * renderStayOrders sorts the items before adding rows, so rows appear in consumed-date string
 * order. Repeated calls replace the heading but append further rows to those already shown.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsOrderItem;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOrderItems;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;

public class TripBookingBalanceStayItem extends FrameLayout {

    // UI attributes.
    private LinearLayoutCompat llContent;
    private TextView tvReference;

    public TripBookingBalanceStayItem(Context context) {
        super(context);
        // Initialize the view.
        init(context);
    }

    public TripBookingBalanceStayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initialize the view.
        init(context);
    }

    public TripBookingBalanceStayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Initialize the view.
        init(context);
    }

    /**
     * Shared by all constructors; both views must be bound before renderStayOrders runs.
     */
    private void init(Context context) {
        // Inflate the view.
        inflate(context, R.layout.item_trip_booking_balance_stay, this);
        // Record Views.
        llContent = findViewById(R.id.llContent);
        tvReference = findViewById(R.id.tvReference);
    }

    public void renderStayOrders(TripBookingOrderItems item, String strCurrency) {
        // Initialize views.
        TextView tvAmount;
        TextView tvName;
        // Get and parse data.
        ArrayList<MewsOrderItem> arrayOrderItems = item.getArrayOrderItems();
        // Sorts the list returned by getArrayOrderItems in place by comparing the date strings as
        // text, so the order follows the dates only if their format sorts lexically; a null date
        // string throws NullPointerException.
        Collections.sort(arrayOrderItems, Comparator.comparing(MewsOrderItem::getStrConsumedDate));
        String reference = item.getStayReference();
        // getStayReference must not return null. An empty reference shows the generic "additional"
        // label; any other value, for example "R7", is inserted into the trip reference string
        // resource.
        reference = reference.isEmpty() ?
                getContext().getString(R.string.additional) :
                getContext().getString(R.string.trip_booking__balance_trip_ref, reference);
        // Render reference
        tvReference.setText(reference);
        // Iterate over oder items.
        for (MewsOrderItem orderItem : arrayOrderItems) {
            // Inflate the view.
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_trip_booking_balance_stay_accounting, llContent, false);
            // Initialize views.
            tvName = view.findViewById(R.id.tvName);
            // Get and parse data.
            String description = orderItem.getDescription();
            // Null descriptions become empty text; every row's amount uses the same currency.
            description = null != description ? description : "";
            // Render name.
            tvName.setText(description);
            // Initialize views.
            tvAmount = view.findViewById(R.id.tvAmount);
            // Get and parse data.
            String strAmount = TripBookingUtils.parseAmountToString(
                    orderItem.getAmount(), strCurrency, false);
            // Render amount.
            tvAmount.setText(strAmount);
            // Add the view.
            llContent.addView(view);
        }
    }
}
