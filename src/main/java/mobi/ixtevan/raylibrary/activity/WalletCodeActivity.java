/*
 * Shows a one-time code for a wallet operation. preGUI copies the title, amount, currency, code,
 * QR URL and validity seconds from intent extras into fields. GUI looks up the views, and postGUI
 * fills them and wires the close image. The TITLE, CURRENCY, CODE, QR_URL and SECONDS keys match
 * those that WalletCloseActivity and WalletPayMerchantActivity put on their intents. Closing after
 * a close-wallet flow also records that in S.prefs.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class WalletCodeActivity extends RayBaseActivity {

    private String title;
    private Integer amount;
    private String currency;
    private String code;
    private String qrUrl;
    private int seconds;
    private FFTextView titleTextView;
    private AppCompatImageView closeImageView;
    private FFTextView qrCodeTextView;
    private CustomImageView qrCodeImageView;
    private FFTextView currencyTextView;
    private FFTextView informationTextView;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        title = getIntent().getStringExtra("TITLE");
        // A missing AMOUNT or SECONDS extra falls back to 0.
        amount = getIntent().getIntExtra("AMOUNT", 0);
        currency = getIntent().getStringExtra("CURRENCY");
        code = getIntent().getStringExtra("CODE");
        qrUrl = getIntent().getStringExtra("QR_URL");
        seconds = getIntent().getIntExtra("SECONDS", 0);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        titleTextView = findViewById(R.id.textView_title);
        closeImageView = findViewById(R.id.imageView_close);
        qrCodeTextView = findViewById(R.id.textView_qr_code);
        qrCodeImageView = findViewById(R.id.imageView_qr_code);
        currencyTextView = findViewById(R.id.textView_currency);
        informationTextView = findViewById(R.id.textView_information);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        titleTextView.setText(title);
        // The code is shown both as text and as the QR image that CustomImageView loads from
        // qrUrl.
        qrCodeTextView.setText(code);
        qrCodeImageView.setImageUrl(qrUrl);

        // Integer division truncates: 150 seconds gives 2 minutes, and anything under 60 seconds
        // shows 0 minutes.
        int minutes = seconds / 60;

        String info = getString(R.string.the_code_is_valid_for) + " " + minutes + " " +
                getString(R.string.minutes);

        informationTextView.setText(info);
        // The currency code is prefixed to the amount formatted for that currency, so currency
        // "EUR" gives "EUR " followed by the formatted amount.
        currencyTextView.setText(currency + " " +
                S.prefs.getFormatterPrice(currency, amount));

        closeImageView.setOnClickListener(onCloseClick -> {
            // The flow is recognised by comparing the title with the close_wallet string, the same
            // text WalletCloseActivity puts in TITLE. Only on a match is the closed-wallet flag
            // set in S.prefs before the screen finishes.
            if (title.equals(getResources().getString(R.string.close_wallet))) {
                S.prefs.setCloseWallet(true);
            }

            finish();
        });


    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_code;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Supplies no toolbar config, leaving the close image as the way to dismiss the screen.
        return null;
    }
}
