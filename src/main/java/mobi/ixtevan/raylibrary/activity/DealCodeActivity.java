/*
 * Shows a deal's promo code and QR image on a screen with no toolbar. DealDetailsActivity opens it
 * and passes the code and image URL as intent extras. The extras are read in preGUI and the views
 * are looked up in GUI. postGUI then fills the views and sets up sharing and closing.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.ShareUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class DealCodeActivity extends RayBaseActivity {
    private CustomImageView qrImageView;
    private FFTextView promoCodeTextView, shareCodeTextView;
    private AppCompatImageView closeImageView;
    private String promoCode, qrCodeUrl;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // Both keys must match the ones DealDetailsActivity puts in the intent; a missing extra
        // leaves the field null.
        qrCodeUrl = getIntent().getStringExtra("qr_code_url");
        promoCode = getIntent().getStringExtra("promo_code");
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Returns null, so no toolbar config is given; the close icon wired in postGUI closes the
        // screen instead.
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_deals_code;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        qrImageView = findViewById(R.id.imageView_qr);
        promoCodeTextView = findViewById(R.id.textView_code);
        shareCodeTextView = findViewById(R.id.textView_share_code);
        closeImageView = findViewById(R.id.imageView_ex);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        qrImageView.setImageUrl(qrCodeUrl);

        promoCodeTextView.setText(promoCode);
        // Passes the plain promo code text to the share helper, with this activity as the context.
        shareCodeTextView.setOnClickListener(v -> ShareUtils.openShareTextIntent(this, promoCode));
        closeImageView.setOnClickListener(v -> finish());
    }
}
