/*
 * Intent extras are read in preGUI. GUI binds the views, creates and starts the presenter, renders
 * the model and asks for a first price. Picking users starts in onSelectUsers, which fetches the
 * focal groups and shows the contacts picker, after a group picker when there are several, as
 * overlays in vContainer. The chosen group and users are kept in focalGroup and selectedUsers, and
 * each change asks the presenter for a new price, which comes back through the contract methods
 * that fill the billing boxes. The footer button runs onProceed, which activates a free model
 * through the presenter or opens the payment screen with the same users, group and renewal choice.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBillingData;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetSubscriptionContactsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubscriptionContactsApiResponse;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionBillingInfoItemView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionDetailsFooterView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionSelectUserView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.SubscriptionContactsFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_focal_groups.SubscriptionFocalGroupsFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentSuccessActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * One model of a subscription bundle before subscribing: its benefits and terms, what is billed
 * now and what is billed next (priced by the subscription manager for the chosen number of
 * users), and for shared and slot-based models the users it is for, picked among the contacts of
 * a focal group. A free model is subscribed to at once; a paid one goes on to the payment method.
 * A model the user already holds cannot be subscribed to again.
 */
public class SubscriptionDetailsActivity extends RayBaseActivity implements SubscriptionsDetailsContract.View {

    /**
     * Intent extra keys read in preGUI: the Serializable model, the bundle id, the number of
     * benefits given to the model view, and the toolbar title.
     */
    public static String ARG_MODEL = "model";
    public static String ARG_BUNDLE_ID = "bundle_id";
    public static String ARG_MAX_BENEFITS = "max_benefits";
    public static String ARG_CATEGORY_NAME = "category_name";

    /**
     * Request code for the payment screen, matched in onActivityResult.
     */
    private static final int REQUEST_PAYMENT = 4721;

    private SubscriptionsDetailsContract.Presenter presenter;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private SubscriptionModel model;
    private String bundleId;
    /**
     * The number of benefits shown, and also the fallback when the extra is missing.
     */
    private int maxBenefits = 3;
    private String categoryName;

    /**
     * Stays NONE unless the model states a type. NONE and INDIVIDUAL both hide the user picker.
     */
    private SubscriptionModel.ModelType modelType = SubscriptionModel.ModelType.NONE;
    /**
     * One list object that is refilled in onUsersChosen and read by the picker, the pricing call,
     * activation and the payment intent.
     */
    private final ArrayList<SubscriptionUser> selectedUsers = new ArrayList<>();
    /**
     * Null until users are first chosen. Once it is set, onSelectUsers reopens this group without
     * another request.
     */
    private SubscriptionFocalGroup focalGroup;
    /**
     * Starts from the tracking type in renderModel, then follows the footer switch. It is sent
     * with activation or with the payment intent.
     */
    private boolean isRenewable;
    /**
     * Set in renderModel; onProceed uses it to choose between direct activation and payment.
     */
    private boolean isFree;

    private View vDetailsContent;
    private LoaderView vLoader;
    private TextView vError;
    private TextView tvType;
    private TextView tvTerms;
    private TextView tvTermsTitle;
    private TextView tvBillCycleDate;
    private SubscriptionModelView vSubscriptionModel;
    private SubscriptionSelectUserView vSubscriptionSelectUsers;
    private SubscriptionBillingInfoItemView vFirstBillingBox;
    private SubscriptionBillingInfoItemView vSecondBillingBox;
    private SubscriptionDetailsFooterView vFooter;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        model = (SubscriptionModel) getIntent().getSerializableExtra(ARG_MODEL);
        bundleId = getIntent().getStringExtra(ARG_BUNDLE_ID);
        maxBenefits = getIntent().getIntExtra(ARG_MAX_BENEFITS, 3);
        categoryName = getIntent().getStringExtra(ARG_CATEGORY_NAME);
        if (model != null && model.getModelType() != null) {
            modelType = model.getModelType();
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        vDetailsContent = findViewById(R.id.vDetailsContent);
        vLoader = findViewById(R.id.vLoader);
        vError = findViewById(R.id.vError);
        tvType = findViewById(R.id.tvType);
        tvTerms = findViewById(R.id.tvTerms);
        tvTermsTitle = findViewById(R.id.tvTermsTitle);
        tvBillCycleDate = findViewById(R.id.tvBillCycleDate);
        vSubscriptionModel = findViewById(R.id.vSubscriptionModel);
        vSubscriptionSelectUsers = findViewById(R.id.vSubscriptionSelectUsers);
        vFirstBillingBox = findViewById(R.id.vFirstBillingBox);
        vSecondBillingBox = findViewById(R.id.vSecondBillingBox);
        vFooter = findViewById(R.id.vFooter);
        // The expiry rows are always hidden on this screen.
        findViewById(R.id.llExpire).setVisibility(View.GONE);
        findViewById(R.id.tvExpiry).setVisibility(View.GONE);

        // Without a model only the error is shown: no presenter is created and no price is
        // requested.
        if (model == null) {
            showContentError();
            return;
        }

        // The presenter is built from the bundle id and the model's name and tracking type, then
        // attached to this view and started before requestPrice runs. requestPrice goes through
        // the presenter field, which setPresenter assigns.
        SubscriptionDetailsPresenter detailsPresenter = new SubscriptionDetailsPresenter(
                new SubscriptionDetailsInteractor(), bundleId, model.getName(), model.getTrackingType());
        detailsPresenter.onViewAttached(this);
        detailsPresenter.onViewStarted();

        renderModel();
        requestPrice();
    }

