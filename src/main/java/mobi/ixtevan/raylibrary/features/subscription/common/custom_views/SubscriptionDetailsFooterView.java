/*
 * Footer for the subscription details screen, holding the proceed button, the renewal text or
 * switch, and two warnings. One setup overload prepares the subscribe flow and the other the
 * add-slots flow. Both store the listener and user count in fields that the button's click handler
 * reads at tap time, so enableButton can change the count later. Button taps and switch changes
 * are passed on through OnCallbackListener.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;

public class SubscriptionDetailsFooterView extends LinearLayout {
    private MaterialButton btnProceed;
    private LinearLayout llSwitch;
    private TextView tvRenew;
    private MaterialSwitch switchRenew;
    private TextView tvSubscriptionPaymentWarning;
    private TextView tvSubscribedWarning;
    private boolean isTimeBased;
    private OnCallbackListener listener;
    private boolean isIndividual;
    /**
     * Read by the click handler when tapped, so updates from enableButton take effect without
     * registering a new listener.
     */
    private int userListSize;

    public SubscriptionDetailsFooterView(Context context) {
        super(context);
        inflate();
    }

    public SubscriptionDetailsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubscriptionDetailsFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_subscription_details_footer_view, this);
        tvSubscriptionPaymentWarning = findViewById(R.id.tvSubscriptionPaymentWarning);
        tvRenew = findViewById(R.id.tvRenew);
        llSwitch = findViewById(R.id.llSwitch);
        switchRenew = findViewById(R.id.switchRenew);
        btnProceed = findViewById(R.id.btnProceed);
        tvSubscribedWarning = findViewById(R.id.tvSubscribedWarning);
    }

    /**
     * isFree only swaps the button label to the subscribe text; otherwise the label from the
     * layout stays.
     */
    public void setup(boolean isTimeBased, boolean isIndividual, int userListSize, boolean isFree, OnCallbackListener listener) {
        this.isTimeBased = isTimeBased;
        this.listener = listener;
        this.isIndividual = isIndividual;
        this.userListSize = userListSize;

        render(isFree);
    }

    /**
     * This overload sets neither isIndividual nor isTimeBased. The click check therefore uses
     * whatever isIndividual holds from an earlier setup, which is false by default.
     */
    public void setup(boolean isRenewable, int userListSize, OnCallbackListener listener) {
        this.listener = listener;
        this.userListSize = userListSize;

        renderAddSlotsUI(isRenewable);
    }

    private void renderAddSlotsUI(boolean isRenewable) {
        tvSubscribedWarning.setVisibility(GONE);
        // The button is made clickable, but its enabled state is left as it was.
        btnProceed.setClickable(true);
        btnProceed.setText(getContext().getString(R.string.add_slots));
        // Renewable slot plans show the automatic-renewal text; the switch is hidden in both
        // branches.
        if (isRenewable) {
            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(VISIBLE);
            tvRenew.setText(getContext().getString(R.string.automatic_renewal));
        } else {
            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(GONE);
        }
        tvSubscriptionPaymentWarning.setVisibility(VISIBLE);
        btnProceed.setOnClickListener(view -> {
            // A tap reaches the listener only for individual plans or when at least one user is
            // selected.
            if (isIndividual || userListSize > 0)
                if (listener != null) {
                    listener.onButtonClicked();
                }
        });
    }

    private void render(boolean isFree) {
        tvSubscribedWarning.setVisibility(GONE);
        tvSubscriptionPaymentWarning.setVisibility(GONE);
        // Individual plans start enabled; others wait for enableButton with a positive count.
        btnProceed.setEnabled(isIndividual);

        // Time-based plans show fixed automatic-renewal text. Other plans get a user-controlled
        // switch, unless the app config disables auto-renew for paid subscriptions.
        if (isTimeBased) {
            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(VISIBLE);
            tvRenew.setText(getContext().getString(R.string.automatic_renewal));
        } else {
            tvRenew.setVisibility(GONE);
            if (AppConfig.disableAutoRenewPaidSubscriptions) {
                llSwitch.setVisibility(GONE);
            } else {
                llSwitch.setVisibility(VISIBLE);
                switchRenew.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (listener != null) {
                        listener.onSwitchClicked(isChecked);
                    }
                });
            }
        }

        if (isFree) {
            btnProceed.setText(getContext().getString(R.string.subscribe));
        }

        btnProceed.setOnClickListener(view -> {
            if (isIndividual || userListSize > 0)
                if (listener != null) {
                    listener.onButtonClicked();
                }
        });
    }

    /**
     * Enables the button only for a positive count, and stores the count so the click check agrees
     * with the enabled state.
     */
    public void enableButton(int userListSize) {
        this.userListSize = userListSize;
        btnProceed.setEnabled(userListSize > 0);
    }

    /**
     * The warning stays visible until a later setup call hides it.
     */
    public void disableButton() {
        btnProceed.setEnabled(false);
        tvSubscribedWarning.setVisibility(VISIBLE);
    }

    public interface OnCallbackListener {
        void onButtonClicked();

        void onSwitchClicked(boolean isAutoRenew);
    }
}
