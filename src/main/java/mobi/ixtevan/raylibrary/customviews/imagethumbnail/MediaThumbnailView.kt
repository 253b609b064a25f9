/*
 * A ConstraintLayout that inflates a thumbnail layout into itself and shows one image or video
 * frame with a remove button. Each setter records the media's path, loads the picture by its own
 * route (URL helper, URI, bitmap or a Glide frame grab), and wires the remove button to report
 * this view through Callback.
 */
package mobi.ixtevan.raylibrary.customviews.imagethumbnail

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewMediaThumbnailBinding
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class MediaThumbnailView : ConstraintLayout {

    private lateinit var binding: ViewMediaThumbnailBinding
    private lateinit var mediaPath: String

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Passing this with attachToRoot true adds the inflated views as children of this view, so
        // every binding field points inside it.
        binding = ViewMediaThumbnailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * mediaPath is lateinit, so this throws if no setter has run yet.
     */
    fun getMediaPath() = mediaPath

    fun setImage(mediaPath: String, callback: Callback) {
        this.mediaPath = mediaPath
        binding.image.setImageUrlOrFallback(mediaPath, R.drawable.place_holder)
        binding.removeMedia.setOnClickListener { callback.onRemoveMedia(this) }
    }

    fun setImage(mediaUri: Uri, callback: Callback) {
        // A URI without a path component still records a path here instead of leaving the field
        // unset.
        mediaPath = mediaUri.path ?: ""
        binding.image.setImageURI(mediaUri)
        binding.removeMedia.setOnClickListener { callback.onRemoveMedia(this) }
    }

    fun setImageForVideo(bitmap: Bitmap?, mediaUri: Uri, callback: Callback) {
        mediaPath = mediaUri.path ?: ""
        // With a null bitmap the image view keeps whatever it showed before, but the video tag is
        // still made visible.
        bitmap?.let { binding.image.setImageBitmap(it) }
        binding.videoTagImage.setVisible()
        binding.removeMedia.setOnClickListener { callback.onRemoveMedia(this) }
    }

    fun setImageForVideo(mediaUrl: String, callback: Callback) {
        mediaPath = mediaUrl
        // Frame time is given in microseconds
        val requestOptions: RequestOptions = RequestOptions()
            .frame(1000)
            .placeholder(R.drawable.place_holder)
        // asBitmap with frame(1000) decodes a single still one millisecond into the video.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(mediaUrl)
            .apply(requestOptions)
            .into(binding.image)
        binding.videoTagImage.setVisible()
        binding.removeMedia.setOnClickListener { callback.onRemoveMedia(this) }
    }

    fun setImageURL(mediaUrl: String, callback: Callback) {
        mediaPath = mediaUrl
        binding.image.setImageUrl(mediaUrl, R.drawable.place_holder)
        binding.removeMedia.setOnClickListener { callback.onRemoveMedia(this) }
    }

    /**
     * The view passes itself so a holder of several thumbnails can tell which one to remove.
     */
    interface Callback {
        fun onRemoveMedia(view: MediaThumbnailView)
    }

}
