/*
 * Shows a web page inside the app, taking the URL from the LINK extra and the toolbar title from
 * the TITLE extra. A progress bar stays visible until the page finishes loading.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class WebViewActivity extends RayBaseActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private String link;
    private String title;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        link = getIntent().getStringExtra("LINK");
        title = getIntent().getStringExtra("TITLE");
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        // JavaScript is enabled before the load, so scripts on the first page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(link);
        // Attached right after loadUrl is called; constructing the client is what makes the
        // progress bar visible.
        webView.setWebViewClient(new WebViewActivityClient(progressBar));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // A missing TITLE extra gives a null title.
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_webview;
    }

    /**
     * Static, so it holds only the progress bar and no implicit reference to the activity.
     */
    private static class WebViewActivityClient extends WebViewClient {
        private ProgressBar progressBar;

        public WebViewActivityClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.showContextMenu();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar each time a page finishes. Nothing shows it again for later
            // navigations inside the view.
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
