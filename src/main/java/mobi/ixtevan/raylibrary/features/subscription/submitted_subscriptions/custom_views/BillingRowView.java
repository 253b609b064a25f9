/*
 * Shows one billing row, a title beside an amount, inflated from a layout into this frame. Callers
 * fill it through one of two setup overloads: a price or a free label under a given title, or a
 * next billing date under a fixed title. Each constructor inflates first, so both text views exist
 * before any setup call.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

public class BillingRowView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvAmount;

    public BillingRowView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public BillingRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public BillingRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.view_billing_row, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvAmount = findViewById(R.id.tvAmount);
    }

    public void setup(String title, SubscriptionPrice price, boolean isFree) {
        tvTitle.setText(title);
        if (isFree) {
            tvAmount.setText(getContext().getString(R.string.free).toUpperCase());
        } else {
            String currency = price.getCurrency();
            String value = String.valueOf(price.getValue());
            tvAmount.setText(getContext().getString(R.string.price_v1_v2, currency, value));
        }
    }

    public void setup(long date) {
        tvTitle.setText(getContext().getString(R.string.next_billing_date));
        // date is epoch milliseconds, turned into display text by the shared date converter.
        String dateText = StringDateConverter.getDateFromMillis(date);
        tvAmount.setText(dateText);
    }
}
