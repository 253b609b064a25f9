package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;

/**
 * Billing section: one fixed row from the layout plus, for renewing subscriptions, a divider and a
 * second row added at runtime.
 */
public class SubmittedSubscriptionBillingInfoView extends LinearLayout {

    private BillingRowView vFirstRow;

    // Data
    private SubscriptionPrice price;
    private long nextDate;
    private boolean isFree;
    private boolean isAutoRenewable;
    private SubscriptionDetails.SubscriptionState state;
    private LinearLayout llBillingInfo;

    public SubmittedSubscriptionBillingInfoView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public SubmittedSubscriptionBillingInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubmittedSubscriptionBillingInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.view_submitted_subscriptiom_billing_info, this);
        llBillingInfo = findViewById(R.id.llBillingInfo);
        vFirstRow = findViewById(R.id.vFirstRow);
    }

    // Setters

    /**
     * Setup the submitted subscription billing info
     * if isAutoRenewable is true and
     * state != POSTED
     * then next bill and next billing date will be viewed
     * otherwise bill will be viewed
     *
     * @param price Subscription price
     * @param nextDate Subscription next date
     * @param isFree Subscription free/paid
     * @param isAutoRenewable Subscription is auto renewable or one-time
     * @param subscriptionState Subscription current state
     */
    public void setup(SubscriptionPrice price, long nextDate, boolean isFree, boolean isAutoRenewable, SubscriptionDetails.SubscriptionState subscriptionState) {
        // All fields are stored before setElements runs, since it reads them rather than the
        // parameters.
        this.price = price;
        this.nextDate = nextDate;
        this.isFree = isFree;
        this.isAutoRenewable = isAutoRenewable;
        this.state = subscriptionState;
        setElements();
    }


    // Setup elements

    private void setElements() {
        // One-time subscriptions and POSTED ones show only the bill; everything else shows the
        // next bill and its date. A null state falls into the else branch.
        if (!isAutoRenewable || state == SubscriptionDetails.SubscriptionState.POSTED) {
            vFirstRow.setup(getContext().getString(R.string.bill), price, isFree);
            // Height 0 still adds a divider view, just with no visible height.
            addViewSeparator(0);
        } else {
            vFirstRow.setup(getContext().getString(R.string.next_bill), price, isFree);
            addViewSeparator(1);
            addSecondRow(nextDate);
        }
    }



    /**
     * height is in dp; the multiplier is the exact density factor, e.g. 420 dpi / 160 = 2.625, and
     * the result is rounded to the nearest pixel.
     */
    private void addViewSeparator(int height) {
        int screenDensity = getContext().getResources().getDisplayMetrics().densityDpi;
        int newHeight = Math.round(height * (screenDensity / (float) DisplayMetrics.DENSITY_DEFAULT));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , newHeight
        );

        MaterialDivider divider = new MaterialDivider(getContext());
        divider.setLayoutParams(layoutParams);

        // Add the line to the LinearLayout
        llBillingInfo.addView(divider);
    }

    /**
     * Each call appends a new row and never removes earlier ones, so calling setup again stacks
     * extra rows and dividers.
     */
    private void addSecondRow(long nextDate) {
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        BillingRowView billRow = new BillingRowView(getContext());
        // Set the BillingRowView layout params
        billRow.setLayoutParams(mainParams);
        // Add the BillingRowView to the LinearLayout
        llBillingInfo.addView(billRow);
        // Setup values
        billRow.setup(nextDate);
    }
}
