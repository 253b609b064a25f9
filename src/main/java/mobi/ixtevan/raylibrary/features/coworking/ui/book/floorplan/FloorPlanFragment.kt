/*
 * Reads the title and url from the arguments set by newInstance, then picks one of two display
 * paths by the url's file extension once the view exists. Each path hides the other view and
 * clears the progress bar when its load ends. The toolbar takes the title read in onCreate.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.squareup.picasso.Callback
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentFloorPlanBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.utils.media.ImageHandler
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Shows a picture at full screen under a title: a resource's floor plan or photo from the booking
 * screen. An image url is shown in a zoomable image; any other url (a PDF or web page floor plan)
 * is opened in the web view. The progress bar shows until the content has loaded.
 */
@AndroidEntryPoint
class FloorPlanFragment : Hilt_FloorPlanFragment() {

    private lateinit var binding: FragmentFloorPlanBinding
    private var title: String = ""
    private var url: String = ""

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(title, RayToolbar.Type.SUB, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves title and url as empty strings. An empty url has no image
        // extension, so it goes to the web view.
        arguments?.let {
            title = it.getString(ARG_TITLE).orEmpty()
            url = it.getString(ARG_URL).orEmpty()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFloorPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingProgress.setVisible()
        if (isImageUrl(url)) showImage() else showPage()
    }

    private fun showImage() {
        binding.webView.setGone()
        binding.floorPlanImage.setVisible()
        binding.floorPlanImage.setMaxZoom(4f)
        ImageHandler.loadImage(url, R.drawable.place_holder, binding.floorPlanImage, object : Callback {
            override fun onSuccess() {
                // The callback can arrive after the view is destroyed, and the view check then
                // skips touching the binding. The spinner is hidden on error as well as on
                // success.
                if (view != null) binding.loadingProgress.setGone()
            }

            override fun onError(e: Exception?) {
                if (view != null) binding.loadingProgress.setGone()
            }
        })
    }

    private fun showPage() {
        binding.floorPlanImage.setGone()
        binding.webView.setVisible()
        binding.webView.settings.apply {
            // A wide viewport with overview mode first fits the page or document to the screen
            // width. Pinch zoom stays on while the on-screen zoom buttons are hidden.
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new page load in the web view, such as a followed link, shows the spinner
                // again until onPageFinished.
                binding.loadingProgress.setVisible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loadingProgress.setGone()
            }
        }
        binding.webView.loadUrl(url)
    }

    private fun isImageUrl(url: String): Boolean {
        // The query and fragment are cut off and case is ignored before the extension check. For
        // example, "a/plan.PNG?v=2#top" becomes "a/plan.png" and counts as an image, while
        // "a/plan.pdf" does not.
        val path = url.substringBefore('?').substringBefore('#').lowercase()
        return IMAGE_EXTENSIONS.any { path.endsWith(it) }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_URL = "arg_url"
        private val IMAGE_EXTENSIONS = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp")

        /**
         * Packs the title and url into the arguments bundle so they survive the fragment being
         * recreated by the system.
         */
        @JvmStatic
        fun newInstance(title: String, url: String): FloorPlanFragment {
            return FloorPlanFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }
        }
    }
}
