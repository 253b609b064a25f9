/*
 * Renders one billing row of a subscription summary: a title, a main price, a per-user line and a
 * recurrence line. Callers pass every value through setup, which stores them in fields and calls
 * render. render picks the count-based or time-based layout by tracking type, and both paths end
 * in setPrice and showDefaultPricing, which read the stored model type, user count and total.
 * Nothing is drawn until setup runs. A later setup overwrites all fields and redraws, but a
 * per-user line hidden by an earlier call is never shown again.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionRecurrence;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

public class SubscriptionBillingInfoItemView extends LinearLayout {

    private TextView tvBillTitle;
    private TextView tvBillPrice;
    private TextView tvBillRecurrence;
    private TextView tvBillPerUser;

    private SubscriptionPrice price;
    private SubscriptionPrice totalPrice;
    private boolean isProrated;
    private SubscriptionRecurrence recurrence;
    private SubscriptionModel.ModelType modelType;
    private SubscriptionModel.ModelTrackingType trackingType;
    /**
     * Null when no next billing date is known; later rows then show the generic next-billing title
     * instead of a dated one.
     */
    private Long nextBillingDateTimestamp;
    private SubscriptionPrice pricePerUnit;
    /**
     * User count for slot-based pricing; any value above zero also turns on the title highlight.
     */
    private int users;
    /**
     * Marks the row that describes the charge taken now rather than a recurring charge.
     */
    private boolean isFirstBox;
    private boolean isFixed;

    public SubscriptionBillingInfoItemView(Context context) {
        super(context);
        inflate();
    }

    public SubscriptionBillingInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubscriptionBillingInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_subscription_billing_info_item_view, this);
        tvBillTitle = findViewById(R.id.tvBillTitle);
        tvBillPerUser = findViewById(R.id.tvBillPerUser);
        tvBillRecurrence = findViewById(R.id.tvBillRecurrence);
        tvBillPrice = findViewById(R.id.tvBillPrice);
    }

    /**
     * Stores every argument before drawing, since render and its helpers read only fields.
     * trackingType and modelType must be non-null, and whichever of pricePerUnit or price is used
     * must be non-null, because they are dereferenced without checks.
     */
    public void setup(SubscriptionPrice totalPrice,
                      boolean isProrated,
                      SubscriptionRecurrence recurrence,
                      SubscriptionPrice price,
                      SubscriptionPrice pricePerUnit,
                      SubscriptionModel.ModelTrackingType trackingType,
                      SubscriptionModel.ModelType modelType,
                      Long nextBillingDateTimestamp,
                      int users,
                      boolean isFirstBox,
                      boolean isFixed) {
        this.totalPrice = totalPrice;
        this.isProrated = isProrated;
        this.recurrence = recurrence;
        this.price = price;
        this.modelType = modelType;
        this.nextBillingDateTimestamp = nextBillingDateTimestamp;
        this.trackingType = trackingType;
        this.pricePerUnit = pricePerUnit;
        this.users = users;
        this.isFirstBox = isFirstBox;
        this.isFixed = isFixed;
        render();
    }

    private void render() {
        // Only TIME and COUNT produce output; any other tracking type leaves the inflated layout
        // untouched, and a null trackingType throws NullPointerException on the switch.
        switch (trackingType) {
            case TIME:
                setBillingInfo();
                break;
            case COUNT:
                setCountBasedDetails();
                break;
        }
    }

    /**
     * Count-based plans are shown as a single charge, so the row is titled with today's date and
     * marked as billed now instead of naming a cycle.
     */
    private void setCountBasedDetails() {
        String text = getContext().getString(R.string.starting_v1, StringDateConverter.getToday());
        tvBillTitle.setText(text);

        text = getContext().getString(R.string.billed_now);
        tvBillRecurrence.setText(text);

        setPrice();
        // The highlighted title background is applied for individual plans, or for other plans
        // once at least one user is picked; nothing here clears it again.
        if (modelType.equals(SubscriptionModel.ModelType.INDIVIDUAL) || users > 0) {
            tvBillTitle.setBackgroundColor(MaterialColors.getColor(tvBillTitle, R.attr.colorSurfaceVariant));
        }
    }

    private void setPrice() {
        // A per-unit price, when given, takes precedence over the plain price.
        if (pricePerUnit != null) {
            showDefaultPricing(pricePerUnit);
        } else {
            showDefaultPricing(price);
        }
    }

    private void setBillingInfo() {
        String status = "";

        // Builds the first row, the amount charged now. The prorated label followed by " - " is
        // prefixed to the starting-now text only when the charge is both prorated and fixed.
        if (isFirstBox) {
            if (isProrated && isFixed) {
                status = getProratedTitle();
            }

            String text = status + getContext().getString(R.string.starting_now);
            tvBillTitle.setText(text);

            setPrice();

            text = getContext().getString(R.string.billed_now);
            tvBillRecurrence.setText(text);
            if (modelType.equals(SubscriptionModel.ModelType.INDIVIDUAL) || users > 0) {
                tvBillTitle.setBackgroundColor(MaterialColors.getColor(tvBillTitle, R.attr.colorSurfaceVariant));
            }
        } else {
            // Later rows need a recurrence; without one the row keeps whatever the layout or an
            // earlier setup left in it.
            if (recurrence == null) {
                return;
            }

            String cycleType = "";
            // A zero or negative count leaves the cycle text empty, so both the title and the
            // recurrence strings are formatted with an empty cycle.
            if (recurrence.getCount() > 0) {
                cycleType = recurrence.getRecurrenceCycleType(getContext());
            }

            String title;
            if (nextBillingDateTimestamp != null) {
                String date = StringDateConverter.getDateFromMillis(nextBillingDateTimestamp);
                title = getContext().getString(R.string.every_v1_starting_v2, cycleType, date);
            } else {
                title = getContext().getString(R.string.next_billing);
            }

            tvBillTitle.setText(title);

            setPrice();

            String text = getContext().getString(R.string.billed_every_v1, cycleType);
            tvBillRecurrence.setText(text);

            if (modelType.equals(SubscriptionModel.ModelType.INDIVIDUAL) || users > 0) {
                tvBillTitle.setBackgroundColor(MaterialColors.getColor(tvBillTitle, R.attr.colorSurfaceVariant));
            }
        }
    }

    private void showDefaultPricing(SubscriptionPrice priceUsed) {
        // The value is printed with String.valueOf, so 9.5 shows as "9.5" and 10 as "10.0", with
        // no fixed number of decimals.
        String currency = priceUsed.getCurrency().toUpperCase();
        double value = priceUsed.getValue();
        String formatted = String.valueOf(value);

        // Values this close to zero are shown as free
        if (value < 0.001) {
            String text = getContext().getString(R.string.free).toUpperCase();
            tvBillPrice.setText(text);

            // Negative values also reach this free branch. For slot-based plans the per-user line
            // repeats the free label; other types hide it.
            if (modelType.equals(SubscriptionModel.ModelType.SLOT_BASED)) {
                tvBillPerUser.setText(text);
            } else {
                tvBillPerUser.setVisibility(GONE);
            }
        } else {
            switch (modelType) {
                case INDIVIDUAL:
                case SHARED:
                    String formattedPrice = getContext().getString(R.string.price_v1_v2, currency, formatted);
                    tvBillPrice.setText(formattedPrice);
                    tvBillPerUser.setVisibility(GONE);
                    break;
                // Slot-based rows show the unit price per user and a separately supplied total.
                // For example, currency "usd", unit 4.99 and 3 users give the plural per-user
                // string with "USD", "4.99" and 3. The main price shows totalPrice, or 0.00 when
                // it is null; the total is not computed from the unit price here.
                case SLOT_BASED:
                    tvBillPerUser.setText(getPrice(currency, formatted, users));
                    String priceTotal = totalPrice != null ? String.valueOf(totalPrice.getValue()) : "0.00";
                    String text = getContext().getString(R.string.price_v1_v2, currency, priceTotal);
                    tvBillPrice.setText(text);
                    break;
            }
        }
    }

    private String getProratedTitle() {
        return getContext().getString(R.string.prorated) + " - ";
    }

    private String getPrice(String currency, String formatted, int users) {
        // Exactly one user picks the singular string; zero and every other count use the plural
        // one.
        if (users == 1) {
            return getContext().getString(R.string.price_per_user, currency, formatted, users);
        } else {
            return getContext().getString(R.string.price_per_users, currency, formatted, users);
        }
    }
}
