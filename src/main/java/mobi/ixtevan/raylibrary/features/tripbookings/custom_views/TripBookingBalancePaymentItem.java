/*
 * Custom FrameLayout showing a list of payment rows, one appended per renderPayment call. Each row
 * shows an amount formatted by TripBookingUtils with the given currency, plus the payment's
 * description. Rows are only added, never removed, so rendering the same payments twice shows each
 * one twice.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsPaymentItem;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;

public class TripBookingBalancePaymentItem extends FrameLayout {

    // UI attributes.
    private LinearLayoutCompat llContent;

    public TripBookingBalancePaymentItem(Context context) {
        super(context);
        // Initialize the view.
        init(context);
    }

    public TripBookingBalancePaymentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initialize the view.
        init(context);
    }

    public TripBookingBalancePaymentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Initialize the view.
        init(context);
    }

    /**
     * Shared by all three constructors; llContent must be found here before renderPayment adds
     * rows to it.
     */
    private void init(Context context) {
        // Inflate the view.
        inflate(context, R.layout.item_trip_booking_balance_payment, this);
        // Record Views.
        llContent = findViewById(R.id.llContent);
    }

    /**
     * item must be non-null. The row is inflated with llContent as parent but not attached, so it
     * gets that parent's layout params, and is then added at the end with addView.
     */
    public void renderPayment(MewsPaymentItem item, String strCurrency) {
        // Inflate the view.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_trip_booking_balance_stay_accounting, llContent, false);
        // Initialize views.
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvName = view.findViewById(R.id.tvName);
        // Get and parse data.
        String strAmount = TripBookingUtils.parseAmountToString(
                item.getAmount(), strCurrency, false);
        String description = item.getDescription();
        // A null description is shown as empty text.
        description = null != description ? description : "";
        // Render data.
        tvAmount.setText(strAmount);
        tvName.setText(description);
        // Add the view.
        llContent.addView(view);
    }
}
