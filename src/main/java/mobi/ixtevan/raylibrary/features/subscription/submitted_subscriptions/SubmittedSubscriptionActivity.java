/*
 * Reads the subscription id and perk flag from the intent; GUI then binds the views and starts a
 * SubmittedSubscriptionPresenter. The presenter field is filled only through setPresenter, so
 * every action that calls it relies on that call having happened. renderDetails draws the whole
 * screen from one SubscriptionDetails and passes it to helpers that each show or hide their own
 * section. showContentLoading, showContentDetails and showContentError switch between the loader,
 * the error text and the content. User actions go back to the presenter: a payment change through
 * an activity result, users changed, slots added from the overlay, and a confirmed cancel.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionConsumption;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionQuota;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionSelectUserView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionBillingInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionPaymentInfoView;
import mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.SubscriptionManageUsersFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_user_consumption.custom_view.SubscriptionBenefitConsumptionView;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * One of the user's subscriptions as the subscription manager holds it now: its model and
 * benefits, reference and state, billing and payment method, and its users or slots. The owner
 * can change the payment method of a renewing subscription, manage its users or slots (adding
 * slots included) and cancel it; each change reloads the subscription. Opened as a perk
 * (ARG_IS_PERK) the user is one of its beneficiaries: only the model and their own consumption of
 * its benefits are shown.
 */
public class SubmittedSubscriptionActivity extends RayBaseActivity implements SubmittedSubscriptionContract.View {

    public static String ARG_SUBSCRIPTION_ID = "subscription_id";
    public static String ARG_IS_PERK = "is_perk";
    /**
     * Result extras of SubscriptionPaymentMethodActivity opened to change the payment method.
     */
    public static String ARG_CREDIT_CARD_ID = "credit_card_id";
    public static String ARG_PAYMENT_TYPE = "payment_type";

    /**
     * Only results carrying this code reach changePaymentType in onActivityResult.
     */
    private static final int REQUEST_CHANGE_PAYMENT = 4731;

    private SubmittedSubscriptionContract.Presenter presenter;

    private String subscriptionId;
    private boolean isPerk;
    /**
     * Last details rendered, used when opening the users overlay; null until renderDetails
     * receives data.
     */
    private SubscriptionDetails subscriptionDetails;

    private View vDetailsContent;
    private LoaderView vLoader;
    private TextView vError;
    private TextView tvType;
    private SubscriptionModelView vSubscriptionModel;
    private SubmittedSubscriptionInfoView vSubscriptionInfo;
    private SubmittedSubscriptionBillingInfoView vSubmittedBillingInfo;
    private SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo;
    private SubscriptionSelectUserView vSubscriptionSelectUsers;
    private LinearLayout llExpire;
    private TextView tvExpireDate;
    private View vExpireSeparator;
    private TextView tvBenefitTitle;
    private LinearLayout vSubscriptionConsumption;
    private Button btnProceed;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Null when the extra is missing, which GUI turns into the error state.
        subscriptionId = getIntent().getStringExtra(ARG_SUBSCRIPTION_ID);
        // Without the extra the screen takes the owner's view.
        isPerk = getIntent().getBooleanExtra(ARG_IS_PERK, false);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        vDetailsContent = findViewById(R.id.vDetailsContent);
        vLoader = findViewById(R.id.vLoader);
        vError = findViewById(R.id.vError);
        tvType = findViewById(R.id.tvType);
        vSubscriptionModel = findViewById(R.id.vSubscriptionModel);
        vSubscriptionInfo = findViewById(R.id.vSubscriptionInfo);
        vSubmittedBillingInfo = findViewById(R.id.vSubmittedBillingInfo);
        vSubscriptionPaymentInfo = findViewById(R.id.vSubscriptionPaymentInfo);
        vSubscriptionSelectUsers = findViewById(R.id.vSubscriptionSelectUsers);
        llExpire = findViewById(R.id.llExpire);
        tvExpireDate = findViewById(R.id.tvExpireDate);
        vExpireSeparator = findViewById(R.id.vExpireSeparator);
        tvBenefitTitle = findViewById(R.id.tvBenefitTitle);
        vSubscriptionConsumption = findViewById(R.id.vSubscriptionConsumption);
        btnProceed = findViewById(R.id.btnProceed);

