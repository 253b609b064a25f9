/*
 * Lets the user pay a merchant. A typed amount, in the currency from the CURRENCY extra, is sent
 * with type "PAY" for the active domain to request a payment code. On success, the code, QR URL
 * and validity seconds, plus the amount and currency, go to PinCodeAndFingerPrintActivity with
 * TYPE "MERCHANT" and the pay_merchant title. The form is cleared, but the screen stays open for
 * another payment.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.WalletRequestCodeHandler;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public class WalletPayMerchantActivity extends RayBaseActivity {

    private FFTextView currencyTextView;
    private FFEditText amountEditText;
    private FFButton generateCodeButton;
    private String currency;
    private String amount;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        currency = getIntent().getStringExtra("CURRENCY");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        currencyTextView = findViewById(R.id.textView_currency);
        amountEditText = findViewById(R.id.editText_amount);
        generateCodeButton = findViewById(R.id.button_generate_code);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        currencyTextView.setText(currency);

        generateCodeButton.setOnClickListener(onGenerateCodeClick -> {
            amount = amountEditText.getText().toString();

            // Empty text is caught here with a toast. Other unusable text reaches getCodeRequest
            // and is caught by its parse.
            if (amount.equals("")) {
                Toast.makeText(mContext, R.string.please_enter_amount, Toast.LENGTH_LONG).show();
            } else {
                getCodeRequest();
            }
        });
    }

    private void getCodeRequest() {
        // Text that is not a whole number or exceeds the int range, e.g. "12.5" or "99999999999", is
        // refused with a toast, as WalletCashTopUpActivity does.
        int parsedAmount;
        try {
            // parseInt also accepts leading zeros, so "007" parses to 7.
            parsedAmount = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.please_enter_amount, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the parsed int goes to the server, while the intent below carries the raw text, so
        // "007" is requested as 7 but forwarded as "007". Only onSuccessful is overridden, so
        // after a failed request the typed amount stays in the field.
        Petition.getWalletRequestCode(mContext, parsedAmount, DomainManager.getActiveDomainId(),
                "PAY").setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object object, boolean cached) {
                WalletRequestCodeHandler codeHandler = (WalletRequestCodeHandler) object;

                // Called statically with mContext cast to Activity, so mContext has to be an
                // Activity context.
                RayBaseActivity.hideKeyboard((Activity) mContext);

                Intent intent = new Intent(mContext, PinCodeAndFingerPrintActivity.class);
                intent.putExtra("TYPE", "MERCHANT");
                intent.putExtra("AMOUNT", amount);
                intent.putExtra("CURRENCY", currency);
                intent.putExtra("TITLE", getResources().getString(R.string.pay_merchant));
                intent.putExtra("CODE", codeHandler.getCode());
                intent.putExtra("QR_URL", codeHandler.getQrUrl());
                intent.putExtra("SECONDS", codeHandler.getSecondsValid());

                startActivity(intent);
                // The edit text is cleared after startActivity, so the form is empty on return,
                // while the amount field still holds the text that was sent.
                amountEditText.getText().clear();
            }
        }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.pay_merchant), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_merchant;
    }
}