    private void renderModel() {
        vSubscriptionModel.setup(model, maxBenefits, true, null);

        tvType.setVisibility(View.VISIBLE);
        // The type label is shown only for shared and slot-based models.
        if (modelType == SubscriptionModel.ModelType.SHARED) {
            tvType.setText(R.string.group_subscription);
        } else if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
            tvType.setText(R.string.slots_selection);
        } else {
            tvType.setVisibility(View.GONE);
        }

        // The terms title and text are shown together, and only when the model has terms.
        if (TextUtils.isEmpty(model.getTermsAndConditions())) {
            tvTermsTitle.setVisibility(View.GONE);
            tvTerms.setVisibility(View.GONE);
        } else {
            tvTermsTitle.setVisibility(View.VISIBLE);
            tvTermsTitle.setText(R.string.terms_and_conditions);
            tvTerms.setVisibility(View.VISIBLE);
            tvTerms.setText(model.getTermsAndConditions());
        }
        // Stays hidden until showSingleBillingView supplies a renewal date.
        tvBillCycleDate.setVisibility(View.GONE);

        boolean isIndividual = modelType == SubscriptionModel.ModelType.INDIVIDUAL;
        // The user picker starts from the current count, which is 0 on this first render.
        if (isIndividual || modelType == SubscriptionModel.ModelType.NONE) {
            vSubscriptionSelectUsers.setVisibility(View.GONE);
        } else {
            vSubscriptionSelectUsers.setVisibility(View.VISIBLE);
            vSubscriptionSelectUsers.setup(selectedUsers.size(), this::onSelectUsers);
        }

