/*
 * Displays one wallet transaction passed in the TRANSACTION extra. preGUI reads it and GUI finds
 * the text views. postGUI fills them with the type, formatted date, amount and memo, the reference
 * when there is one, and the remaining balance in the source currency.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.WalletTransaction;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class WalletTransactionItemInformation extends RayBaseActivity {
    private FFTextView typeTextView;
    private FFTextView dateTextView;
    private FFTextView amountTextView;
    private FFTextView descriptionTextView;
    private FFTextView referenceNumberTextView;
    private FFTextView remainingBalanceTextView;
    /**
     * Dereferenced throughout postGUI, so the extra must be present.
     */
    private WalletTransaction transaction;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        transaction = (WalletTransaction) getIntent().getSerializableExtra("TRANSACTION");
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        typeTextView = findViewById(R.id.textView_type);
        dateTextView = findViewById(R.id.textView_date);
        amountTextView = findViewById(R.id.textView_amount);
        descriptionTextView = findViewById(R.id.textView_description);
        referenceNumberTextView = findViewById(R.id.textView_reference_number);
        remainingBalanceTextView = findViewById(R.id.textView_remaining_balance);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        typeTextView.setText(transaction.getType());
        // getDate() is scaled by 1000 before being formatted as day, short month and year. The
        // long literal keeps the product in long arithmetic, so 3,000,000 becomes 3,000,000,000
        // rather than overflowing int.
        dateTextView.setText(S.utils.getFormattedTimeString(transaction.getDate() * 1000L, "dd MMM, yyyy"));
        // The currency string is prefixed with no separator, so EUR and a formatted amount of
        // 12.50 read EUR12.50.
        amountTextView.setText(transaction.getCurrency() + S.prefs.getFormatterPrice(transaction.getCurrency(), transaction.getAmount()));
        descriptionTextView.setText(transaction.getMemo());
        // A null or empty reference hides the row instead of showing a blank value.
        if (transaction.getReference() != null && !transaction.getReference().equals("")) {

            referenceNumberTextView.setText(transaction.getReference());
        } else {
            referenceNumberTextView.setVisibility(View.GONE);
        }

        // Uses the source currency and source balance, which may differ from the transaction
        // currency shown above.
        remainingBalanceTextView.setText(transaction.getSrcCurrency() + S.prefs.getFormatterPrice(transaction.getSrcCurrency(), transaction.getSrcBalance()));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.transaction_details), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_wallet_transaction_details;
    }
}
