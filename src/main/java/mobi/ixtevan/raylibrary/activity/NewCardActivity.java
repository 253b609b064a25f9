/*
 * Shows the server's add-card web page in a WebView and reports back when the page reaches a
 * result URL. launch stores a static callback and starts the screen. postGUI sets up the WebView
 * client and loads a URL built from the web server base, the active domain id and the session. The
 * client shows a progress bar while pages load. When a finished URL contains either result path,
 * it calls the callback and closes the screen.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class NewCardActivity extends RayBaseActivity {

	private WebView webView;
	private ProgressBar progressBar;
	/**
	 * Static, so the caller set by launch survives until this screen is created and is cleared by
	 * onDestroy only when finishing.
	 */
	public static Callback callback;

	@Override
	public void GUI(Bundle state) {
		super.GUI(state);
		webView = findViewById(R.id.webView);
		progressBar = findViewById(R.id.progressbar);
	}

	@Override
	public void postGUI(Bundle state) {
		super.postGUI(state);
		configureWebView();
		loadPaymentPage();
	}

	@Override
	protected ToolbarConfig toolbarConfig() {
		return new ToolbarConfig(getString(R.string.new_card), RayToolbar.Type.SUB,
				true);
	}

	@Override
	public int getContentView(Bundle savedInstanceState) {
		return R.layout.activity_webview;
	}

	private void configureWebView() {
		// JavaScript is turned on for the payment page the server serves.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new CreditCardWebViewClient(progressBar));
	}

	private class CreditCardWebViewClient extends WebViewClient{
		/**
		 * Last finished URL; a second finish for the same URL does not fire the callback or finish
		 * again.
		 */
		private String finalURL = "";
		private final ProgressBar progressBar;

		public CreditCardWebViewClient(ProgressBar progressBar) {
			this.progressBar = progressBar;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
			if(!this.finalURL.equals(url)) {
				// Both result paths report the card as added and close the screen.
				if(url.contains("Payments/AddCardSuccessful")) {//success
					if(callback != null)
						callback.onCardAdded();
					finish();
				} else if(url.contains("Payments/AddCardResult")) {
					if(callback != null)
						callback.onCardAdded();
					finish();
				}
			}
			finalURL = url;
		}
	}

	private void loadPaymentPage() {

		String url = RayUrlServer.getWebServerUrl();
		url += "Payments/AddCard?domain_id=";
		String activeDomainId = DomainManager.getActiveDomainId();
		url += activeDomainId;
		url += "&X-Session=";
		String session = Session.getSession();
		url += session;
		webView.loadUrl(url);
	}

	public static void launch(Context context, Callback callback) {
		NewCardActivity.callback = callback;
		// With a null context the callback is still stored, but no screen is started.
		if (context != null) {
			Intent intent = new Intent(context, NewCardActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the callback when the screen closes stops it holding the caller after the screen
		// is gone; a screen recreated, as on rotation, keeps it to report the card.
		if (isFinishing())
			callback = null;
	}

	public interface Callback {
		void onCardAdded();
	}
}
