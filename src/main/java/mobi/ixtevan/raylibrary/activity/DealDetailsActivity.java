/*
 * Shows one deal, received as a serialized Deal under the "deal" extra, with its image, title, end
 * time, description, web link and phone. Views for null or empty fields are hidden. The phone view
 * opens the dialer, the web view fires an ACTION_VIEW intent for the link, and the view-code
 * button passes the QR URL and promo code to DealCodeActivity. The deal is read in preGUI and used
 * by toolbarConfig and postGUI, so both depend on it being present.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class DealDetailsActivity extends RayBaseActivity {

    private FFTextView titleFieldTextView, endDateTextView, descriptionFieldTextView, webFieldTextView, phoneFieldTextView;
    private CustomImageView headerImageView;
    private FFButton viewCodeButton;
    private Deal deal;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getIntent().hasExtra("deal")) {
            deal = (Deal) getIntent().getSerializableExtra("deal");
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Uses the merchant name as the sub-toolbar title, read from the deal loaded in preGUI.
        return new ToolbarConfig(deal.getMerchant(), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_deals_profile;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        headerImageView = findViewById(R.id.imageView_header);
        titleFieldTextView = findViewById(R.id.textView_title);
        endDateTextView = findViewById(R.id.textView_end_date);
        descriptionFieldTextView = findViewById(R.id.textView_description);
        webFieldTextView = findViewById(R.id.textView_web);
        phoneFieldTextView = findViewById(R.id.textView_phone);
        viewCodeButton = findViewById(R.id.button_deals_view_code);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Without a promo code DealCodeActivity has nothing to show, so the button is removed from
        // the layout.
        if (deal.getPromoCode() == null || deal.getPromoCode().equals("")) {
            viewCodeButton.setVisibility(View.GONE);
        }

        headerImageView.setImageUrlScaleDown(deal.getImageUrl());
        titleFieldTextView.setText(deal.getTitle());

        try {
            // The end time is a string of seconds since the epoch. Multiplying by 1000 gives
            // milliseconds, so "90" becomes 90000, which is then formatted with a day, month, year
            // and 12-hour time pattern.
            String endDate = S.utils.getFormattedTimeString(Long.parseLong(deal.getEndTime()) * 1000L, "dd MMM, yyyy h:mm a");
            endDateTextView.setText(getString(R.string.ends_on_v1, endDate));
        } catch (NumberFormatException e) {
            // A non-numeric end time only logs the stack trace and leaves the end-date view as the
            // layout defines it.
            e.printStackTrace();
        }

        descriptionFieldTextView.setText(deal.getDescription());

        if (deal.getUrlLink() == null || deal.getUrlLink().equals("")) {
            webFieldTextView.setVisibility(View.GONE);
        }
        webFieldTextView.setText(deal.getUrlLink());

        if (deal.getPhone() == null || deal.getPhone().equals("")) {
            phoneFieldTextView.setVisibility(View.GONE);
        }
        phoneFieldTextView.setText(deal.getPhone());

        setDealsListener();
    }

    private void setDealsListener() {
        phoneFieldTextView.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Uri number = Uri.parse("tel:" + deal.getPhone());
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        });

        webFieldTextView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deal.getUrlLink()))));

        viewCodeButton.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DealCodeActivity.class);
            intent.putExtra("qr_code_url", deal.getQrCodeUrl());
            intent.putExtra("promo_code", deal.getPromoCode());
            startActivity(intent);
        });
    }
}
