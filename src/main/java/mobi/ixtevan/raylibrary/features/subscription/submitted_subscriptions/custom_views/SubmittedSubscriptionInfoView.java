/*
 * Fills a header view for one submitted subscription: an id line, a coloured status line and an
 * optional subscriber row with its separator. setup stores its four arguments in fields and then
 * fills the id and the status. The subscriber row is filled only by the public setSubscriber,
 * which reads the stored subscriber, so it must run after setup to see current data.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.utils.StatusUtils;

public class SubmittedSubscriptionInfoView extends LinearLayout {

    private TextView tvStatus, tvId, tvSubscriber;
    private View vSubscriberSeperator, vSubscriber;
    // Data
    private SubscriptionDetails.SubscriptionState state;
    /**
     * Read only by setSubscriber; a null value hides the subscriber row there.
     */
    private SubscriptionUser subscriber;
    private String subscriptionId;
    /**
     * Only changes the SUBSCRIBED label: true shows the subscribed text, false shows the active
     * text.
     */
    private boolean isRenewable;

    public SubmittedSubscriptionInfoView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public SubmittedSubscriptionInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubmittedSubscriptionInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.view_submitted_subscription_info, this);
        tvStatus = findViewById(R.id.leaseStatus);
        tvId = findViewById(R.id.tvId);
        vSubscriberSeperator = findViewById(R.id.vSubscriberSeperator);
        vSubscriber = findViewById(R.id.vSubscriber);
        tvSubscriber = findViewById(R.id.tvSubscriber);
    }

    // Setters

    /**
     * Setup the header for the submitted subscription info
     * displays: the subscription state, subscription id if provided
     *
     * @param id Subscription id if provided
     * @param state Subscription current state if provided
     * @param subscriber Subscription subscriber if provided
     * @param isRenewable Subscription is auto renewable or one-time
     */
    public void setup(String id, SubscriptionDetails.SubscriptionState state, SubscriptionUser subscriber, boolean isRenewable) {
        this.subscriptionId = id;
        this.state = state;
        this.subscriber = subscriber;
        this.isRenewable = isRenewable;
        setElements();
    }

    //  -> Setup elements

    private void setElements() {
        // Id goes before state; setState may hide the subscriber row, and a later setSubscriber
        // call with a non-null subscriber makes it visible again.
        setId();
        setState();
    }

    /**
     * Setup the submitted subscription subscriber info view if provided
     */
    public void setSubscriber() {
        // The row and its separator always switch visibility together, so a separator is never
        // left without its row.
        if (subscriber != null) {
            vSubscriber.setVisibility(VISIBLE);
            vSubscriberSeperator.setVisibility(VISIBLE);
            tvSubscriber.setText(subscriber.getName());
        } else {
            vSubscriber.setVisibility(GONE);
            vSubscriberSeperator.setVisibility(GONE);
        }

    }

    /**
     * Setup the submitted subscription id info view if provided
     */
    private void setId() {
        // A null id leaves whatever text the view already shows, such as one from an earlier setup
        // call.
        if (subscriptionId != null)
            tvId.setText(subscriptionId);
    }

    /**
     * Setup the submitted subscription state info view if provided
     */
    private void setState() {
        // A null state hides the subscriber row and separator and leaves the status text and
        // colour unchanged; the early return is needed because switching on a null enum throws
        // NullPointerException.
        if (state == null) {
            vSubscriber.setVisibility(GONE);
            vSubscriberSeperator.setVisibility(GONE);
            return;
        }
        switch (state) {
            case POSTED:
                tvStatus.setText(R.string.pending_payment);
                tvStatus.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.PENDING));
                break;
            case SUBSCRIBED:
                // For example, SUBSCRIBED with isRenewable false shows the active label, still in
                // the success colour set below.
                if (isRenewable) tvStatus.setText(R.string.subscribed);
                else tvStatus.setText(R.string.active);
                tvStatus.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.SUCCESS));
                break;
            // UNSUBSCRIBED and FAILED share the danger colour and differ only in their label.
            case UNSUBSCRIBED:
                tvStatus.setText(R.string.unsubscribed);
                tvStatus.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
                break;
            case FAILED:
                tvStatus.setText(R.string.failed);
                tvStatus.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
                break;
            default:
                // Any other state leaves the status text as it is and hides the subscriber row and
                // separator, the same as a null state.
                vSubscriber.setVisibility(GONE);
                vSubscriberSeperator.setVisibility(GONE);
                break;
        }

    }
}
