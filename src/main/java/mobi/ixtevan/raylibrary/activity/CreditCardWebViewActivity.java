/*
 * Abstract payment screen that loads a hosted checkout page for one order in a WebView and calls
 * paySuccessful when a page under the validation path finishes loading. Subclasses supply
 * paySuccessful. preGUI reads the order id and currency from intent extras, and postGUI builds the
 * checkout URL from the order id and the active domain id.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class CreditCardWebViewActivity extends RayBaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    public String orderId;
    public String currency;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        orderId = getIntent().getStringExtra("ORDER_ID");
        currency = getIntent().getStringExtra("CURRENCY");
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        String url = RayUrlServer.getWebServerUrl() + "Payments/AreebaHostedCheckout";
        // For example, order "42" and domain "7" load the checkout path followed by
        // "?order_id=42&domain_id=7".
        webView.loadUrl(url + "?order_id=" + orderId + "&domain_id=" + DomainManager.getActiveDomainId());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The client's constructor shows the progress bar, and each finished page hides it again.
        webView.setWebViewClient(new CreditCardWebViewClient(progressBar));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getString(R.string.payment),
                RayToolbar.Type.SUB,
                true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_webview;
    }



    protected abstract void paySuccessful();

    private class CreditCardWebViewClient extends WebViewClient {

        /**
         * URL of the last finished page. It starts empty, so the first page always counts as new.
         */
        private String finalURL = "";
        private ProgressBar progressBar;

        public CreditCardWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // A URL that finishes twice in a row is acted on only the first time. The prefix check
            // is case-sensitive against "payments/validatePayment", and any query string after
            // that prefix still matches.
            if (!finalURL.equals(url)) {
                if (url != null && url.startsWith(RayUrlServer.getWebServerUrl() + "payments/validatePayment")) {
                    paySuccessful();
                }
            }

            finalURL = url;
        }


    }
}
