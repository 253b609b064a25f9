/*
 * Gates a payment behind either a fingerprint check or a four-digit PIN that is compared with the
 * PIN stored in S.prefs. preGUI reads the payment details from the intent, GUI binds the views and
 * loads the saved PIN, and postGUI picks fingerprint or PIN mode, sometimes only after a
 * permission request. Digits from the numeric keyboard fill pinCode, and the fourth digit starts a
 * delayed check that updates an attempt counter kept in S.prefs. A matching PIN or a fingerprint
 * success both reach showSuccessfulPayment, which routes by type and finishes; finish, back and
 * destroy each cancel the fingerprint handler.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.RayFingerPrintAuthentication.FingerprintHandler;
import mobi.ixtevan.raylibrary.RayFingerPrintAuthentication.RayFingerPrint;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;
import mobi.ixtevan.rayui.NumericKeyboard;

public class PinCodeAndFingerPrintActivity extends NumericKeyboard implements FingerprintHandler.FingerprintHelperListener {

    /**
     * Wrong PINs in a row after which every entry is refused until the PIN is set again.
     */
    static final int MAX_PIN_ATTEMPTS = 5;

    /**
     * Stored PIN digits, compared with pinCode by List.equals, so count, order and the form of
     * each entry must all match what addPinNumber stores.
     */
    private List<String> savedPinCode;

    /**
     * Kept as text: postGUI parses it as a double for display, while the MERCHANT and CLOSE route
     * needs whole-number text for Integer.valueOf.
     */
    private String amount;
    /**
     * These four fields are filled only when the intent has a TITLE extra; otherwise they stay
     * null, and seconds stays 0.
     */
    private String code;
    private String currency;
    private String title;
    private String type;
    private String qrUrl;
    private int seconds;

    private LinearLayout stepbarPin;
    private LinearLayout numericKeyboardLayout;
    private CustomImageView firstPin;
    private CustomImageView secondPin;
    private CustomImageView thirdPin;
    private CustomImageView fourthPin;
    private FFTextView errorTextView;
    private FFTextView payDescriptionTextView;
    private CustomImageView fingerPrintImageView;
    private FFButton pinCodeAuthorizationButton;
    private FFTextView biometricAuthorizationTextView;
    private FFTextView amountValueTextView;
    private FingerprintHandler fingerprintHandler;

    /**
     * Digits entered so far, from 0 to 4 entries; entry n matches the nth indicator dot. It is
     * created in postGUI, so key handling relies on postGUI having run.
     */
    private List<String> pinCode;
    /**
     * Every path that calls setPinCodeLayout sets this first; true also means the PIN layout
     * offers a button back to fingerprint mode.
     */
    private Boolean isFingerPrintAvailable;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        // Chooses the route that showSuccessfulPayment takes after authorization.
        type = getIntent().getStringExtra("TYPE");
        amount = getIntent().getStringExtra("AMOUNT");
        currency = getIntent().getStringExtra("CURRENCY");
        if (getIntent().hasExtra("TITLE")) {
            title = getIntent().getStringExtra("TITLE");
            code = getIntent().getStringExtra("CODE");
            qrUrl = getIntent().getStringExtra("QR_URL");
            seconds = getIntent().getIntExtra("SECONDS", 0);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        this.firstPin = findViewById(R.id.first_pin);
        this.secondPin = findViewById(R.id.second_pin);
        this.thirdPin = findViewById(R.id.third_pin);
        this.fourthPin = findViewById(R.id.fourth_pin);
        this.stepbarPin = findViewById(R.id.stepbar_pin);
        this.errorTextView = findViewById(R.id.textView_error);
        this.amountValueTextView = findViewById(R.id.textView_amount_value);
        this.fingerPrintImageView = findViewById(R.id.imageView_finger_print);
        this.numericKeyboardLayout = findViewById(R.id.layout_numeric_keyboard);
        this.payDescriptionTextView = findViewById(R.id.textView_pay_description);
        this.pinCodeAuthorizationButton = findViewById(R.id.button_pin_code_authorization);
        this.biometricAuthorizationTextView = findViewById(R.id.textView_biometric_authorization);

        // Read once here, so a PIN changed in prefs while this screen is open is not seen.
        savedPinCode = S.prefs.getWalletPinCode();

    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        pinCode = new ArrayList<>();
        // Fingerprint is tried only if the user enabled it. Type 0 goes to the PIN pad, type 1
        // asks for USE_FINGERPRINT and waits for onRequestPermissionsResult, and type 2 starts the
        // sensor now. A null or any other value leaves the layout untouched.
        if (S.prefs.getWalletFingerPrint()) {
            Integer walletAuthenticationType = RayFingerPrint.initializeAuthenticationType(mContext);
            if (walletAuthenticationType != null) {
                if (walletAuthenticationType == 0) {
                    isFingerPrintAvailable = false;
                    setPinCodeLayout();
                } else if (walletAuthenticationType == 1) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_FINGERPRINT}, 1111);
                } else if (walletAuthenticationType == 2) {
                    isFingerPrintAvailable = true;
                    initializeFingerPrint();
                }
            }
        } else {
            isFingerPrintAvailable = false;
            setPinCodeLayout();
        }
        // Prefixes the currency code and a space to the formatted amount; amount must parse as a
        // double.
        String value = currency + " " + S.prefs.getFormatterPrice(currency, Double.parseDouble(this.amount));
        amountValueTextView.setText(value);
    }

    private void initializeFingerPrint() {
        FingerprintManager.CryptoObject cryptoObject = RayFingerPrint.initializeFingerPrint();
        // With no crypto object the user falls back to the PIN pad, and isFingerPrintAvailable
        // becomes false, so the switch-back button is hidden.
        if (cryptoObject == null) {
            isFingerPrintAvailable = false;
            setPinCodeLayout();
        } else {
            setFingerPrintLayout();
            // The handler reports back through authenticationSucceeded and authenticationFailed on
            // this activity.
            fingerprintHandler = new FingerprintHandler(this);
            fingerprintHandler.startAuth(RayFingerPrint.fingerprintManager, cryptoObject);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1111 matches the request made in postGUI; an empty result, as when the request is
        // interrupted, counts as a denial.
        if (requestCode == 1111) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                isFingerPrintAvailable = false;
                setPinCodeLayout();
            } else {
                isFingerPrintAvailable = true;
                initializeFingerPrint();
            }
        }
    }

    private void setFingerPrintLayout() {

        // The keypad and PIN dots are hidden, so no digits can be entered while this layout shows.
        hideKeyboard();
        this.stepbarPin.setVisibility(View.GONE);
        this.fingerPrintImageView.setVisibility(View.VISIBLE);
        this.pinCodeAuthorizationButton.setVisibility(View.VISIBLE);
        this.biometricAuthorizationTextView.setVisibility(View.VISIBLE);

        // Only the text changes here; the error stays hidden until authenticationFailed makes it
        // visible.
        this.errorTextView.setText(R.string.incorrect_biometric_id);
        this.pinCodeAuthorizationButton.setText(R.string.pin_code_authorization);
        this.payDescriptionTextView.setText(R.string.generate_with_id_verification);
        // Switching only changes the views. The fingerprint handler keeps running, so a matching
        // finger still completes the payment from the PIN layout.
        this.pinCodeAuthorizationButton.setOnClickListener(view -> setPinCodeLayout());

    }

    private void setPinCodeLayout() {

        showKeyboard();
        this.stepbarPin.setVisibility(View.VISIBLE);
        this.stepbarPin.setFocusable(true);
        this.stepbarPin.setFocusableInTouchMode(true);
        this.fingerPrintImageView.setVisibility(View.GONE);
        this.biometricAuthorizationTextView.setVisibility(View.GONE);

        this.errorTextView.setText(R.string.incorrect_pin_code);
        this.payDescriptionTextView.setText(R.string.dues__enter_pin_to_generate_pay_due);

        // In fingerprint mode the button is detached from the bottom and placed under the amount,
        // then becomes the way back to the sensor.
        if (isFingerPrintAvailable) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pinCodeAuthorizationButton.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = R.id.textView_amount_value;
            pinCodeAuthorizationButton.setLayoutParams(layoutParams);

            this.pinCodeAuthorizationButton.setText(R.string.biometric_id);
            this.pinCodeAuthorizationButton.setOnClickListener(view -> setFingerPrintLayout());

        } else {
            this.pinCodeAuthorizationButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNumericKeyDown(int keyCode) {
        // Any key press hides the error from the last failed attempt.
        errorTextView.setVisibility(View.INVISIBLE);
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            removePinNumber();
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The key code itself, cast to char, is what gets stored; other keys are ignored.
            addPinNumber((char) keyCode);
        }
    }

    private void removePinNumber() {
        // Deleting on an empty entry does nothing. Otherwise the dot for the last digit goes off
        // before that digit is removed; for example, size 3 turns off thirdPin and leaves 2
        // digits.
        if (!pinCode.isEmpty()) {
            switch (pinCode.size()) {
                case 4: {
                    fourthPin.setActivated(false);
                    break;
                }
                case 3: {
                    thirdPin.setActivated(false);
                    break;
                }
                case 2: {
                    secondPin.setActivated(false);
                    break;
                }
                case 1: {
                    firstPin.setActivated(false);
                    break;
                }
            }
            pinCode.remove(pinCode.size() - 1);
        }
    }

    private void addPinNumber(char unicode) {
        // Digits past the fourth are ignored, so quick extra presses inside the 100 ms delay do
        // not change the entry being checked.
        if (pinCode.size() >= 4) {
            return;
        }
        pinCode.add(String.valueOf(unicode));
        // The size after adding picks the dot to light; at 4 the check also starts.
        switch (pinCode.size()) {
            case 4: {
                fourthPin.setActivated(true);
                checkPinCode();
                break;
            }
            case 3: {
                thirdPin.setActivated(true);
                break;
            }
            case 2: {
                secondPin.setActivated(true);
                break;
            }
            case 1: {
                firstPin.setActivated(true);
                break;
            }
        }
    }

    private void checkPinCode() {
        // The 100 ms delay lets the fourth dot show before the result clears or leaves the screen.
        new Handler().postDelayed(() -> {
            // The counter lives in prefs, so it carries over between launches. Only a success
            // resets it to 0, and each failure adds one, including refusals from the limit. For
            // example, after 5 wrong entries the counter is 5; a correct PIN then fails 5 < 5, the
            // counter becomes 6, and the error shows.
            if (S.prefs.getWalletPinAttempts() < MAX_PIN_ATTEMPTS && pinCode.equals(savedPinCode)) {
                S.prefs.setWalletPinAttempts(0);
                showSuccessfulPayment();
            } else {
                S.prefs.setWalletPinAttempts(S.prefs.getWalletPinAttempts() + 1);
                showErrorMessage();
                // On a mismatch the entry is cleared so the next four digits start over; after
                // MAX_PIN_ATTEMPTS wrong ones in a row even the right PIN is refused.
                resetPinCode();
            }
        }, 100);
    }

    private void resetPinCode() {
        firstPin.setActivated(false);
        secondPin.setActivated(false);
        thirdPin.setActivated(false);
        fourthPin.setActivated(false);
        pinCode.clear();
    }

    private void showErrorMessage() {
        errorTextView.setVisibility(View.VISIBLE);
    }

    private void showSuccessfulPayment() {

        // MERCHANT and CLOSE open WalletCodeActivity with the intent details, CREDIT_CARD_TOP_UP
        // shows a success fragment, and DUE opens DuePaymentSuccess. Any other type only finishes.
        switch (type) {
            case "MERCHANT":
            case "CLOSE":
                Intent intent = new Intent(PinCodeAndFingerPrintActivity.this, WalletCodeActivity.class);
                intent.putExtra("TITLE", title);
                // Needs whole-number text such as "25"; "25.5" would make Integer.valueOf throw
                // NumberFormatException.
                intent.putExtra("AMOUNT", Integer.valueOf(amount));
                intent.putExtra("CURRENCY", currency);
                intent.putExtra("CODE", code);
                intent.putExtra("QR_URL", qrUrl);
                intent.putExtra("SECONDS", seconds);
                startActivity(intent);
                break;
            case "CREDIT_CARD_TOP_UP":
                FragmentContainerActivity.openFragment(PinCodeAndFingerPrintActivity.this, SuccessFragment.newInstance(R.string.top_up_successful));
                break;
            case "DUE":
                Intent intent1 = new Intent(PinCodeAndFingerPrintActivity.this, DuePaymentSuccess.class);
                intent1.putExtra("AMOUNT", amount);
                intent1.putExtra("CURRENCY", currency);
                startActivity(intent1);
                break;
        }
        // Every route closes this screen, and the overridden finish also stops the fingerprint
        // handler.
        finish();
    }

    private void hideKeyboard() {
        numericKeyboardLayout.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        numericKeyboardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.authorize_payment), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_fingerprint_pincode_authorize_payment;
    }

    @Override
    public void authenticationFailed(final String errorMessage) {
        // The handler's message is not shown; the text is whatever the current layout last set.
        showErrorMessage();
    }

    @Override
    public void authenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        showSuccessfulPayment();
    }

    @Override
    public void onBackPressed() {
        // Back press, finish and destroy can each reach cancel, so it may be called more than once
        // for one activity.
        super.onBackPressed();
        if (fingerprintHandler != null) {
            fingerprintHandler.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (fingerprintHandler != null) {
            fingerprintHandler.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fingerprintHandler != null) {
            fingerprintHandler.cancel();
        }
    }
}
