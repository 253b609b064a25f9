/*
 * Lets the user pay for a subscription by cash, a saved or new card, or Google Pay. In
 * change-payment mode it only picks a new method and hands it back as the activity result. Intent
 * extras give the allowed methods, the bundle, model, model type and members, and checkType shows
 * only the allowed options. Each payment path ends in subscribe, which picks the method code and
 * sends the individual, shared or slot request by model type. A failed request may ask for a card
 * security code or a 3DS check, after which the same request is resent with the extra data. All
 * requests are held in one CompositeDisposable that onDestroy disposes.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.NewCardActivity;
import mobi.ixtevan.raylibrary.data.api.errors.Api3DSErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeIndividualApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeSharedApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostSubscribeApiResponse;
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodActivity;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.S;

public class SubscriptionPaymentMethodActivity extends PaymentMethodActivity {
    /**
     * Keys for the intent extras read in preGUI; ARG_SUBSCRIPTION_DETAILS is used instead when
     * opening the success screen.
     */
    public static String ARG_PAYMENT_METHODS = "payment_methods";
    public static String ARG_FOCAL_GROUP_ID = "focal_group_id";
    public static String ARG_USER_LIST = "users";
    public static String ARG_BUNDLE_ID = "bundle_id";
    public static String ARG_MODEL_NAME = "model_name";
    public static String ARG_MODEL_TYPE = "model_type";
    public static String ARG_AUTO_RENEWABLE = "auto_renewable";
    public static String ARG_SUBSCRIPTION_DETAILS = "subscription_details";
    public static String ARG_CHANGE_PAYMENT = "change_payment";
    public static String ARG_CURRENT_PAYMENT_METHOD = "current_payment_method";
    /**
     * Method codes sent with the request and compared with the ARG_PAYMENT_METHODS entries.
     * checkType looks only for cash and card, while the Google Pay code is set only in subscribe.
     */
    private final int SUBSCRIPTION_PAYMENT_METHOD_CASH = 0;
    private final int SUBSCRIPTION_PAYMENT_METHOD_CARD = 1;
    private final int SUBSCRIPTION_PAYMENT_METHOD_GOOGLE_PAY = 3;
    private String focalGroupId;
    private int modelType;
    private boolean isAutoRenewable;
    private ArrayList<SubscriptionUser> userArrayList;
    private String bundleId, modelName;
    /**
     * Holds every subscribe request, including retries after a CSC or 3DS step, so all of them are
     * disposed together in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ArrayList<Integer> paymentMethods;
    /**
     * When true, the confirm button only returns the chosen method as a result instead of paying.
     */
    private boolean changePayment = false;
    /**
     * Method code of the subscription being changed; defaults to cash when the extra is missing.
     */
    private int previousPaymentMethod;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        // Subscription data is read only when a bundle id is present; without it the individual
        // call runs with null ids, and the shared and slot ones are canceled for want of users.
        // Auto-renewal defaults to true when the extra is absent.
        if (getIntent().hasExtra(ARG_BUNDLE_ID)) {
            bundleId = getIntent().getStringExtra(ARG_BUNDLE_ID);
            modelName = getIntent().getStringExtra(ARG_MODEL_NAME);
            modelType = getIntent().getIntExtra(ARG_MODEL_TYPE, 0);
            isAutoRenewable = getIntent().getBooleanExtra(ARG_AUTO_RENEWABLE, true);
            userArrayList = (ArrayList<SubscriptionUser>) getIntent().getSerializableExtra(ARG_USER_LIST);
            focalGroupId = getIntent().getStringExtra(ARG_FOCAL_GROUP_ID);
        }
        // Read whether or not a bundle id was given; checkType calls contains on this list
        // directly.
        paymentMethods = getIntent().getIntegerArrayListExtra(ARG_PAYMENT_METHODS);
        if (getIntent().hasExtra(ARG_CHANGE_PAYMENT)) {
            changePayment = getIntent().getBooleanExtra(ARG_CHANGE_PAYMENT, false);
            previousPaymentMethod = getIntent().getIntExtra(ARG_CURRENT_PAYMENT_METHOD, SUBSCRIPTION_PAYMENT_METHOD_CASH);
        }
    }


    @Override
    public void checkType() {
        // contains receives the int constant boxed to an Integer, so it matches list entries by
        // value. A list of [0, 1] shows both the cash and the card options.
        if (paymentMethods.contains(SUBSCRIPTION_PAYMENT_METHOD_CASH)) {
            onSpotTextView.setVisibility(View.VISIBLE);
            cashSeparator.setVisibility(View.VISIBLE);
            cashLayout.setVisibility(View.VISIBLE);
        } else {
            onSpotTextView.setVisibility(View.GONE);
            cashSeparator.setVisibility(View.GONE);
            cashLayout.setVisibility(View.GONE);
        }

        if (paymentMethods.contains(SUBSCRIPTION_PAYMENT_METHOD_CARD)) {
            // The Google Pay button is offered only inside the card branch, and only when the
            // active domain reports support for it.
            if (DomainManager.getActiveDomain().hasGooglePay())
                possiblyShowGooglePayButton();
            inAppSeparatorTextView.setVisibility(View.VISIBLE);
            payWithVisaLayout.setVisibility(View.VISIBLE);
            visaSeparatorView.setVisibility(View.VISIBLE);
            newCreditCardLayout.setVisibility(View.VISIBLE);
            setNewCreditCardLayout();
            // Runs after payWithVisaLayout was made visible, so the saved-card row is hidden again
            // whenever getDefaultCreditCard returns null.
            checkOldCreditCardButton();
        } else {
            inAppSeparatorTextView.setVisibility(View.GONE);
            payWithVisaLayout.setVisibility(View.GONE);
            visaSeparatorView.setVisibility(View.GONE);
            newCreditCardLayout.setVisibility(View.GONE);
        }

        // The credit card and wallet sections stay hidden whatever methods are allowed.
        creditCardLayout.setVisibility(View.GONE);
        walletLayout.setVisibility(View.GONE);
        walletSeparator.setVisibility(View.GONE);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
    }

    /**
     * The empty override means the base class's version does not run for this screen.
     */
    @Override
    public void setPaymentMethod() {

    }

    @Override
    public void setItemsListener() {
        super.setItemsListener();
        // In change mode the previous method is preselected, and the confirm button's listener
        // replaces the one super.setItemsListener set.
        if (changePayment) {
            selectPreviousPaymentTypeByDefault();
            confirmButton.setText(getString(R.string.confirm));
            confirmButton.setOnClickListener(view -> {
                // -1 means neither the cash nor the card radio button is checked, so the user is
                // told to choose and the screen stays open.
                int paymentType = getPaymentType();
                if (paymentType == -1)
                    Toast.makeText(mContext, R.string.payment_method_missing_message, Toast.LENGTH_LONG).show();
                else {
                    Intent intent = new Intent();
                    // RESULT_OK is sent both as the result code and as a "result" extra. A card
                    // id, taken from getChosenCreditCard, is added only for the card method.
                    intent.putExtra("result", Activity.RESULT_OK);
                    if (paymentType == SUBSCRIPTION_PAYMENT_METHOD_CARD)
                        intent.putExtra(SubmittedSubscriptionActivity.ARG_CREDIT_CARD_ID, getChosenCreditCard().getId());
                    intent.putExtra(SubmittedSubscriptionActivity.ARG_PAYMENT_TYPE, paymentType);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void selectPreviousPaymentTypeByDefault() {
        // A previous cash method selects item "1"; any other code, card or Google Pay alike,
        // selects item "3".
        if (previousPaymentMethod == SUBSCRIPTION_PAYMENT_METHOD_CASH)
            setItem("1");
        else
            setItem("3");
    }

    private int getPaymentType() {
        // Maps the checked radio button to a method code; this path can return cash or card but
        // never the Google Pay code.
        if (cashRadioButton.isChecked())
            return SUBSCRIPTION_PAYMENT_METHOD_CASH;
        else if (visaRadioButton.isChecked())
            return SUBSCRIPTION_PAYMENT_METHOD_CARD;
        else
            return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any request still running, so its success or error handlers are not
        // called after the activity is destroyed.
        compositeDisposable.dispose();
    }

    @Override
    public void openCreditCardWebView(String orderId) {
    }

    @Override
    public void payViaNewCard() {
        // Opens the new card screen instead of paying at once; its callback reloads the card list
        // through presenter.getCardsV2(true).
        NewCardActivity.launch(this,
                () -> presenter.getCardsV2(true)
        );
    }

    @Override
    public void payViaOldCreditCard(CreditCard creditCard) {
        // The payment entry points all call subscribe: a saved card here, a Google Pay token in
        // payWithGooglePayToken, and neither in payCashOrDeliverCreditCard.
        subscribe(creditCard, null);
    }

    @Override
    public void payWithGooglePayToken(String token) {
        subscribe(null, token);
    }

    private void subscribe(CreditCard creditCard, String googlePayToken) {
        String creditCardId = null;
        int paymentMethod;

        // A non-empty token wins even if a card is also given; otherwise a null card means cash.
        // For example, subscribe(null, "tok") sends code 3 with no card id, subscribe(null, null)
        // sends 0, and a card sends 1 with its id.
        if (!TextUtils.isEmpty(googlePayToken))
            paymentMethod = SUBSCRIPTION_PAYMENT_METHOD_GOOGLE_PAY;
        else if (creditCard == null)
            paymentMethod = SUBSCRIPTION_PAYMENT_METHOD_CASH;
        else{
            paymentMethod = SUBSCRIPTION_PAYMENT_METHOD_CARD;
            creditCardId = creditCard.getId();
        }

        // The loader stays up until a success or error handler hides it; a shared or slot call
        // stopped by checkData finishes the screen instead.
        showLoader();
        // The user id is read once per subscribe and reused unchanged by every retry of that
        // attempt.
        int userId = S.prefs.getUserProfile().getId();

        // The first request never carries a CSC, a previous order id or a 3DS event; only the
        // retry callbacks fill those in.
        switch (SubscriptionModel.ModelType.fromInt(modelType)) {
            case INDIVIDUAL:
                callIndividualApi(creditCardId, googlePayToken, paymentMethod, userId, null, null, null);
                break;
            case SHARED:
                // Without the users or the focal group checkData finishes the activity as canceled,
                // and no shared or slot call goes out.
                if (checkData())
                    callSharedApi(creditCardId, googlePayToken, paymentMethod, userId, null, null, null);
                break;
            case SLOT_BASED:
                if (checkData())
                    callSlotApi(creditCardId, googlePayToken, paymentMethod, userId, null, null, null);
                break;
        }
    }

    @Override
    public void payCashOrDeliverCreditCard(String orderID) {
        subscribe(null, null);
    }

    /**
     * Sends the individual subscription request on an io thread and handles the reply on the main
     * thread. Success goes to handleSuccessPayment, and a failure goes to handleError with two
     * retry callbacks that rebuild this same call. Neither a focal group nor member ids are sent
     * for this type.
     */
    private void callIndividualApi(String creditCardId, String googlePayToken, int paymentMethod,
                                   int userId, String csc, String previousOrderId, String previousThreeDsEvent) {
        compositeDisposable.add(new PostSubscribeIndividualApiAccess().subscribeIndividual(
                bundleId,
                modelName,
                userId,
                creditCardId,
                googlePayToken,
                isAutoRenewable,
                paymentMethod,
                csc,
                previousOrderId,
                previousThreeDsEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            hideLoader();
                            handleSuccessPayment((PostSubscribeApiResponse) response);
                        }, throwable ->
                                handleError(throwable,
                                        cvc -> {
                                            showLoader();
                                            // A CSC retry sends the entered code and clears any
                                            // previous order id and 3DS event.
                                            callIndividualApi(creditCardId, googlePayToken, paymentMethod, userId, cvc, null, null);
                                        },
                                        (orderId, googlePaytToken) -> {
                                            showLoader();
                                            // A 3DS retry keeps the CSC of the failed call and
                                            // adds the order id. The callback's token goes into
                                            // the previousThreeDsEvent slot, while the original
                                            // googlePayToken is sent unchanged.
                                            callIndividualApi(creditCardId, googlePayToken, paymentMethod, userId, csc, orderId, googlePaytToken);
                                        }))
        );
    }

    /**
     * Same flow as callIndividualApi, but the request also carries the focal group id and the
     * member user ids from getUserIds.
     */
    private void callSharedApi(String creditCardId, String googlePayToken, int paymentMethod,
                               int userId, String csc, String previousOrderId, String previousThreeDsEvent) {
        compositeDisposable.add(new PostSubscribeSharedApiAccess().subscribeShared(
                bundleId,
                modelName,
                userId,
                creditCardId,
                googlePayToken,
                isAutoRenewable,
                paymentMethod,
                focalGroupId,
                getUserIds(),
                csc,
                previousOrderId,
                previousThreeDsEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            hideLoader();
                            handleSuccessPayment((PostSubscribeApiResponse) response);
                        }, throwable ->
                                handleError(throwable,
                                        cvc -> {
                                            showLoader();
                                            // As in the individual call, a CSC retry clears the
                                            // order id and 3DS event, and a 3DS retry keeps the
                                            // earlier CSC.
                                            callSharedApi(creditCardId, googlePayToken, paymentMethod, userId, cvc, null, null);
                                        },
                                        (orderId, googlePaytToken) -> {
                                            showLoader();
                                            callSharedApi(creditCardId, googlePayToken, paymentMethod, userId, csc, orderId, googlePaytToken);
                                        }))
        );
    }

    /**
     * Same flow as callSharedApi, sent to the slot endpoint instead.
     */
    private void callSlotApi(String creditCardId, String googlePayToken, int paymentMethod,
                             int userId, String csc, String previousOrderId, String previousThreeDsEvent) {
        compositeDisposable.add(new PostSubscribeSlotApiAccess().subscribeSlot(
                bundleId,
                modelName,
                userId,
                creditCardId,
                googlePayToken,
                isAutoRenewable,
                paymentMethod,
                focalGroupId,
                getUserIds(),
                csc,
                previousOrderId,
                previousThreeDsEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            hideLoader();
                            handleSuccessPayment((PostSubscribeApiResponse) response);
                        }, throwable ->
                                handleError(throwable,
                                        cvc -> {
                                            showLoader();
                                            callSlotApi(creditCardId, googlePayToken, paymentMethod, userId, cvc, null, null);
                                        },
                                        (orderId, googlePaytToken) -> {
                                            showLoader();
                                            callSlotApi(creditCardId, googlePayToken, paymentMethod, userId, csc, orderId, googlePaytToken);
                                        }))
        );
    }

    private void checkOldCreditCardButton() {
        if (S.prefs.getDefaultCreditCard() == null) {
            payWithVisaLayout.setVisibility(View.GONE);
            visaSeparatorView.setVisibility(View.GONE);
        } else {
            payWithVisaLayout.setVisibility(View.VISIBLE);
            visaSeparatorView.setVisibility(View.VISIBLE);
        }
    }

    private void setNewCreditCardLayout() {
        // The new-card row itself is the click target, so its radio button is hidden and a tap
        // goes straight to payViaNewCard.
        newCardRadioButton.setVisibility(View.GONE);
        newCreditCardLayout.setOnClickListener(v -> payViaNewCard());
    }

    private void handleSuccessPayment(PostSubscribeApiResponse response) {
        // Only POSTED opens the success screen. NONE, or a missing response or details, shows a
        // generic error and leaves the screen open. Every other state opens the submitted
        // subscription screen with the subscription id. The first and last cases both finish with
        // RESULT_OK.
        if (response != null && response.getSubscriptionDetails() != null) {
            SubscriptionDetails subscriptionDetails = response.getSubscriptionDetails();
            SubscriptionDetails.SubscriptionState subscriptionState = subscriptionDetails.getSubscriptionState();
            if (subscriptionState.equals(SubscriptionDetails.SubscriptionState.POSTED)) {
                openPaymentSuccess(response.getSubscriptionDetails());
                finishWithSuccess();
            } else if (subscriptionState.equals(SubscriptionDetails.SubscriptionState.NONE)) {
                showGenericErrorToast();
            } else {
                Intent intent = new Intent(getBaseContext(), SubmittedSubscriptionActivity.class);
                String id = subscriptionDetails.getId();
                intent.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, id);
                startActivity(intent);
                finishWithSuccess();
            }
        } else
            showGenericErrorToast();

    }

    private void handleError(Throwable throwable, CscCallback cscCallback, ThreeDSCallback threeDSCallback) {
        // The loader is hidden first because every branch either waits on a dialog, starts the 3DS
        // step or ends the attempt.
        hideLoader();
        ApiErrorResponse errorResponse = (ApiErrorResponse) throwable;
        // For a CSC error a non-cancelable dialog asks for the code in a numeric password field.
        // OK resends the request through cscCallback, while Cancel only dismisses the dialog, so
        // nothing is resent.
        if (errorResponse.getType() == ApiErrorType.CSC_REQUIRED) {
            EditText editText = new EditText(mContext);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionPaymentMethodActivity.this);
            builder.setMessage(R.string.payment__csc_input_message);
            builder.setCancelable(false);
            builder.setView(editText);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                S.hideKeyboard(mContext, editText);
                cscCallback.onCscEntered(editText.getText().toString());
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                S.hideKeyboard(mContext, editText);
                dialog.dismiss();
            });
            builder.show();
            // Focus and the soft keyboard are requested 300 ms later, after show() has been
            // called.
            new Handler().postDelayed(() -> {
                editText.requestFocus();
                S.showSoftKeyboard(mContext, editText);
            }, 300);
        } else if (errorResponse.getType() == ApiErrorType.ThreeDS_REQUIRED) {
            Api3DSErrorResponse threeDSErrorResponse = ((Api3DSErrorResponse) errorResponse);
            // threeDSCallback, which resends the request, is passed on together with the order id
            // and Google Pay token taken from the error.
            callAuthenticateWith3DS(threeDSCallback, threeDSErrorResponse.getOrderId(), threeDSErrorResponse.getGooglePayToken());
        } else {
            // Any other error type goes to the base class's handler.
            handleApiErrorResponseByType(throwable);
        }
    }

    private void openPaymentSuccess(SubscriptionDetails subscriptionDetails) {
        Intent intent = new Intent(getBaseContext(), SubscriptionPaymentSuccessActivity.class);
        // The success screen receives the details under ARG_SUBSCRIPTION_DETAILS.
        intent.putExtra(ARG_SUBSCRIPTION_DETAILS, subscriptionDetails);
        startActivity(intent);
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void finishWithFailure() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private ArrayList<String> getUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Maps each member to its user id in list order, keeping duplicates; members "a" and "b"
        // give ["a", "b"]. It is reached only after checkData has confirmed the list is non-empty.
        for (int i = 0; i < userArrayList.size(); i++) {
            ids.add(userArrayList.get(i).getUserId());
        }
        return ids;
    }

    /**
     * Shared and slot subscriptions need member users and a focal group. If either is missing the
     * result is canceled and false is returned, so the caller sends nothing.
     */
    private boolean checkData() {
        if (userArrayList == null || userArrayList.isEmpty() || focalGroupId == null || focalGroupId.isEmpty()) {
            finishWithFailure();
            return false;
        }
        return true;
    }

    /**
     * Retry hook that the CSC dialog calls with the entered code.
     */
    interface CscCallback {
        void onCscEntered(String cscValue);
    }

    /**
     * Retry hook for the 3DS step; its first argument becomes previousOrderId and its second
     * becomes previousThreeDsEvent of the resent request.
     */
    public interface ThreeDSCallback {
        void on3DSVerified(String orderId, String googlePayToken);
    }
}
