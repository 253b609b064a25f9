/*
 * Confirms a settled due by showing the paid amount and its currency on a screen with no toolbar.
 * DuesCreditCardPaymentActivity starts it with the "AMOUNT" and "CURRENCY" extras, and it closes
 * with a slide-down animation.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class DuePaymentSuccess extends RayBaseActivity {

    private FFTextView amountTextView;
    private AppCompatImageView closeImageView;

    private String duePaymentAmount, duePaymentCurrency;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_due_settled;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // AMOUNT must be a numeric string, because postGUI parses it with Double.parseDouble,
        // which throws on null or non-numeric text.
        duePaymentAmount = getIntent().getStringExtra("AMOUNT");
        duePaymentCurrency = getIntent().getStringExtra("CURRENCY");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        S.prefs.setUpdateDues(true);

        closeImageView = findViewById(R.id.imageView_ex);
        amountTextView = findViewById(R.id.textView_amount_of_text_has_been_settled);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The currency goes before the formatted number with one space. For example, currency
        // "EUR" and amount "12.5" give "EUR " followed by the formatter's text for 12.5.
        String formattedPrice = duePaymentCurrency + " " +
                S.prefs.getFormatterPrice(duePaymentCurrency, Double.parseDouble(duePaymentAmount));

        amountTextView.setText(getString(R.string.an_amount_of_v1_has_been_deducted_from_your_card, formattedPrice));
        closeImageView.setOnClickListener(v -> {
            // Sets the slide-down transition for leaving, then finishes the activity.
            overridePendingTransition(R.anim.slide_in_down,
                    R.anim.slide_out_down);
            finish();
        });

    }
}
