/*
 * Runs a four-digit wallet PIN screen on top of NumericKeyboard, in three flows chosen by intent
 * extras: first setup, setting a new PIN, and changing the PIN after the current one is checked.
 * Digits go into pinCode or confirmPinCode depending on isConfirmLayout, and the four dot views
 * follow the length of whichever list is active. The fourth digit schedules finishActiveLayout,
 * which either moves from the first entry to the re-entry or runs checkPinCode. checkPinCode
 * compares the lists, or the stored PIN, saves a match to S.prefs and moves on to the fingerprint
 * or success screens. The flags set in preGUI are read by checkLayout from postGUI, and GUI
 * creates the lists that the key handlers use.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.RayFingerPrintAuthentication.RayFingerPrint;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;
import mobi.ixtevan.rayui.NumericKeyboard;

public class WalletSecurity extends NumericKeyboard {

    /**
     * pinCode holds the first entry of a new PIN. confirmPinCode holds the re-entry, or the
     * current PIN typed at the start of a change. Neither list grows past four one-character
     * strings.
     */
    private List<String> pinCode, confirmPinCode;

    private CustomImageView firstPin, secondPin, thirdPin, fourthPin, lockImageView;

    private FFTextView pinCodeTextView, forgotPinTextView, inCorrectPinTextView;

    /**
     * isConfirmLayout picks which list receives digits and which branch finishActiveLayout takes.
     * newSecurityAvailable marks that the PIN being entered replaces an existing one, so a
     * matching confirmation ends on the change-successful screen instead of the fingerprint check.
     */
    private boolean isConfirmLayout, newSecurityAvailable;

    private Boolean changeSecurityPin = false;

    private String title;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        isConfirmLayout = false;

        title = getString(R.string.security);

        // The title changes whenever the extra is present, even if its value is false, while
        // newSecurityAvailable takes the value itself.
        if (getIntent().hasExtra("NEW_SECURITY_PIN")) {

            title = getString(R.string.new_security_pin_code);

            newSecurityAvailable = getIntent().getBooleanExtra("NEW_SECURITY_PIN", false);
        }

        // This check runs after the NEW_SECURITY_PIN check, so when both extras are set to true the
        // change-PIN title wins. This flow also starts in confirm mode, so the current PIN is
        // typed straight into confirmPinCode.
        if (getIntent().getBooleanExtra("CHANGE_SECURITY_PIN", false)) {

            isConfirmLayout = true;

            title = getString(R.string.change_security_pin);

            changeSecurityPin = getIntent().getBooleanExtra("CHANGE_SECURITY_PIN", false);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        pinCode = new ArrayList<>();
        confirmPinCode = new ArrayList<>();

        firstPin = findViewById(R.id.first_pin);
        secondPin = findViewById(R.id.second_pin);
        thirdPin = findViewById(R.id.third_pin);
        fourthPin = findViewById(R.id.fourth_pin);
        lockImageView = findViewById(R.id.imageView_lock);
        pinCodeTextView = findViewById(R.id.textView_pin_code);
        forgotPinTextView = findViewById(R.id.textView_forgot_pin);
        inCorrectPinTextView = findViewById(R.id.textView_incorrect_pin);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        checkLayout();
    }

    @Override
    public void onNumericKeyDown(int keyCode) {
        // The first key after a failed check clears the error message and restores the normal lock
        // image, whatever key it is.
        if (inCorrectPinTextView.getVisibility() == View.VISIBLE) {
            inCorrectPinTextView.setVisibility(View.GONE);

            lockImageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_2));
        }

        // Key codes other than delete and 0 to 9 are ignored.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            removePinNumber();
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            addPinNumber((char) keyCode);
        }
    }

    private void checkLayout() {
        // Only the new-PIN flow and the change flow alter the starting screen here; first setup
        // leaves the views untouched.
        if (newSecurityAvailable) {
            openNewSecurityPinCode();
        } else {
            if (changeSecurityPin) {
                pinCodeTextView.setText(getString(R.string.enter_your_current_security_pin_code_to_change_it));

                forgotPinTextView.setText(Html.fromHtml("<u><b>I forgot my Pin code</b></u>"));

                forgotPinTextView.setVisibility(View.VISIBLE);

                // The forgot-PIN link opens WalletForgotPassword without finishing this screen.
                forgotPinTextView.setOnClickListener(v -> startActivity(new Intent(mContext, WalletForgotPassword.class)));
            }
        }
    }

    private void removePinNumber() {
        // Deleting from an empty list does nothing. The list length after removal is the index of
        // the dot to clear: with three digits entered, one delete leaves size 2 and deactivates
        // thirdPin.
        if (!(isConfirmLayout ? confirmPinCode : pinCode).isEmpty()) {

            int size;

            if (isConfirmLayout) {

                confirmPinCode.remove(confirmPinCode.size() - 1);

                size = confirmPinCode.size();
            } else {

                pinCode.remove(pinCode.size() - 1);

                size = pinCode.size();
            }

            switch (size) {

                case 1:

                    secondPin.setActivated(false);

                    break;

                case 2:

                    thirdPin.setActivated(false);

                    break;

                case 3:

                    fourthPin.setActivated(false);

                    break;

                case 0:

                    firstPin.setActivated(false);

                    break;
            }
        }
    }

    private void addPinNumber(char keyCode) {

        if ((isConfirmLayout ? confirmPinCode : pinCode).size() >= 4) {
            return;
        }

        int pinCodeSize;

        if (isConfirmLayout) {

            confirmPinCode.add(String.valueOf(keyCode));

            pinCodeSize = confirmPinCode.size();

        } else {

            pinCode.add(String.valueOf(keyCode));

            pinCodeSize = pinCode.size();
        }

        // Only sizes 1 to 4 change the dots. The fourth digit ends the stage, and any digit typed
        // before the delayed handler runs is ignored.
        switch (pinCodeSize) {

            case 1:

                firstPin.setActivated(true);

                break;

            case 2:

                secondPin.setActivated(true);

                break;

            case 3:

                thirdPin.setActivated(true);

                break;

            case 4:

                fourthPin.setActivated(true);

                finishActiveLayout();

                break;
        }
    }

    private void finishActiveLayout() {

        (new Handler()).postDelayed(() -> {

            if (isConfirmLayout) {
                checkPinCode();
            } else {
                showConfirmCodeLayout();
            }

        }, 100);
    }

    private void checkPinCode() {

        // In change mode, the first four digits are compared with the stored PIN. A match switches
        // to entering a new PIN. A mismatch falls through to the pinCode comparison, where pinCode
        // is still empty, so it fails, counts as a wrong PIN and shows the incorrect-PIN state;
        // after the payment screen's limit of wrong PINs even the right one is refused.
        if (changeSecurityPin && !newSecurityAvailable && S.prefs.getWalletPinAttempts() < PinCodeAndFingerPrintActivity.MAX_PIN_ATTEMPTS
                && confirmPinCode.equals(S.prefs.getWalletPinCode())) {
            openNewSecurityPinCode();

        } else {

            // In the setup and new-PIN flows pinCode holds the first entry. On a match the PIN is
            // saved after the next screen is started, which still happens because neither
            // startActivity nor finish stops this method. On a mismatch pinCode is kept and only
            // confirmPinCode is cleared, so just the re-entry is repeated.
            if (pinCode.equals(confirmPinCode)) {

                if (newSecurityAvailable) {
                    openSecurityChangeSuccessful();
                } else {
                    checkFingerPrintAvailability();
                }

                S.prefs.setWalletPinCode(confirmPinCode);
            } else {

                if (changeSecurityPin && !newSecurityAvailable) {
                    S.prefs.setWalletPinAttempts(S.prefs.getWalletPinAttempts() + 1);
                }

                resetPinCode();

                confirmPinCode.clear();

                inCorrectPinTextView.setVisibility(View.VISIBLE);

                lockImageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_3));
            }
        }
    }

    private void openSecurityChangeSuccessful() {

        Intent i = new Intent(mContext, WalletPinSetupSuccessfulActivity.class);

        i.putExtra("TYPE", "CHANGE_PASSWORD");

        startActivity(i);

        finish();
    }

    /**
     * Used both by the NEW_SECURITY_PIN flow and after the current PIN is verified. Setting
     * newSecurityAvailable here makes later checks skip the stored-PIN comparison and makes back
     * press return to this first entry.
     */
    private void openNewSecurityPinCode() {

        resetPinCode();

        pinCode.clear();

        confirmPinCode.clear();

        isConfirmLayout = false;

        newSecurityAvailable = true;

        inCorrectPinTextView.setVisibility(View.GONE);

        forgotPinTextView.setVisibility(View.GONE);

        pinCodeTextView.setText(R.string.enter_new_security_pin_code);

        lockImageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_5));
    }

    private void resetPinCode() {
        firstPin.setActivated(false);
        secondPin.setActivated(false);
        thirdPin.setActivated(false);
        fourthPin.setActivated(false);
    }

    /**
     * Back press during the re-entry in first setup returns here, dropping both lists so the PIN
     * is entered from scratch.
     */
    private void showInitialPinCodeLayout() {

        resetPinCode();

        pinCode.clear();

        confirmPinCode.clear();

        isConfirmLayout = false;

        lockImageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_1));

        if (changeSecurityPin) {
            pinCodeTextView.setText(getString(R.string.enter_your_current_security_pin_code_to_change_it));
        } else {
            pinCodeTextView.setText(R.string.wallet__set_up_security_pin);
        }
    }

    private void showConfirmCodeLayout() {

        // pinCode is kept so checkPinCode can compare the re-entry against it.
        resetPinCode();

        confirmPinCode.clear();

        isConfirmLayout = true;

        lockImageView.setImageDrawable(getResources().getDrawable(R.drawable.lock_2));

        pinCodeTextView.setText(R.string.reenter_your_security_pin_code);
    }


    private void checkFingerPrintAvailability() {

        // The result picks the next screen. 1 first asks for the fingerprint permission, but only
        // on API 23 and up; otherwise nothing starts. 2 opens WalletBiometricActivity, any other
        // value opens the success screen, and null leaves this screen open with the PIN already
        // saved.
        Integer type = RayFingerPrint.initializeAuthenticationType(mContext);

        if (type != null) {
            if (type == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_FINGERPRINT}, 1111);
            } else if (type == 2) {
                startFingerPrintActivity();
            } else {
                startSuccessPinCodeActivity();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1111: {
                // A denied request, or an empty result, still ends on the success screen without
                // fingerprint setup; only a grant opens WalletBiometricActivity.
                if (grantResults == null || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    startSuccessPinCodeActivity();
                    finish();
                } else {
                    startFingerPrintActivity();
                }
            }
        }
    }

    private void startSuccessPinCodeActivity() {
        Intent i = new Intent(mContext, WalletPinSetupSuccessfulActivity.class);

        i.putExtra("TYPE", "PUT_PIN_CODE");

        startActivity(i);

        finish();
    }

    private void startFingerPrintActivity() {
        Intent i = new Intent(mContext, WalletBiometricActivity.class);
        startActivity(i);

        finish();
    }

    @Override
    public void onBackPressed() {
        // super runs only outside the confirm stage, so back from confirmation returns to the
        // first entry. The current-PIN entry of a change (confirm layout, pinCode still empty)
        // has no earlier entry, so back leaves it.
        if (isConfirmLayout && !pinCode.isEmpty()) {
            if (newSecurityAvailable) {
                openNewSecurityPinCode();
            } else {
                showInitialPinCodeLayout();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // title was chosen in preGUI from the intent extras.
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_security;
    }
}
