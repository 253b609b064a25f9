/*
 * Shows a web page in a WebView under a sub toolbar titled with the terms string. The page address
 * comes from the "url" intent extra, and JavaScript and DOM storage are turned on. The inner
 * client shows the loader while a page loads and keeps isLoading in step with that. When loading
 * ends, it hides the loader and makes the WebView visible.
 */
package mobi.ixtevan.raylibrary.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

class PolicyActivity : RayBaseActivity() {

    //region OBJECTS ------------------------------------------------------------------------
    private var isLoading: Boolean = false
    /**
     * Assigned in GUI, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    //endregion

    //region OVERRIDES ----------------------------------------------------------------------
    override fun getContentView(savedInstanceState: Bundle?): Int {
        // The layout must contain a WebView with id webview_terms for GUI to find.
        return R.layout.activity_policy
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.terms_and_conditions), RayToolbar.Type.SUB, true)
    }

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)

        // The !! throws if the layout has no such view.
        webView = findViewById<WebView>(R.id.webview_terms)!!
        if (!intent.hasExtra("url")) {
            finish()
        }
        val url = intent.getStringExtra("url")
        webView.webViewClient = CustomWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Nothing is loaded when the extra's value is null.
        url?.let { webView.loadUrl(it) }
    }
    //endregion

    // region INNER CLASSES

    inner class CustomWebViewClient : WebViewClient(){

        /**
         * Runs at the start of each page load, so the loader shows again for every navigation.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoader()
            isLoading = true
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideLoader()
            isLoading = false
            // The WebView is made visible each time a page finishes, not when loading starts.
            webView.setVisible()
        }

    }

    // endregion


}
