/*
 * Shows the confirmation screen after a subscription payment, using a SubscriptionDetails object
 * passed as a serializable extra in the launching intent. preGUI reads the extra, and GUI then
 * either wires the close and done buttons and fills in the reference id, or shows an error toast
 * and closes when no details arrived. Done opens the submitted-subscription screen for this
 * subscription's id and finishes this screen, while close only finishes it.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class SubscriptionPaymentSuccessActivity extends RayBaseActivity implements View.OnClickListener {

    private TextView tvReferenceId;

    /**
     * Set only in preGUI, and GUI relies on that having run first; it stays null when the intent
     * lacks the extra.
     */
    SubscriptionDetails subscriptionDetails;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        if (getIntent().hasExtra(SubscriptionPaymentMethodActivity.ARG_SUBSCRIPTION_DETAILS)) {
            subscriptionDetails = (SubscriptionDetails) getIntent().getSerializableExtra(SubscriptionPaymentMethodActivity.ARG_SUBSCRIPTION_DETAILS);
        }
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        if (subscriptionDetails != null) {
            initUI();
            displaySubscriptionDetails();
        } else {
            // Without details there is nothing to show and no id to open later, so the screen
            // reports an error and closes instead of staying blank.
            Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
            finish();
        }

    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_subscription_payment_success;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    private void initUI() {
        tvReferenceId = findViewById(R.id.tvReferenceId);
        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
    }

    private void displaySubscriptionDetails() {
        String referenceId = subscriptionDetails.getReferenceId();
        // A null reference id leaves tvReferenceId with whatever text the layout gives it.
        if (referenceId != null) {
            tvReferenceId.setText(referenceId);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.btnDone) {
            openSubmittedScreen();
        }
    }

    private void openSubmittedScreen() {
        String subscriptionId = subscriptionDetails.getId();
        // Without an id the submitted screen cannot be opened, so Done does nothing and this
        // screen stays open.
        if (subscriptionId == null) return;

        Intent intent = new Intent(getBaseContext(), SubmittedSubscriptionActivity.class);
        intent.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, subscriptionId);
        startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so back from the
        // submitted screen does not return here.
        finish();
    }
}
