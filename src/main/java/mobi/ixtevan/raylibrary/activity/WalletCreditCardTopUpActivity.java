/*
 * Collects a top-up amount for a debit or credit card. The currency comes from the CURRENCY extra
 * and is shown beside the amount field. A non-empty amount is passed on as text, with TYPE
 * "CREDIT_CARD_TOP_UP", to PinCodeAndFingerPrintActivity; no server request is made here.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public class WalletCreditCardTopUpActivity extends RayBaseActivity {

    private FFTextView currencyTextView;
    private FFEditText amountEditText;
    private FFButton topUpButton;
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
        topUpButton = findViewById(R.id.button_top_up);

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        currencyTextView.setText(currency);

        topUpButton.setOnClickListener(onTopUpClick -> {
            // The text is read at tap time into the amount field, which openPinCodeActivity then
            // puts in the intent.
            amount = amountEditText.getText().toString();

            // Only the exactly empty string is refused. Any other text, such as "12.5" or " ",
            // goes on unparsed as the AMOUNT extra.
            if (amount.equals("")) {
                Toast.makeText(mContext, R.string.please_enter_an_amount, Toast.LENGTH_LONG).show();
            } else {
                openPinCodeActivity();
            }
        });
    }

    private void openPinCodeActivity() {
        // mContext is cast to Activity for hideKeyboard, so it has to be an Activity context.
        hideKeyboard((Activity) mContext);

        Intent intent = new Intent(mContext, PinCodeAndFingerPrintActivity.class);
        intent.putExtra("TYPE", "CREDIT_CARD_TOP_UP");
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("CURRENCY", currency);

        startActivity(intent);
        // The edit text is cleared after the next screen is started, but this activity stays open,
        // so returning shows an empty form. The amount field keeps the last submitted text until
        // the next tap.
        amountEditText.getText().clear();
    }


    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.debit_credit_card_top_up), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_credit_top_up;
    }
}
