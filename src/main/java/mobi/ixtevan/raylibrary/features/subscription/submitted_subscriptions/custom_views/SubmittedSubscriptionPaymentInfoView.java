package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPaymentMethod;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;

/**
 * Payment method row and receipts link; clicks are forwarded to an OnCallbackListener set through
 * setup.
 */
public class SubmittedSubscriptionPaymentInfoView extends LinearLayout {

    private AppCompatTextView tvPaymentType;
    private LinearLayout llPaymentMethod;
    private AppCompatTextView tvReceipts;
    private OnCallbackListener listener;

    public SubmittedSubscriptionPaymentInfoView(@NonNull Context context) {
        super(context);
        inflate();
        // Click handlers are attached once here and read the listener field at click time, so
        // setup can replace the listener later.
        initializeViews();
    }

    public SubmittedSubscriptionPaymentInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
        initializeViews();
    }

    public SubmittedSubscriptionPaymentInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
        initializeViews();
    }

    private void inflate() {
        inflate(getContext(), R.layout.view_submitted_subscription_payment_info, this);
        tvPaymentType = findViewById(R.id.tvPaymentType);
        llPaymentMethod = findViewById(R.id.llPaymentMethod);
        tvReceipts = findViewById(R.id.tvReceipts);
    }

    // Setup

    /**
     * Setup the submitted subscription payment info view if provided
     *
     * @param subscriber Subscription subscriber if provided
     * @param isAutoRenewable Subscription is auto renewable or one-time
     * @param isInvalidPaymentMethod validity of subscription payment method
     * @param listener Click listeners for payment button and receipt text
     */
    public void setup(SubscriptionUser subscriber, boolean isAutoRenewable, boolean isInvalidPaymentMethod, OnCallbackListener listener) {
        // The listener is stored first; a null listener makes both clicks do nothing.
        this.listener = listener;
        // Clickability is set before the payment text so the arrow appears only for renewing
        // subscriptions.
        setUpPaymentButton(isAutoRenewable);
        setPaymentMethod(subscriber, isInvalidPaymentMethod);
    }

    // Initialize Views

    private void initializeViews() {
        llPaymentMethod.setOnClickListener(view -> {
            if (listener != null)
                listener.onPaymentMethodClicked();
        });

        tvReceipts.setOnClickListener(v -> {
            if (listener != null)
                listener.onReceiptsClicked();
        });
    }

    //  -> Setup elements

    /**
     * set up the payment button display if provided
     *
     * @param subscriber Subscription subscriber if provided
     * @param isInvalidPaymentMethod validity of subscription payment method
     */
    private void setPaymentMethod(SubscriptionUser subscriber, boolean isInvalidPaymentMethod) {
        // A missing subscriber or a flagged payment method shows the invalid text, skipping the
        // type lookup.
        if (subscriber == null || isInvalidPaymentMethod) {
            tvPaymentType.setText(getContext().getString(R.string.invalid));
            return;
        }
        SubscriptionUser.PaymentMethodType paymentMethodType = subscriber.getPaymentMethodType();
        // With no payment type the label keeps its previous text.
        if (paymentMethodType == null) {
            return;
        }
        switch (paymentMethodType) {
            case CARD:
                SubscriptionPaymentMethod method = subscriber.getPaymentMethod();
                if (method == null) {
                    break;
                }
                String cardNumber = method.getNumber();
                // Shows the part from the last "x" onward, e.g. "xxxx1234" gives "x1234"; a number
                // with no "x" leaves the label unchanged. getNumber must not return null here.
                int index = cardNumber.lastIndexOf("x");
                if (index != -1)
                    tvPaymentType.setText(cardNumber.substring(index));
                break;
            case CASH:
                tvPaymentType.setText(getContext().getString(R.string.cash));
                break;
        }
    }

    /**
     * set up the payment button properties if provided
     *
     * @param isAutoRenewable Subscription is auto renewable or one-time
     */
    private void setUpPaymentButton(boolean isAutoRenewable) {
        // Only renewing subscriptions allow changing the payment method.
        if (isAutoRenewable) {
            // Make content clickable
            llPaymentMethod.setClickable(true);

            // Set the drawable at end (right)
            tvPaymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_forward), null);
        } else {
            // Make content non-clickable
            deactivatePaymentButton();
        }
    }

    // Actions
    public void deactivatePaymentButton() {
        // Make content non-clickable
        llPaymentMethod.setClickable(false);

        // Remove the drawable at the end (right)
        tvPaymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * GONE also removes the space the receipts link takes in the layout.
     */
    public void setReceiptsInvisible() {
        tvReceipts.setVisibility(GONE);
    }

    // Interface

    public interface OnCallbackListener {
        void onPaymentMethodClicked();

        void onReceiptsClicked();
    }
}