        // No presenter is built without an id, so presenter stays null and the null checks in
        // onActivityResult and onDestroy skip it.
        if (subscriptionId == null) {
            showContentError();
            return;
        }
        // The local reference is not kept; only setPresenter stores a presenter in the field.
        SubmittedSubscriptionPresenter submittedPresenter = new SubmittedSubscriptionPresenter(subscriptionId, new SubmittedSubscriptionInteractor());
        submittedPresenter.onViewAttached(this);
        // Started right after attaching, so loading begins as soon as the views are bound.
        submittedPresenter.onViewStarted();
    }

    @Override
    public void setPresenter(SubmittedSubscriptionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void renderDetails(SubscriptionDetails details) {
        // A null result shows the error state and keeps any earlier subscriptionDetails.
        if (details == null) {
            showContentError();
            return;
        }
        subscriptionDetails = details;
        // A missing model type counts as NONE, which hides the type label, the users section and
        // the cancel button.
        SubscriptionModel.ModelType modelType = details.getModelType() != null ? details.getModelType() : SubscriptionModel.ModelType.NONE;
        boolean isAutoRenewable = details.isAutoRenewable();

        vSubscriptionModel.setup(details.getModelTitle(), modelType, details.getBenefits(), 3, true, null);
        setTypeText(modelType);
        renderExpiry(details, isAutoRenewable);

        // Returns before billing, payment, users and cancel are set up, so none of their click
        // handlers are attached for a perk.
        if (isPerk) {
            vSubscriptionInfo.setVisibility(View.GONE);
            vSubmittedBillingInfo.setVisibility(View.GONE);
            vSubscriptionPaymentInfo.setVisibility(View.GONE);
            vSubscriptionSelectUsers.setVisibility(View.GONE);
            btnProceed.setVisibility(View.GONE);
            renderOwnConsumption(details);
            return;
        }

        // The consumption section belongs only to the perk view, so the owner's view hides it
        // whatever state it was left in.
        tvBenefitTitle.setVisibility(View.GONE);
        vSubscriptionConsumption.setVisibility(View.GONE);

        vSubscriptionInfo.setVisibility(View.VISIBLE);
        vSubscriptionInfo.setup(details.getReferenceId(), details.getSubscriptionState(), details.getSubscriber(), isAutoRenewable);
        // NONE is not INDIVIDUAL, so a subscription with a missing model type also gets
        // setSubscriber.
        if (modelType != SubscriptionModel.ModelType.INDIVIDUAL) {
            vSubscriptionInfo.setSubscriber();
        }

        // The upcoming price wins over the current one: with nextPrice null and price 9.99, the
        // billing section shows 9.99.
        SubscriptionPrice price = details.getNextPrice() != null ? details.getNextPrice() : details.getPrice();
        // No price or a value under 0.001 counts as free; e.g. 0.0005 is free and 0.01 is not.
        boolean isFree = price == null || price.getValue() < 0.001;
        // With no price at all the billing section is hidden, while a zero price still shows it as
        // free.
        if (price != null) {
            vSubmittedBillingInfo.setVisibility(View.VISIBLE);
            vSubmittedBillingInfo.setup(price, details.getNextBillingDateTimestamp(), isFree, isAutoRenewable, details.getSubscriptionState());
        } else {
            vSubmittedBillingInfo.setVisibility(View.GONE);
        }

        renderPaymentInfo(details, isAutoRenewable, isFree);
        renderUsers(details, modelType);
        renderCancel(details, modelType);
    }

    /**
     * Only shared and slot-based models get a label; every other type, NONE included, hides it.
     */
    private void setTypeText(SubscriptionModel.ModelType modelType) {
        tvType.setVisibility(View.VISIBLE);
        if (modelType == SubscriptionModel.ModelType.SHARED) {
            tvType.setText(R.string.group_subscription);
        } else if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
            tvType.setText(R.string.slots_selection);
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * A subscription that does not renew ends on its next billing date.
     */
    private void renderExpiry(SubscriptionDetails details, boolean isAutoRenewable) {
        // A zero or negative timestamp hides the expiry even when the subscription does not renew.
        if (!isAutoRenewable && details.getNextBillingDateTimestamp() > 0) {
            llExpire.setVisibility(View.VISIBLE);
            vExpireSeparator.setVisibility(View.VISIBLE);
            tvExpireDate.setVisibility(View.VISIBLE);
            tvExpireDate.setText(getString(R.string.expires_on) + " " + StringDateConverter.getDateFromMillis(details.getNextBillingDateTimestamp()));
        } else {
            llExpire.setVisibility(View.GONE);
            vExpireSeparator.setVisibility(View.GONE);
            tvExpireDate.setVisibility(View.GONE);
        }
    }

    /**
     * The signed-in user's share of the benefits: one row per benefit of their consumption entry.
     */
    private void renderOwnConsumption(SubscriptionDetails details) {
        vSubscriptionConsumption.removeAllViews();
        // The profile id is turned into a string because consumption users carry their id as a
        // string.
        String currentUserId = String.valueOf(S.prefs.getUserProfile().getId());
        ArrayList<SubscriptionBenefit> benefits = null;
        if (details.getConsumptions() != null) {
            // The scan does not stop at a match, so if the user appears in several consumptions,
            // the benefits of the last one are shown.
            for (SubscriptionConsumption consumption : details.getConsumptions()) {
                for (SubscriptionUser user : consumption.getUsers()) {
                    if (currentUserId.equals(user.getUserId())) {
                        benefits = consumption.getBenefits();
                    }
                }
            }
        }
        // No matching user or an empty benefit list hides both the title and the list.
        if (benefits == null || benefits.isEmpty()) {
            tvBenefitTitle.setVisibility(View.GONE);
            vSubscriptionConsumption.setVisibility(View.GONE);
            return;
        }
        tvBenefitTitle.setVisibility(View.VISIBLE);
        tvBenefitTitle.setText(R.string.my_free_benefits);
        vSubscriptionConsumption.setVisibility(View.VISIBLE);
        for (SubscriptionBenefit benefit : benefits) {
            // Only the first quota of a benefit is shown; a benefit with no quotas passes null to
            // its row.
            SubscriptionQuota quota = benefit.getQuotas() != null && !benefit.getQuotas().isEmpty() ? benefit.getQuotas().get(0) : null;
            vSubscriptionConsumption.addView(new SubscriptionBenefitConsumptionView(this, benefit.getTitle(), quota));
        }
    }

    /**
     * A paid, renewing subscription lets its payment method be changed.
     */
    private void renderPaymentInfo(SubscriptionDetails details, boolean isAutoRenewable, boolean isFree) {
        // Free subscriptions have no payment method to show or change.
        if (isFree) {
            vSubscriptionPaymentInfo.setVisibility(View.GONE);
            return;
        }
        vSubscriptionPaymentInfo.setVisibility(View.VISIBLE);
        vSubscriptionPaymentInfo.setup(details.getSubscriber(), isAutoRenewable, details.isInvalidPaymentMethod(),
                new SubmittedSubscriptionPaymentInfoView.OnCallbackListener() {
                    @Override
                    public void onPaymentMethodClicked() {
                        openChangePaymentMethod(details);
                    }

                    @Override
                    public void onReceiptsClicked() {
                        // Receipts are not kept by the subscription manager.
                    }
                });
        // The receipts entry is hidden, which matches its empty click handler.
        vSubscriptionPaymentInfo.setReceiptsInvisible();
    }

    private void openChangePaymentMethod(SubscriptionDetails details) {
        Intent intent = new Intent(this, SubscriptionPaymentMethodActivity.class);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_CHANGE_PAYMENT, true);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_CURRENT_PAYMENT_METHOD, details.getPaymentMethod());
        // The allowed methods are passed only when the details carry them; otherwise the extra is
        // left out.
        if (details.getAllowedPaymentMethod() != null) {
            intent.putIntegerArrayListExtra(SubscriptionPaymentMethodActivity.ARG_PAYMENT_METHODS, details.getAllowedPaymentMethod());
        }
        startActivityForResult(intent, REQUEST_CHANGE_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the matching code, an OK result, data and a presenter; a missing card id arrives
        // as null and a missing payment type as -1.
        if (requestCode == REQUEST_CHANGE_PAYMENT && resultCode == RESULT_OK && data != null && presenter != null) {
            presenter.changePaymentType(subscriptionId, data.getStringExtra(ARG_CREDIT_CARD_ID), data.getIntExtra(ARG_PAYMENT_TYPE, -1));
        }
    }

    /**
     * Shared and slot-based subscriptions show how many users or slots they have and open their
     * management; free slots are pointed out.
     */
    private void renderUsers(SubscriptionDetails details, SubscriptionModel.ModelType modelType) {
        // Individual and NONE models have no users to manage.
        if (modelType != SubscriptionModel.ModelType.SHARED && modelType != SubscriptionModel.ModelType.SLOT_BASED) {
            vSubscriptionSelectUsers.setVisibility(View.GONE);
            return;
        }
        int users = 0;
        int unassigned = 0;
        if (details.getConsumptions() != null) {
            for (SubscriptionConsumption consumption : details.getConsumptions()) {
                // Unassigned consumptions count as free slots, not users. In a slot-based
                // subscription each assigned consumption is one slot; in a shared one all its
                // users count. E.g. shared consumptions of 2 and 3 users plus one unassigned give
                // 5 users and a warning of 1.
                if (consumption.isUnassigned()) {
                    unassigned++;
                } else {
                    users += modelType == SubscriptionModel.ModelType.SLOT_BASED ? 1 : consumption.getUsers().size();
                }
            }
        }
        vSubscriptionSelectUsers.setVisibility(View.VISIBLE);
        // The count is shown and a click opens the manage overlay built from subscriptionDetails.
        vSubscriptionSelectUsers.setup(users, this::openManageUsers);
        if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
            vSubscriptionSelectUsers.updateToManageSlotsText();
            vSubscriptionSelectUsers.addSlotLabel();
        } else {
            vSubscriptionSelectUsers.updateToManageSharedText();
        }
        if (unassigned > 0) {
            vSubscriptionSelectUsers.showUnassignedUserWarning(unassigned);
        } else {
            vSubscriptionSelectUsers.hideUnassignedUserWarning();
        }
    }

    private void openManageUsers() {
        // Guards a click that comes before any details were rendered.
        if (subscriptionDetails == null) {
            return;
        }
        SubscriptionManageUsersFragment fragment = SubscriptionManageUsersFragment.newInstance(subscriptionDetails);
        fragment.setCallbackListener(new SubscriptionManageUsersFragment.OnCallbackListener() {
            @Override
            public void onUsersChanged() {
                // Each outcome first closes the overlay; a change of users reloads the
                // subscription by starting the presenter again.
                closeOverlays();
                presenter.onViewStarted();
            }

            @Override
            public void onAddSlots(ArrayList<SubscriptionUser> users) {
                closeOverlays();
                // The users returned by the overlay are sent with the subscription id so the
                // presenter can add the slots.
                presenter.addSlots(subscriptionId, users);
            }

            @Override
            public void onCancelled() {
                closeOverlays();
            }
        });
        showOverlay(fragment);
    }

    /**
     * An active subscription can be cancelled by its owner, after confirming.
     */
    private void renderCancel(SubscriptionDetails details, SubscriptionModel.ModelType modelType) {
        // Only a SUBSCRIBED state with a known model type can be cancelled.
        boolean cancellable = details.getSubscriptionState() == SubscriptionDetails.SubscriptionState.SUBSCRIBED
                && modelType != SubscriptionModel.ModelType.NONE;
        if (!cancellable) {
            btnProceed.setVisibility(View.GONE);
            return;
        }
        btnProceed.setVisibility(View.VISIBLE);
        btnProceed.setText(R.string.cancel);
        // The dialog names the bundle and model, e.g. bundle "Family" with model "Gold" reads
        // "Family - Gold"; without a bundle only the model title is shown.
        btnProceed.setOnClickListener(v -> DialogUtils.showConfirmationWithNegativeBtnDialog(this,
                getString(R.string.cancel),
                details.getBundleTitle() != null ? details.getBundleTitle() + " - " + details.getModelTitle() : details.getModelTitle(),
                getString(R.string.confirm),
                () -> presenter.cancelSubscriptionClicked(modelType)));
    }

    private void showOverlay(Fragment fragment) {
        // Replacing the container and adding to the back stack lets Back or closeOverlays remove
        // the overlay; commitAllowingStateLoss still commits after state is saved, at the cost
        // that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vContainer, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void closeOverlays() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so any open
        // overlay closes.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void showContentLoading() {
        // The content is hidden while loading so stale details are not seen under the loader.
        vDetailsContent.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        vLoader.setVisibility(View.VISIBLE);
        vLoader.showLoader();
    }

    @Override
    public void showContentDetails() {
        vLoader.hideLoader();
        vError.setVisibility(View.GONE);
        vDetailsContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentError() {
        // Used both when no id arrived and when details fail, so the loader is hidden even if it
        // was never shown.
        vLoader.hideLoader();
        vDetailsContent.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
        vError.setText(R.string.error_again);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter on destroy only, so requests continue while the activity is in the
        // background.
        if (presenter != null) {
            presenter.onViewStopped();
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.subscription), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_submitted_subscription;
    }
}
