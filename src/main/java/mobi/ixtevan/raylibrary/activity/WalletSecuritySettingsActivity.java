/*
 * Shows wallet settings in one of two modes chosen by intent extras. Payment security covers the
 * PIN change and the fingerprint switch; wallet privacy covers terms, transaction export and
 * closing the wallet. Each resume recomputes which rows are visible: the fingerprint check runs
 * first, then the selected mode, then the closed-wallet check, which hides the PIN, biometric and
 * close rows. postGUI wires the row clicks to the other wallet screens. The terms row reuses
 * policies passed in the intent, or fetches them once through Petition and keeps them in fields.
 * When the device has enrolled fingerprints, the fingerprint switch writes straight to S.prefs.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.WalletHandler;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.WalletPolicy;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class WalletSecuritySettingsActivity extends RayBaseActivity {

    private FFTextView walletPrivacyTextView, closeMyWalletTextView, paymentSecurityTextView, predefinedByTextView, changeWalletPinTextView, walletTermsAndConditions, exportTransactionHistoryTextView;

    private View firstSeparator, thirdSeparator, fifthSeparator;

    private SwitchCompat onOffSwitch;

    private CustomImageView pinCodeImageView, closeWalletImageView, exportTransactionImageView, walletPrivacyImageView;

    private ConstraintLayout biometricAuthorizationLayout;

    private CustomImageView redDotImageView;

    /**
     * Both flags default to false when the extras are absent; then neither mode method runs, and
     * rows keep the visibility left by the other checks.
     */
    private boolean showPaymentSecurity, showWalletSecurity;

    /**
     * Either policy is null when its extra is missing; the terms row fetches only when both are
     * null.
     */
    private WalletPolicy newPolicy, lastPolicy;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        showPaymentSecurity = getIntent().getBooleanExtra("SHOW_PAYMENT_SECURITY", false);

        showWalletSecurity = getIntent().getBooleanExtra("SHOW_WALLET_PRIVACY", false);

        newPolicy = (WalletPolicy) getIntent().getSerializableExtra("NEW_POLICY");

        lastPolicy = (WalletPolicy) getIntent().getSerializableExtra("LAST_POLICY");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        onOffSwitch = findViewById(R.id.switch_on_off);
        biometricAuthorizationLayout = findViewById(R.id.layout_info);

        redDotImageView = findViewById(R.id.imageView_red_dot);

        firstSeparator = findViewById(R.id.first_separator);
        thirdSeparator = findViewById(R.id.third_separator);
        fifthSeparator = findViewById(R.id.fifth_separator);

        pinCodeImageView = findViewById(R.id.imageView_pin_code);
        closeWalletImageView = findViewById(R.id.imageView_close_wallet);
        exportTransactionImageView = findViewById(R.id.imageView_export_transaction_history);
        predefinedByTextView = findViewById(R.id.textView_predefined_by);
        walletPrivacyTextView = findViewById(R.id.textView_wallet_privacy);
        walletPrivacyImageView = findViewById(R.id.imageView_wallet_privacy);
        closeMyWalletTextView = findViewById(R.id.textView_close_my_wallet);
        changeWalletPinTextView = findViewById(R.id.textView_changeWalletPin);
        paymentSecurityTextView = findViewById(R.id.textView_payment_security);
        walletTermsAndConditions = findViewById(R.id.textView_wallet_terms_and_conditions);
        exportTransactionHistoryTextView = findViewById(R.id.textView_export_transaction_history);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Order matters here. The closed-wallet check runs after the section toggles so the rows
        // it hides, such as the close-wallet row in privacy mode, stay hidden.
        checkIfFingerPrintAvailable();

        if (showPaymentSecurity) {
            checkPaymentSecurityIfVisible();
        }

        if (showWalletSecurity) {
            checkWalletPrivacyIfVisible();
        }

        checkIfWalletIsClose();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        checkIfFingerPrintAvailable();

        checkIfWalletIsClose();

        // The red dot marks a wallet policy that has not been accepted yet. In privacy mode,
        // checkWalletPrivacyIfVisible later applies the same rule.
        if (S.prefs.isWalletPolicyAccepted()) {

            redDotImageView.setVisibility(View.GONE);

        } else {

            redDotImageView.setVisibility(View.VISIBLE);
        }

        // Closing the wallet finishes this screen, so going back from WalletCloseActivity does not
        // return here.
        closeMyWalletTextView.setOnClickListener(v -> {

            startActivity(new Intent(mContext, WalletCloseActivity.class));

            finish();
        });

        // The CHANGE_SECURITY_PIN extra makes WalletSecurity verify the current PIN first; this
        // screen stays open underneath.
        changeWalletPinTextView.setOnClickListener(v -> {
            Intent i = new Intent(mContext, WalletSecurity.class);

            i.putExtra("CHANGE_SECURITY_PIN", true);

            startActivity(i);
        });

        walletTermsAndConditions.setOnClickListener(v -> {
            // If only one policy came in the intent, no fetch happens and the missing one is
            // passed on as null. The agree button is requested only while the policy is not yet
            // accepted.
            if (newPolicy == null && lastPolicy == null) {

                getPolicy();

            } else {

                openWalletAndTermsConditions(!S.prefs.isWalletPolicyAccepted());
            }
        });

        exportTransactionHistoryTextView.setOnClickListener(v -> startActivity(new Intent(mContext, WalletExportTransactionHistoryActivity.class)));
    }

    /**
     * Hides the payment-security rows and shows the privacy rows. thirdSeparator,
     * exportTransactionImageView and walletPrivacyImageView are not touched here, so they keep
     * whatever visibility they had.
     */
    private void checkWalletPrivacyIfVisible() {

        firstSeparator.setVisibility(View.GONE);

        firstSeparator.setVisibility(View.GONE);

        pinCodeImageView.setVisibility(View.GONE);

        paymentSecurityTextView.setVisibility(View.GONE);

        changeWalletPinTextView.setVisibility(View.GONE);

        biometricAuthorizationLayout.setVisibility(View.GONE);

        walletPrivacyTextView.setVisibility(View.VISIBLE);

        redDotImageView.setVisibility(S.prefs.isWalletPolicyAccepted() ? View.GONE : View.VISIBLE);

        walletTermsAndConditions.setVisibility(View.VISIBLE);

        exportTransactionHistoryTextView.setVisibility(View.VISIBLE);

        closeMyWalletTextView.setVisibility(View.VISIBLE);

        closeWalletImageView.setVisibility(View.VISIBLE);

        fifthSeparator.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of privacy mode: shows the PIN and biometric rows and hides every privacy row,
     * including the red dot and the icons that the privacy method leaves alone.
     */
    private void checkPaymentSecurityIfVisible() {

        firstSeparator.setVisibility(View.VISIBLE);

        pinCodeImageView.setVisibility(View.VISIBLE);

        paymentSecurityTextView.setVisibility(View.VISIBLE);

        changeWalletPinTextView.setVisibility(View.VISIBLE);

        biometricAuthorizationLayout.setVisibility(View.VISIBLE);

        walletPrivacyTextView.setVisibility(View.GONE);

        redDotImageView.setVisibility(View.GONE);

        thirdSeparator.setVisibility(View.GONE);

        walletTermsAndConditions.setVisibility(View.GONE);

        exportTransactionHistoryTextView.setVisibility(View.GONE);

        exportTransactionImageView.setVisibility(View.GONE);

        closeMyWalletTextView.setVisibility(View.GONE);

        closeWalletImageView.setVisibility(View.GONE);

        fifthSeparator.setVisibility(View.GONE);

        walletPrivacyImageView.setVisibility(View.GONE);
    }

    private void openWalletAndTermsConditions(Boolean agreeButton) {

        Intent i = new Intent(mContext, WalletTermsAndConditionsActivity.class);

        i.putExtra("agree_button", agreeButton);

        i.putExtra("NEW_POLICY", newPolicy);

        i.putExtra("LAST_POLICY", lastPolicy);

        startActivity(i);
    }

    private void getPolicy() {

        // Only success is handled here. The listener stores both policies in the fields, so later
        // clicks on the terms row open the screen without another request.
        Petition.getWalletConditionsAndTerms(mContext, DomainManager.getActiveDomainId()).setPetitionListener(new PetitionListener(WalletSecuritySettingsActivity.this) {

            @Override
            public void onSuccessful(Object result, boolean fromCache) {

                WalletHandler handler = (WalletHandler) result;

                newPolicy = handler.getNewPolicy();

                lastPolicy = handler.getWalletPolicy();

                openWalletAndTermsConditions(!S.prefs.isWalletPolicyAccepted());
            }
        }).run();
    }

    /**
     * A closed wallet loses the PIN, biometric and close rows. Re-anchoring walletPrivacyTextView
     * to the toolbar's bottom moves it up into the space those rows leave. The layout change is
     * never undone in this class.
     */
    private void checkIfWalletIsClose() {

        if (S.prefs.isWalletClosed()) {

            fifthSeparator.setVisibility(View.GONE);

            firstSeparator.setVisibility(View.GONE);

            pinCodeImageView.setVisibility(View.GONE);

            closeWalletImageView.setVisibility(View.GONE);

            closeMyWalletTextView.setVisibility(View.GONE);

            paymentSecurityTextView.setVisibility(View.GONE);

            changeWalletPinTextView.setVisibility(View.GONE);

            biometricAuthorizationLayout.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) walletPrivacyTextView.getLayoutParams();

            params.topToBottom = toolbar.getId();

            walletPrivacyTextView.setLayoutParams(params);
        }
    }

    /**
     * On API 23 and up there are three outcomes. Hardware with enrolled fingerprints shows the
     * working switch, hardware without enrolment shows a locked switch with a link to device
     * settings, and no hardware hides the row. A null FingerprintManager leaves the row as it was,
     * and below API 23 the row is hidden.
     */
    private void checkIfFingerPrintAvailable() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            FingerprintManager fingerPrintManager = (FingerprintManager) mContext.getSystemService(FINGERPRINT_SERVICE);

            if (fingerPrintManager != null) {

                if (fingerPrintManager.isHardwareDetected() && fingerPrintManager.hasEnrolledFingerprints()) {

                    showBiometricAuthorization();

                } else if (fingerPrintManager.isHardwareDetected() && !fingerPrintManager.hasEnrolledFingerprints()) {

                    showAlertBiometricAuthorization();

                } else {

                    hideBiometricAuthorization();
                }
            }
        } else {

            hideBiometricAuthorization();
        }
    }

    private void showAlertBiometricAuthorization() {

        // The click listener resets the switch after each tap, so it stays off while no
        // fingerprint is enrolled. If the switch was on, setChecked(false) also fires any
        // checked-change listener left by an earlier showBiometricAuthorization call, which stores
        // false in the preference.
        onOffSwitch.setChecked(false);

        onOffSwitch.setOnClickListener(v -> {

            onOffSwitch.setChecked(false);

            Toast.makeText(mContext, R.string.device_settings, Toast.LENGTH_LONG).show();

        });

        biometricAuthorizationLayout.setVisibility(View.VISIBLE);

        predefinedByTextView.setVisibility(View.VISIBLE);

        predefinedByTextView.setText(Html.fromHtml("Predefined by <u><b>device settings</b></u>"));

        // The link opens the system security settings screen; coming back triggers onResume, which
        // runs the fingerprint check again.
        predefinedByTextView.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS)));
    }

    private void showBiometricAuthorization() {

        predefinedByTextView.setVisibility(View.GONE);

        // The switch is set from the stored preference before the listener is attached, so on the
        // first call the initial state is not written back. Clearing the click listener removes
        // the reset that alert mode added once fingerprints become enrolled.
        onOffSwitch.setChecked(S.prefs.getWalletFingerPrint());

        onOffSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> S.prefs.setWalletFingerPrint(isChecked));

        onOffSwitch.setOnClickListener(null);

        biometricAuthorizationLayout.setVisibility(View.VISIBLE);
    }

    private void hideBiometricAuthorization() {
        biometricAuthorizationLayout.setVisibility(View.GONE);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.settings), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_security_settings;
    }
}
