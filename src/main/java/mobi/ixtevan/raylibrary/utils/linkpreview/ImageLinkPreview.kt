package mobi.ixtevan.raylibrary.utils.linkpreview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import mobi.ixtevan.raylibrary.databinding.ImageLinkLayoutBinding
import mobi.ixtevan.raylibrary.utils.media.ImageHandler

/**
 * Preview card for the first link of a feed post (the image_link_layout card): the page's
 * picture, title and description, read from the page by [LinkPreviewFetcher]. A tap opens the
 * link (or goes to [linkListener] when one is set). When the page cannot be read or says nothing
 * worth showing, the card hides itself.
 */
class ImageLinkPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageLinkLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The link being shown; results for an older link (a reused list row) are dropped. */
    private var currentUrl: String? = null
    private var metaData: PreviewMetaData? = null

    /** Receives taps on the card instead of the default of opening the link in a browser. */
    var linkListener: LinkListener? = null

    init {
        binding.imagePreviewLinkCard.setOnClickListener { view ->
            val meta = metaData ?: return@setOnClickListener
            linkListener?.onClicked(view, meta) ?: openLink(meta.url)
        }
    }

    fun loadUrl(url: String, listener: ViewListener) {
        currentUrl = url
        metaData = null
        showLoading(url)
        LinkPreviewFetcher.fetch(url, object : ResponseListener {
            override fun onData(previewMetaData: PreviewMetaData) {
                if (currentUrl != url) return
                if (previewMetaData.isEmpty()) {
                    visibility = View.GONE
                    listener.onPreviewSuccess(false)
                    return
                }
                metaData = previewMetaData
                show(previewMetaData)
                listener.onPreviewSuccess(true)
            }

            override fun onError(e: Exception) {
                if (currentUrl != url) return
                visibility = View.GONE
                listener.onFailedToLoad(e)
            }
        })
    }

    private fun showLoading(url: String) {
        binding.imagePreviewLinkTitle.text = LinkPreviewFetcher.normalize(url)?.host ?: url
        binding.imagePreviewLinkDesc.text = ""
        binding.imagePreviewLinkDesc.visibility = View.GONE
        binding.imagePreviewLinkImage.setImageDrawable(null)
        binding.imagePreviewLinkImage.visibility = View.GONE
    }

    private fun show(meta: PreviewMetaData) {
        binding.imagePreviewLinkTitle.text = meta.title.ifBlank { meta.siteName }
        binding.imagePreviewLinkDesc.text = meta.description
        binding.imagePreviewLinkDesc.visibility = if (meta.description.isBlank()) View.GONE else View.VISIBLE
        if (meta.imageUrl.isBlank()) {
            binding.imagePreviewLinkImage.visibility = View.GONE
        } else {
            binding.imagePreviewLinkImage.visibility = View.VISIBLE
            ImageHandler.loadImage(meta.imageUrl, binding.imagePreviewLinkImage)
        }
    }

    private fun openLink(url: String) {
        val target = LinkPreviewFetcher.normalize(url)?.toString() ?: url
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the tap does nothing.
        }
    }
}
