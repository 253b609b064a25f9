/*
 * Abstract payment-method picker that subclasses finish by supplying the actual payment calls.
 * preGUI reads the total and currency from the launch Intent and creates the presenter; postGUI
 * asks the presenter for saved cards and wires the option rows, and onCardsLoaded then stores a
 * default card in S.prefs and shows it. Each row or radio button goes through setItem, which
 * leaves at most one of the six radio buttons checked, and the confirm button picks the subclass
 * hook from whichever is checked. Results from the card picker and from Google Pay both come back
 * through onActivityResult, told apart by request code. possiblyShowGooglePayButton must run
 * before payWithGooglePay, because it creates the payments client that payWithGooglePay uses.
 */
package mobi.ixtevan.raylibrary.features.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.color.MaterialColors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CreditCardActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.OrderHandler;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.PaymentsUtil;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter callbacks such as onCardsLoaded and showCSCDialog reach this screen through
 * PaymentMethodContract.View; the abstract methods below are where a subclass performs each kind
 * of payment.
 */
public abstract class PaymentMethodActivity extends RayBaseActivity implements PaymentMethodContract.View {

    protected PaymentMethodContract.Presenter presenter;

    /**
     * Intent extra keys read in preGUI; a missing total reads as 0 and a missing currency as null.
     */
    public static String ARG_TOTAL = "total";
    public static String ARG_CURRENCY = "currency";

    /**
     * Option keys passed to setItem, each selecting exactly one radio button.
     */
    public static final String CASH = "1";
    public static final String CREDIT_CARD = "2";
    public static final String IN_APP_CREDIT_CARD = "3";
    public static final String IN_APP_WALLET = "4";
    public static final String IN_APP_NEW_CREDIT_CARD = "5";
    public static final String GOOGLE_PAY = "6";
    public ConstraintLayout cashLayout;
    public RadioButton cashRadioButton;
    public ConstraintLayout creditCardLayout;
    public RadioButton creditCardRadioButton;
    public ConstraintLayout payWithVisaLayout;
    public View visaSeparatorView;
    public RadioButton visaRadioButton;
    public ConstraintLayout newCreditCardLayout;
    public RadioButton newCardRadioButton;
    public FFButton confirmButton;
    public FFTextView onSpotTextView;
    public double total;
    public String currency;
    private CustomImageView typeOfDefaultCreditCardImageView;
    private FFTextView cardNumberTextView;
    private FFTextView changeTextView;
    private CreditCard chosenCreditCard;
    private ArrayList<CreditCard> creditCards;
    private PaymentsClient paymentsClient;
    public ConstraintLayout googlePayLayout;
    public RadioButton googlePayRadioButton;
    public ConstraintLayout walletLayout;
    public RadioButton walletRadioButton;
    public View walletSeparator;
    public View cashSeparator;
    public TextView inAppSeparatorTextView;
    /**
     * Request codes that onActivityResult uses to tell the card-picker result from the Google Pay
     * result.
     */
    public static final int CARD_CARD_RESPONSE = 117;
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    /**
     * Sent by getOrderId along with the total and currency; nothing in this class assigns them, so
     * a subclass must set them before calling getOrderId.
     */
    public String entityType;
    public String orderType;
    public String entityId;