        // A missing price, or one below 0.001, counts as free. For example, 0.0005 is free, while
        // 0.001 is paid and goes to payment.
        isFree = model.getPrice() == null || model.getPrice().getValue() < 0.001;
        boolean isTimeBased = model.getTrackingType() == SubscriptionModel.ModelTrackingType.TIME;
        // A time-based model always renews; otherwise the switch (when shown) decides.
        isRenewable = isTimeBased;
        // The footer gets the user count and the free flag now; onUsersChosen later passes the new
        // count to enableButton.
        vFooter.setup(isTimeBased, isIndividual, selectedUsers.size(), isFree, new SubscriptionDetailsFooterView.OnCallbackListener() {
            @Override
            public void onButtonClicked() {
                onProceed();
            }

            @Override
            public void onSwitchClicked(boolean isAutoRenew) {
                isRenewable = isAutoRenew;
            }
        });
    }

    /**
     * The price for the users chosen so far (an individual model is for the user alone).
     */
    private void requestPrice() {
        // An individual model always asks for 1 user. A shared model with three picked users asks
        // for 3, and before any pick it asks for 0.
        int users = modelType == SubscriptionModel.ModelType.INDIVIDUAL ? 1 : selectedUsers.size();
        presenter.onSubscriptionUsersUpdated(users, focalGroupIdAsInt());
    }

    // Users

    /**
     * The users are picked among one focal group: with a single group it is taken as is, with
     * several the user chooses one first.
     */
    private void onSelectUsers() {
        // After the first pick the same group reopens without a request, so the group cannot be
        // changed later on this screen.
        if (focalGroup != null) {
            openContacts(focalGroup);
            return;
        }
        // The details hide behind the loader while the groups load, and are shown again on either
        // outcome before anything else happens.
        showContentLoading();
        disposable.add(new GetSubscriptionContactsApiAccess()
                .getContacts(S.prefs.getUserProfile().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showContentDetails();
                    ArrayList<SubscriptionFocalGroup> groups = ((GetSubscriptionContactsApiResponse) response).getFocalGroups();
                    // With no groups the screen stays as it was and a message is shown. A single
                    // group skips the group picker.
                    if (groups == null || groups.isEmpty()) {
                        showMessage(R.string.no_items_available);
                    } else if (groups.size() == 1) {
                        openContacts(groups.get(0));
                    } else {
                        openFocalGroups(groups);
                    }
                }, throwable -> {
                    showContentDetails();
                    handleApiErrorResponseByType(throwable);
                }));
    }

    private void openFocalGroups(ArrayList<SubscriptionFocalGroup> groups) {
        SubscriptionFocalGroupsFragment fragment = new SubscriptionFocalGroupsFragment();
        Bundle args = new Bundle();
        // The groups go in as arguments. The choice comes back through the listener, which closes
        // this overlay before opening the contacts for that group.
        args.putSerializable(SubscriptionFocalGroupsFragment.ARG_FOCAL_GROUPS, groups);
        fragment.setArguments(args);
        fragment.setCallbackListener(group -> {
            closeOverlays();
            openContacts(group);
        });
        showOverlay(fragment);
    }

    private void openContacts(SubscriptionFocalGroup group) {
        // The picker is limited to the group's users and starts from the current selection. If the
        // group's user list is null, newInstance leaves it out and the picker loads all contacts
        // instead.
        SubscriptionContactsFragment fragment = SubscriptionContactsFragment.newInstance(
                selectedUsers, group.getUsers(), SubscriptionContactsFragment.SelectionMode.UNLIMITED);
        fragment.setCallbackListener(new SubscriptionContactsFragment.OnCallbackListener() {
            @Override
            public void onUsersSelected(ArrayList<SubscriptionUser> users) {
                closeOverlays();
                onUsersChosen(group, users);
            }

            @Override
            public void onSingleUserSelected(SubscriptionUser user) {
                // A single pick is taken as a selection of one.
                ArrayList<SubscriptionUser> users = new ArrayList<>();
                users.add(user);
                closeOverlays();
                onUsersChosen(group, users);
            }

            @Override
            public void onCancelled() {
                // Cancelling keeps the earlier group and selection.
                closeOverlays();
            }
        });
        showOverlay(fragment);
    }

    /**
     * Replaces the whole selection with what the picker returned, records the group, updates the
     * count and the footer button, and asks for a new price.
     */
    private void onUsersChosen(SubscriptionFocalGroup group, ArrayList<SubscriptionUser> users) {
        focalGroup = group;
        selectedUsers.clear();
        selectedUsers.addAll(users);
        vSubscriptionSelectUsers.changeCount(selectedUsers.size());
        vFooter.enableButton(selectedUsers.size());
        requestPrice();
    }

    /**
     * The group id in the form activation and payment take it; null before any pick.
     */
    private String focalGroupId() {
        return focalGroup != null ? focalGroup.getGroupId() : null;
    }

    /**
     * The pricing call takes an int. No group, or an id that is not a number, gives 0: for example
     * "12" gives 12 and "g12" gives 0.
     */
    private int focalGroupIdAsInt() {
        try {
            return focalGroup != null ? Integer.parseInt(focalGroup.getGroupId()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Subscribe

    private void onProceed() {
        // A free model skips payment, and the presenter activates it with the users, the renewal
        // choice and the group id.
        if (isFree) {
            presenter.onActivateSubscriptionSelected(modelType, selectedUsers, isRenewable, focalGroupId());
            return;
        }
        // A paid model passes everything the payment screen needs. The allowed payment methods are
        // added only when the model lists them.
        Intent intent = new Intent(this, SubscriptionPaymentMethodActivity.class);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_BUNDLE_ID, bundleId);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_MODEL_NAME, model.getName());
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_MODEL_TYPE, modelType.getValue());
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_AUTO_RENEWABLE, isRenewable);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_USER_LIST, selectedUsers);
        intent.putExtra(SubscriptionPaymentMethodActivity.ARG_FOCAL_GROUP_ID, focalGroupId());
        if (model.getAllowedPaymentMethod() != null) {
            intent.putIntegerArrayListExtra(SubscriptionPaymentMethodActivity.ARG_PAYMENT_METHODS, model.getAllowedPaymentMethod());
        }
        // Started for a result so that this screen can close itself once payment reports
        // RESULT_OK.
        startActivityForResult(intent, REQUEST_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment screen opened the result itself; this screen is done.
        if (requestCode == REQUEST_PAYMENT && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * A posted subscription shows the success screen; any other state opens the subscription.
     */
    @Override
    public void onSuccessfulSubscription(SubscriptionDetails subscriptionDetails) {
        Intent intent;
        if (subscriptionDetails.getSubscriptionState() == SubscriptionDetails.SubscriptionState.POSTED) {
            intent = new Intent(this, SubscriptionPaymentSuccessActivity.class);
            // The success screen reads the details under the payment screen's key.
            intent.putExtra(SubscriptionPaymentMethodActivity.ARG_SUBSCRIPTION_DETAILS, subscriptionDetails);
        } else {
            intent = new Intent(this, SubmittedSubscriptionActivity.class);
            intent.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, subscriptionDetails.getId());
        }
        startActivity(intent);
        // This screen finishes either way, so Back does not return to the model that was just
        // subscribed.
        finish();
    }

    // Pricing

    @Override
    public void showSubscriptionUI() {
        vFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscriptionBillingViews(SubscriptionBillingData firstBillingData, SubscriptionBillingData secondBillingData) {
        // Both two-box answers are rendered the same way.
        showBothBillingViews(firstBillingData, secondBillingData);
    }

    @Override
    public void showBothBillingViews(SubscriptionBillingData firstBillingData, SubscriptionBillingData secondBillingData) {
        setupBillingBox(vFirstBillingBox, firstBillingData, true);
        setupBillingBox(vSecondBillingBox, secondBillingData, false);
    }

    @Override
    public void showSingleBillingView(SubscriptionBillingData billingData, String nextPriceDate) {
        // With a single box the second one is hidden, and a renewal date, when given, is shown
        // after the renews_on text.
        setupBillingBox(vFirstBillingBox, billingData, true);
        vSecondBillingBox.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(nextPriceDate)) {
            tvBillCycleDate.setVisibility(View.VISIBLE);
            tvBillCycleDate.setText(getString(R.string.renews_on) + " " + nextPriceDate);
        } else {
            tvBillCycleDate.setVisibility(View.GONE);
        }
    }

    /**
     * Null data hides its box. Price, price per unit and user amount come from the billing data,
     * and everything else from the model. A next billing timestamp of 0 or less is passed as null,
     * and the last flag is false only for slot-based models.
     */
    private void setupBillingBox(SubscriptionBillingInfoItemView box, SubscriptionBillingData data, boolean isFirstBox) {
        if (data == null) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);
        box.setup(data.getCurrentPrice(),
                model.isProratable(),
                model.getRecurrence(),
                model.getPrice(),
                data.getCurrentPricePerUnit(),
                model.getTrackingType(),
                modelType,
                model.getNextBillingDateTimestamp() > 0 ? model.getNextBillingDateTimestamp() : null,
                data.getCurrentUserAmount(),
                isFirstBox,
                modelType != SubscriptionModel.ModelType.SLOT_BASED);
    }

    @Override
    public void showIsSubscribed() {
        // Disables the footer button for a model the user already holds.
        vFooter.disableButton();
    }

    // Content state

    @Override
    public void showContentLoading() {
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
        vLoader.hideLoader();
        vDetailsContent.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
        vError.setText(R.string.error_again);
    }

    @Override
    public void setPresenter(SubscriptionsDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each overlay replaces whatever is in vContainer and goes on the back stack under its class
     * name, so Back closes it. State loss is allowed because these calls can come from network
     * callbacks after the state has been saved.
     */
    private void showOverlay(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vContainer, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void closeOverlays() {
        // Pops every overlay at once, which is why the group picker is gone before the contacts
        // picker opens.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running contacts request, then stops the presenter if one was set.
        disposable.dispose();
        if (presenter != null) {
            presenter.onViewStopped();
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title is the category name when one is given, otherwise the generic subscription
        // title.
        return new ToolbarConfig(!TextUtils.isEmpty(categoryName) ? categoryName : getString(R.string.subscription),
                RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_subscription_details;
    }
}
