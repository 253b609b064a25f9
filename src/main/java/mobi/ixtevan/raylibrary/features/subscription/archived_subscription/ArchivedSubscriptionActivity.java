/*
 * Shows the details of one archived subscription whose id arrives as an intent extra. preGUI reads
 * the id. GUI then binds the views and builds a presenter, which hands itself back through
 * setPresenter and starts loading at once. The presenter switches the screen between loader, error
 * and content. It passes the loaded details to renderDetails, which keeps them in a field and
 * fills the model view, the subscriber info and the type label, plus the payment panel and proceed
 * button, which display mode 1 alone shows. onDestroy stops the presenter so a pending request is
 * disposed.
 */
package mobi.ixtevan.raylibrary.features.subscription.archived_subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionPaymentInfoView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ArchivedSubscriptionActivity extends RayBaseActivity implements ArchivedSubscriptionContract.View {

    public static String ARG_SUBSCRIPTION_ID = "subscription_id";

    private ArchivedSubscriptionContract.Presenter presenter;

    private TextView tvType;
    private SubmittedSubscriptionInfoView vSubscriptionInfo;
    private View vDetailsContent;
    private SubscriptionModelView vSubscriptionModel;
    private SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo;
    private Button btnProceed;
    private LoaderView vLoader;
    private TextView vError;

    /**
     * Only renderDetails sets this, and only with a non-null value. displaySubscriptionDetails and
     * initPaymentInfo both read it, so they depend on renderDetails having run first.
     */
    private SubscriptionDetails subscriptionDetails;

    /**
     * Stays null when the intent carries no id, and the presenter then receives null as it is.
     */
    private String subscriptionId;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if( getIntent().hasExtra(ARG_SUBSCRIPTION_ID)) {
            subscriptionId = getIntent().getStringExtra(ARG_SUBSCRIPTION_ID);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // The views must be bound before initPresenter, because starting the presenter calls
        // showContentLoading right away, which uses vDetailsContent, vError and vLoader.
        initViews();
        initPresenter();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.subscriptions), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_archived_subscription;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // setPresenter fills the presenter field during initPresenter. Stopping the presenter
        // disposes the running request so its callbacks no longer reach this screen's views.
        presenter.onViewStopped();
    }

    private void initPresenter() {
        // Only a local reference is created here; the activity keeps the presenter through the
        // setPresenter call that onViewAttached makes. onViewAttached must come before
        // onViewStarted, since the fetch talks to the attached view.
        ArchivedSubscriptionPresenter archivedSubscriptionPresenter = new ArchivedSubscriptionPresenter(subscriptionId, new ArchivedSubscriptionInteractor());
        archivedSubscriptionPresenter.onViewAttached(this);
        archivedSubscriptionPresenter.onViewStarted();
    }

    private void initViews() {
        vDetailsContent = findViewById(R.id.vDetailsContent);
        tvType = findViewById(R.id.tvType);
        vSubscriptionModel = findViewById(R.id.vSubscriptionModel);
        vSubscriptionInfo = findViewById(R.id.vSubscriptionInfo);
        vSubscriptionPaymentInfo = findViewById(R.id.vSubscriptionPaymentInfo);
        btnProceed = findViewById(R.id.btnProceed);
        vLoader = findViewById(R.id.vLoader);
        vError = findViewById(R.id.vError);
    }

    private void displaySubscriptionDetails() {
        if ( subscriptionDetails == null ) {
            return;
        }
        // Payment info is only shown for display mode 1
        boolean slotsSubscription = subscriptionDetails.getSubscriptionDisplayMode() == 1;

        SubscriptionModel.ModelType modelType = subscriptionDetails.getModelType();
        ArrayList<SubscriptionBenefit> benefits = subscriptionDetails.getBenefits();
        fillSubscriptionModel(subscriptionDetails.getModelTitle(), modelType, benefits);
        boolean isAutoRenewable = subscriptionDetails.isAutoRenewable();
        // isAutoRenewable is passed in as the info view's fromReceipt argument.
        fillSubscriptionInfo(subscriptionDetails.getReferenceId(), subscriptionDetails.getSubscriptionState(), subscriptionDetails.getSubscriber(), isAutoRenewable, modelType);
        setTypeText(modelType);
        if ( slotsSubscription ) {
            SubscriptionPrice nextPrice = subscriptionDetails.getNextPrice();
            // Counts as free only when a next price exists and is below 0.001, which absorbs
            // floating-point noise. A price of 0.0 is free and hides the payment panel; 4.99 or a
            // missing next price is not free and shows it.
            boolean isFreeSubscription = (nextPrice != null && nextPrice.getValue() < 0.001);
            initPaymentInfo(isAutoRenewable, isFreeSubscription);
        } else {
            vSubscriptionPaymentInfo.setVisibility(View.GONE);
            // The button is looked up again if it is still unbound, and it is hidden only when the
            // layout actually has it.
            if ( btnProceed == null ) {
                btnProceed = findViewById(R.id.btnProceed);
            }
            if ( btnProceed != null ) {
                btnProceed.setVisibility(View.GONE);
            }
        }
    }

    private void fillSubscriptionModel(String description, SubscriptionModel.ModelType modelType, ArrayList<SubscriptionBenefit> benefits) {
        vSubscriptionModel.setup(description, modelType, benefits, 3, true, null);
    }

    private void fillSubscriptionInfo(String referenceId, SubscriptionDetails.SubscriptionState subscriptionState, SubscriptionUser subscriptionUser, boolean fromReceipt, SubscriptionModel.ModelType modelType) {
        vSubscriptionInfo.setup(referenceId, subscriptionState, subscriptionUser, fromReceipt);
        // Every model type except INDIVIDUAL also shows the subscriber. modelType must not be
        // null, because equals is called on it.
        if ( !modelType.equals(SubscriptionModel.ModelType.INDIVIDUAL) ) {
            vSubscriptionInfo.setSubscriber();
        }
    }

    /**
     * SHARED and SLOT_BASED each get their own label and any other type hides it, so the label is
     * made visible first and hidden again only in the fallback branch.
     */
    private void setTypeText(SubscriptionModel.ModelType modelType) {
        tvType.setVisibility(View.VISIBLE);
        if ( modelType.equals(SubscriptionModel.ModelType.SHARED) ) {
            tvType.setText(getString(R.string.group_subscription));
        } else if ( modelType.equals(SubscriptionModel.ModelType.SLOT_BASED) ) {
            tvType.setText(getString(R.string.slots_selection));
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    private void initPaymentInfo( boolean autoRenewable, boolean isFreeSubscription) {
        SubscriptionUser subscriber = subscriptionDetails.getSubscriber();
        // A paid subscription shows the panel in a read-only form: the payment button is
        // deactivated, both callbacks do nothing, and receipts are hidden afterwards.
        if( !isFreeSubscription ) {
            vSubscriptionPaymentInfo.setVisibility(View.VISIBLE);
            vSubscriptionPaymentInfo.deactivatePaymentButton();
            vSubscriptionPaymentInfo.setup(subscriber, autoRenewable, subscriptionDetails.isInvalidPaymentMethod(), new SubmittedSubscriptionPaymentInfoView.OnCallbackListener() {
                @Override
                public void onPaymentMethodClicked() { }

                @Override
                public void onReceiptsClicked() {
                }
            });
            vSubscriptionPaymentInfo.setReceiptsInvisible();
        } else {
            vSubscriptionPaymentInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the content and hides both error and loader; the presenter calls this before
     * renderDetails.
     */
    @Override
    public void showContentDetails() {
        vDetailsContent.setVisibility(View.VISIBLE);
        vError.setVisibility(View.GONE);
        vLoader.hideLoader();
    }

    @Override
    public void renderDetails(SubscriptionDetails subscriptionDetails) {
        // A null result switches to the error state even though the content was just shown, and
        // any earlier details stay in the field.
        if ( subscriptionDetails != null ) {
            this.subscriptionDetails = subscriptionDetails;
            displaySubscriptionDetails();
        } else {
            showContentError();
        }
    }

    @Override
    public void showContentLoading() {
        vDetailsContent.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        // The loader is shown with setVisibility here, while the other states hide it through its
        // own hideLoader.
        vLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentError() {
        vError.setVisibility(View.VISIBLE);
        vLoader.hideLoader();
        vDetailsContent.setVisibility(View.GONE);
    }

    /**
     * The presenter's onViewAttached calls this, and that call is how the activity gets its
     * presenter reference.
     */
    @Override
    public void setPresenter(ArchivedSubscriptionContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
