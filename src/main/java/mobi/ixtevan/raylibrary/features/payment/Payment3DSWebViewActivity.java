package mobi.ixtevan.raylibrary.features.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Hosts the 3DS authorization page and closes itself once the page reaches the ACS hook URL. Its
 * content and callback arrive through static fields set by launch, not through the Intent.
 */
public class Payment3DSWebViewActivity extends RayBaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Static so launch can hand the HTML over without putting it in the Intent. It is cleared once
     * the screen finishes, so a recreated instance, as on rotation, still gets the content.
     */
    public static String webViewContent;
    public static Callback callback;

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);
        configureWebView();
        // A null base URL means the loaded HTML has no real origin. Its relative links will not
        // resolve against any server.
        webView.loadDataWithBaseURL(null, webViewContent, "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getString(R.string.authorize_payment),
                RayToolbar.Type.SUB,
                true
        );
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_webview;
    }

    private void configureWebView() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new CreditCardWebViewClient(progressBar));
    }

    /**
     * The callback and content are stored even when context is null, in which case nothing is
     * started. Calling launch again before the previous screen is destroyed overwrites both
     * statics.
     */
    public static void launch(Context context, String webViewContentParam, Callback callbackParam) {
        callback = callbackParam;
        webViewContent = webViewContentParam;
        if (context != null) {
            Intent intent = new Intent(context, Payment3DSWebViewActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static references when the screen closes stops the finished activity's
        // caller from being held for as long as the class stays loaded; a screen recreated, as on
        // rotation, keeps them to show the page and report the verification.
        if (isFinishing()) {
            callback = null;
            webViewContent = null;
        }
    }

    private class CreditCardWebViewClient extends WebViewClient {

        private final ProgressBar progressBar;
        private String finalURL = "";

        public CreditCardWebViewClient(ProgressBar progressBarParam) {
            progressBar = progressBarParam;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Skips a second onPageFinished for the same URL, so the callback fires once per
            // distinct URL rather than once per finish event.
            if (!finalURL.equals(url)) {
                if (url.contains("Payments/ACSHook")) {
                    // finish() runs before the callback, so the callback still runs while this
                    // activity is finishing.
                    Payment3DSWebViewActivity.this.finish();
                    if (callback != null) {
                        callback.onCardAdded();
                    }
                }
            }
            finalURL = url;
        }
    }

    interface Callback {
        void onCardAdded();
    }
}
