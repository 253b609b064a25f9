/*
 * Requests a cash top-up code for an amount the user types, in the currency passed by the
 * launching screen. Pressing generate checks the text, getCodeRequest parses it and sends a
 * "TOPUP" request for the active domain, and on success the code screen opens with the code, QR
 * URL, validity in seconds, amount and currency. The input is then cleared for another request.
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

public class WalletCashTopUpActivity extends RayBaseActivity {

    private FFTextView showToUpLocationsTextView, currencyTextView;
    private FFEditText amountEditText;
    private FFButton generateCodeButton;
    /**
     * amount keeps the raw text from the latest generate press and is read again by the success
     * callback.
     */
    private String amount, currency;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        currency  = getIntent().getStringExtra("CURRENCY");
    }

    @Override
    public void GUI(Bundle intanceBundle) {
        super.GUI(intanceBundle);
        showToUpLocationsTextView = (FFTextView) findViewById(R.id.textView_show_top_up_locations);
        currencyTextView = findViewById(R.id.textView_currency);
        amountEditText = findViewById(R.id.editText_amount);
        generateCodeButton = findViewById(R.id.button_generate_code);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        currencyTextView.setText(currency);

        showToUpLocationsTextView.setOnClickListener(view -> startActivity(new Intent(mContext, WalletTopUpLocationsActivity.class)));

        generateCodeButton.setOnClickListener(view -> {
            // Get the amount as string
            amount = amountEditText.getText().toString();
            // Check if amount is not specified
            if (amount.equals("")){
                Toast.makeText(mContext, R.string.please_enter_amount, Toast.LENGTH_LONG).show();
            } else{ // amount is specified
                // Get the amount and send to wallet handler
                getCodeRequest();
            }
        });
    }

    private void getCodeRequest(){
        int parsedAmount;
        // Anything Integer.parseInt rejects shows the enter-amount message and sends nothing:
        // "12.5" has a decimal point, and "3000000000" is above the int maximum of 2147483647.
        try {
            parsedAmount = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.please_enter_amount, Toast.LENGTH_LONG).show();
            return;
        }
        Petition.getWalletRequestCode(mContext, parsedAmount, DomainManager.getActiveDomainId(), "TOPUP")
                .setPetitionListener(new PetitionListener(this){
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        WalletRequestCodeHandler requestCodeHandler = (WalletRequestCodeHandler) result;
                        // The keyboard is hidden before the next screen opens; mContext must be an
                        // Activity for this cast.
                        RayBaseActivity.hideKeyboard((Activity) mContext);
                        Intent walletCodeIntent = new Intent(mContext, WalletCodeActivity.class);
                        walletCodeIntent.putExtra("TITLE", getResources().getString(R.string.top_up_code));
                        walletCodeIntent.putExtra("AMOUNT", Integer.parseInt(amount));
                        // The code screen gets the currency shown on this
                        // screen.
                        walletCodeIntent.putExtra("CURRENCY", currency);
                        walletCodeIntent.putExtra("CODE", requestCodeHandler.getCode());
                        walletCodeIntent.putExtra("QR_URL", requestCodeHandler.getQrUrl());
                        walletCodeIntent.putExtra("SECONDS", requestCodeHandler.getSecondsValid());
                        startActivity(walletCodeIntent);
                        // The field is emptied only in the success callback, so an unsuccessful
                        // request leaves the typed amount in place for another try.
                        amountEditText.getText().clear();
                    }
                }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.cash_top_up), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle b) {
        return R.layout.activity_wallet_cash_top_up;
    }
}