    @Override
    public void preGUI(Bundle state) {
        super.preGUI(state);

        // Created here, before postGUI, because postGUI calls the presenter straight away.
        presenter = new PaymentMethodPresenter(this);
        currency = getIntent().getStringExtra(ARG_CURRENCY);
        total = getIntent().getDoubleExtra(ARG_TOTAL, 0);
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        inAppSeparatorTextView = findViewById(R.id.inApp_seperator_textView);
        cashLayout = findViewById(R.id.layout_cash);
        googlePayLayout = findViewById(R.id.layout_pay_with_google_pay);
        walletLayout = findViewById(R.id.layout_wallet);
        changeTextView = findViewById(R.id.textView_change);
        creditCardLayout = findViewById(R.id.layout_credit_card);
        payWithVisaLayout = findViewById(R.id.layout_pay_with_visa);
        newCreditCardLayout = findViewById(R.id.layout_new_credit_card);
        walletSeparator = findViewById(R.id.view_wallet_separator);
        cardNumberTextView = findViewById(R.id.textView_card_number);
        visaSeparatorView = findViewById(R.id.view_visa_separator);
        cashSeparator = findViewById(R.id.cash_separator);
        onSpotTextView = findViewById(R.id.textView_on_spot);
        cashRadioButton = findViewById(R.id.radio_button_cash);
        googlePayRadioButton = findViewById(R.id.radio_button_googlepay);
        visaRadioButton = findViewById(R.id.radio_button_visa);
        walletRadioButton = findViewById(R.id.radio_button_wallet);
        creditCardRadioButton = findViewById(R.id.radio_button_credit_card);
        newCardRadioButton = findViewById(R.id.radio_button_new_card);
        confirmButton = findViewById(R.id.btn_confirm);
        typeOfDefaultCreditCardImageView = findViewById(R.id.imageView_pay_with_visa);
        // Start state: the wallet, saved-card and Google Pay rows and their separators are hidden.
        // Of these, this class only ever shows the Google Pay row again, in
        // possiblyShowGooglePayButton.
        cashRadioButton.setVisibility(View.VISIBLE);
        visaRadioButton.setVisibility(View.VISIBLE);
        walletRadioButton.setVisibility(View.VISIBLE);
        creditCardRadioButton.setVisibility(View.VISIBLE);
        newCardRadioButton.setVisibility(View.GONE);
        walletLayout.setVisibility(View.GONE);
        walletSeparator.setVisibility(View.GONE);
        payWithVisaLayout.setVisibility(View.GONE);
        visaSeparatorView.setVisibility(View.GONE);
        googlePayLayout.setVisibility(View.GONE);

    }

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);
        // Requests the saved cards, which arrive in onCardsLoaded; passing false there keeps the
        // stored default card whenever it is still in the list.
        presenter.getCardsV2(false);
        setPaymentMethod();
        setItemsListener();
    }

    /**
     * Chooses the default card and stores it in S.prefs. With shouldChangeCard true the last card
     * wins: for three cards that is index 2. Otherwise the stored default is kept if contains
     * finds it in the list, else index 0 is used. An empty list stores null. The value is then
     * read back from prefs, shown by checkToShowCreditCard, and checkType runs afterwards.
     */
    @Override
    public void onCardsLoaded(List<? extends CreditCard> creditCardList, boolean shouldChangeCard) {
        // Kept as an ArrayList because the change link puts this list into an Intent extra.
        creditCards = new ArrayList<>(creditCardList);
        int size = creditCards.size();
        if (size != 0) {
            if (shouldChangeCard) {
                S.prefs.setDefaultCreditCard(creditCards.get(size - 1));
            } else {
                CreditCard defaultCreditCard = S.prefs.getDefaultCreditCard();
                if (defaultCreditCard != null && creditCards.contains(defaultCreditCard)) {
                    S.prefs.setDefaultCreditCard(defaultCreditCard);
                } else {
                    S.prefs.setDefaultCreditCard(creditCards.get(0));
                }
            }
        } else {
            S.prefs.setDefaultCreditCard(null);
        }
        checkToShowCreditCard(S.prefs.getDefaultCreditCard());
        checkType();
    }

    /**
     * Creates the payments client that payWithGooglePay needs, then asks Google Pay whether it can
     * be used. The Google Pay row becomes visible only if the task returns true. If the readiness
     * JSON is null, or getResult throws, the row keeps its current visibility, which starts as
     * GONE in GUI.
     */
    public void possiblyShowGooglePayButton() {
        paymentsClient = PaymentsUtil.createPaymentsClient(this);
        JSONObject isReadyToPayJson = PaymentsUtil.isReadyToPayRequest();
        if (isReadyToPayJson == null) {
            return;
        }

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());

        Task<Boolean> task = paymentsClient.isReadyToPay(request);
        task.addOnCompleteListener(
                task1 -> {
                    try {
                        boolean result = task1.getResult();
                        googlePayLayout.setVisibility(result ? View.VISIBLE : View.GONE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Shows the confirm button and on-spot texts in every case. With a card, it becomes
     * chosenCreditCard and the saved-card row is enabled and filled. With null, the row and its
     * change link are disabled and its click listener removed, while chosenCreditCard keeps
     * whatever it held before.
     */
    private void checkToShowCreditCard(CreditCard creditCard) {
        confirmButton.setVisibility(View.VISIBLE);
        onSpotTextView.setVisibility(View.VISIBLE);
        inAppSeparatorTextView.setVisibility(View.VISIBLE);
        if (creditCard != null) {
            chosenCreditCard = creditCard;
            cardNumberTextView.setText(creditCard.getNumber());
            payWithVisaLayout.setEnabled(true);
            changeTextView.setEnabled(true);
            changeTextView.setVisibility(View.VISIBLE);
            visaRadioButton.setEnabled(true);
            payWithVisaLayout.setBackgroundColor(MaterialColors.getColor(payWithVisaLayout, R.attr.colorSurface));
            payWithVisaLayout.setOnClickListener((View view) -> setItem(IN_APP_CREDIT_CARD));
            typeOfDefaultCreditCardImageView.setImageDrawable(getCreditCardDrawable(creditCard.getBrand()));
        } else {
            payWithVisaLayout.setEnabled(false);
            changeTextView.setEnabled(false);
            changeTextView.setVisibility(View.GONE);
            visaRadioButton.setEnabled(false);
            payWithVisaLayout.setOnClickListener(null);
            payWithVisaLayout.setBackgroundColor(MaterialColors.getColor(payWithVisaLayout, R.attr.colorSurface));
        }
    }

    /**
     * Matches the brand case-insensitively, with Locale.ROOT so the lowercasing does not depend on
     * the device language; for example "VISA" gives the visa drawable. Any other brand, and null,
     * gives null.
     */
    private Drawable getCreditCardDrawable(String brand) {
        if (brand != null) {
            switch (brand.toLowerCase(Locale.ROOT)) {
                case "visa":
                    return ContextCompat.getDrawable(mContext, R.drawable.visa_card);
                case "mastercard":
                    return ContextCompat.getDrawable(mContext, R.drawable.mastercard);
                default:
                    return null;
            }
        } else return null;
    }

    /**
     * Asks the server for an order id for the active domain, this total and currency, and the
     * entity and order fields. On success the response is cast to OrderHandler and the id goes to
     * the subclass through openCreditCardWebView. Only the success callback is overridden here.
     */
    public void getOrderId() {
        Petition.getOrderId(
                mContext,
                DomainManager.getActiveDomainId(),
                orderType,
                total,
                currency,
                entityType,
                entityId)
                .setPetitionListener(
                        new PetitionListener(this) {
                            @Override
                            public void onSuccessful(Object response, boolean fromCache) {
                                OrderHandler orderHandler = (OrderHandler) response;
                                String orderId = orderHandler.getOrderId();
                                openCreditCardWebView(orderId);
                            }
                        })
                .run();
    }

    /**
     * Every row and its radio button route through setItem, so choosing one option unchecks the
     * rest.
     */
    public void setItemsListener() {
        cashLayout.setOnClickListener((View view) -> setItem(CASH));
        googlePayLayout.setOnClickListener((View view) -> setItem(GOOGLE_PAY));
        cashRadioButton.setOnClickListener((View view) -> setItem(CASH));
        creditCardLayout.setOnClickListener((View view) -> setItem(CREDIT_CARD));
        creditCardRadioButton.setOnClickListener((View view) -> setItem(CREDIT_CARD));
        walletLayout.setOnClickListener((View view) -> setItem(IN_APP_WALLET));
        walletRadioButton.setOnClickListener((View view) -> setItem(IN_APP_WALLET));
        payWithVisaLayout.setOnClickListener((View view) -> setItem(IN_APP_CREDIT_CARD));
        visaRadioButton.setOnClickListener((View view) -> setItem(IN_APP_CREDIT_CARD));
        googlePayRadioButton.setOnClickListener((View view) -> setItem(GOOGLE_PAY));
        // Unlike its radio button, tapping the new-card row also starts payViaNewCard at once,
        // without waiting for confirm.
        newCreditCardLayout.setOnClickListener((View view) -> {
            setItem(IN_APP_NEW_CREDIT_CARD);
            payViaNewCard();
        });
        newCardRadioButton.setOnClickListener((View view) -> setItem(IN_APP_NEW_CREDIT_CARD));
        // Opens the card picker with the loaded list; the card chosen there comes back in
        // onActivityResult under CARD_CARD_RESPONSE.
        changeTextView.setOnClickListener((View view) -> {
            Intent intent = new Intent(mContext, CreditCardActivity.class);
            intent.putExtra("CREDIT_CARDS", creditCards);
            startActivityForResult(intent, CARD_CARD_RESPONSE);
        });

        // The branches are tested in this order, and the first checked radio button wins. Cash and
        // card-on-delivery both pass an empty CSC. Any other state, including having only the
        // wallet radio checked, shows the select-a-payment-method warning.
        confirmButton.setOnClickListener((View view) -> {
            if (cashRadioButton.isChecked() || creditCardRadioButton.isChecked()) {
                payCashOrDeliverCreditCard("");
            } else if (newCardRadioButton.isChecked()) {
                payViaNewCard();
            } else if (visaRadioButton.isChecked()) {
                payViaOldCreditCard(chosenCreditCard);
            } else if (googlePayRadioButton.isChecked()) {
                payWithGooglePay();
            } else {
                AlertDialog mAlert = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();
                mAlert.setTitle(getString(R.string.warning));
                mAlert.setMessage(getString(R.string.select_a_payment_method));
                mAlert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.ok), (dialog, which) -> dialog.dismiss());

                mAlert.show();
            }
        });
    }

    /**
     * Subclass hook that gets the order id produced by getOrderId.
     */
    public abstract void openCreditCardWebView(String orderId);

    public abstract void payViaOldCreditCard(CreditCard creditCard);

    public abstract void payViaNewCard();

    /**
     * Gets the card security code; the confirm button always passes an empty string.
     */
    public abstract void payCashOrDeliverCreditCard(String csc);

    /**
     * Gets the token taken from Google Pay's tokenizationData in handlePaymentSuccess.
     */
    public abstract void payWithGooglePayToken(String token);

    public abstract void setPaymentMethod();

    public abstract void checkType();

    /**
     * Asks for the card security code in a numeric field whose input is masked. Because the dialog
     * is not cancelable, it can only be closed with its two buttons. OK shows the loader and sends
     * the typed text to the presenter, even if it is empty.
     */
    @Override
    public void showCSCDialog(CreditCard creditCard) {
        EditText editText = new EditText(mContext);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.payment__csc_input_message);
        builder.setCancelable(false);
        builder.setView(editText);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            S.hideKeyboard(mContext, editText);
            showLoader();
            presenter.payCreditCardTest(creditCard, editText.getText().toString());
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            S.hideKeyboard(mContext, editText);
            dialog.dismiss();
        });
        builder.show();
        // Focuses the field and opens the keyboard after 300 ms, once the dialog is on screen.
        new Handler().postDelayed(() -> {
            editText.requestFocus();
            S.showSoftKeyboard(mContext, editText);
        }, 300);
    }

    /**
     * Makes the Google Pay row unclickable so it cannot be tapped twice while the sheet is open;
     * onActivityResult makes it clickable again for LOAD_PAYMENT_DATA_REQUEST_CODE. The total goes
     * in as String.valueOf, so 10.0 becomes "10.0".
     */
    public void payWithGooglePay() {
        googlePayLayout.setClickable(false);
        JSONObject paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(String.valueOf(total), currency);
        if (paymentDataRequestJson == null) {
            Toast.makeText(this, getString(R.string.error_again), Toast.LENGTH_LONG).show();
            Log.e("RequestPayment", "Can't fetch payment data request");
            return;
        }
        PaymentDataRequest request =
                PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
        Task<PaymentData> paymentDataTask = paymentsClient.loadPaymentData(request);

        // The result arrives in onActivityResult with LOAD_PAYMENT_DATA_REQUEST_CODE.
        AutoResolveHelper.resolveTask(paymentDataTask, this, LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    /**
     * Unchecks all six radio buttons first, so at most one stays checked. An unknown key leaves
     * none checked.
     */
    public void setItem(String key) {
        resetRadioButton();
        switch (key) {
            case CASH:
                cashRadioButton.setChecked(true);
                break;
            case CREDIT_CARD:
                creditCardRadioButton.setChecked(true);
                break;
            case IN_APP_CREDIT_CARD:
                visaRadioButton.setChecked(true);
                break;
            case IN_APP_WALLET:
                walletRadioButton.setChecked(true);
                break;
            case IN_APP_NEW_CREDIT_CARD:
                newCardRadioButton.setChecked(true);
                break;
            case GOOGLE_PAY:
                googlePayRadioButton.setChecked(true);
            default:
                break;
        }
    }

    private void resetRadioButton() {
        cashRadioButton.setChecked(false);
        creditCardRadioButton.setChecked(false);
        visaRadioButton.setChecked(false);
        walletRadioButton.setChecked(false);
        newCardRadioButton.setChecked(false);
        googlePayRadioButton.setChecked(false);
    }

    public CreditCard getChosenCreditCard() {
        return chosenCreditCard;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A card picked in the picker is selected and shown, but is not saved as the default in
        // S.prefs. If the card request returns null data, control falls to the else branch, where
        // no case matches and nothing happens.
        if (requestCode == CARD_CARD_RESPONSE && data != null) {
            Serializable serializable = data.getSerializableExtra("CREDIT_CARD");
            if (serializable != null) {
                CreditCard creditCard = (CreditCard) serializable;
                setItem(IN_APP_CREDIT_CARD);
                checkToShowCreditCard(creditCard);
            }
        } else {
            switch (requestCode) {
                case LOAD_PAYMENT_DATA_REQUEST_CODE:
                    // Runs for every Google Pay result code, so the row is usable again after
                    // success, cancel or error.
                    googlePayLayout.setClickable(true);
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // Only RESULT_OK with non-null PaymentData goes on; cancel and error
                            // leave the screen as it is.
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            if (paymentData != null) {
                                handlePaymentSuccess(paymentData);
                            }
                            break;
                        case Activity.RESULT_CANCELED:
                            break;
                        case AutoResolveHelper.RESULT_ERROR:
                            break;
                        default:
                            // Do nothing.
                    }
                default:
                    // Do nothing.
            }
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getResources().getString(R.string.payment_method),
                RayToolbar.Type.SUB,
                true
        );
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_payment_method;
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the result JSON. An empty token shows
     * the retry toast. A missing key makes getJSONObject or getString throw JSONException, which
     * also shows the retry toast.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();
        String token;
        if (paymentInfo == null) {
            return;
        }
        try {
            JSONObject paymentMethodData =
                    new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            token =
                    paymentMethodData.getJSONObject("tokenizationData").getString("token");
            if (!TextUtils.isEmpty(token)) {
                payWithGooglePayToken(token);
            } else {
                Toast.makeText(this, getString(R.string.error_again), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            Toast.makeText(this, getString(R.string.error_again), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Hands the order id and token to the presenter, which reports the outcome through the given
     * ThreeDSCallback.
     */
    public void callAuthenticateWith3DS(SubscriptionPaymentMethodActivity.ThreeDSCallback callback, String orderId, String token) {
        presenter.callAuthenticateWith3DS(callback, orderId, token);
    }
}
