/*
 * Shows a banner that invites the user to manage pending connection requests. Inflation fills in a
 * fixed title, subtitle and placeholder image, and setContent later adds a count badge and a
 * preview image when a preview exists.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewPendingRequestsBannerBinding
import mobi.ixtevan.raylibrary.features.connect.model.PendingRequestsPreview
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class PendingRequestsBannerView : ConstraintLayout {

    private lateinit var binding: ViewPendingRequestsBannerBinding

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

    /**
     * Every constructor ends here; inflating with attachToRoot true makes the layout's views
     * children of this ConstraintLayout.
     */
    private fun init() {
        binding = ViewPendingRequestsBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setVisible()
        binding.title.setText(R.string.pending_requests)
        binding.subtitle.setText(R.string.manage_your_requests)
        binding.connectRequestImage.setImageUrl("", R.drawable.profile_placeholder_big)
    }

    /**
     * Whether the badge shows depends on the preview, not the count: setContent(preview, 3) shows
     * "3", while setContent(null, 5) hides the badge and sets the image URL to empty with the same
     * placeholder as init.
     */
    fun setContent(pendingRequestsPreview: PendingRequestsPreview?, pendingRequestsCount: Int) {
        if (pendingRequestsPreview != null) {
            binding.countText.setText(pendingRequestsCount.toString())
            binding.countText.setVisible()
        } else {
            binding.countText.setGone()
        }

        binding.connectRequestImage.setImageUrl(
            pendingRequestsPreview?.image ?: "",
            R.drawable.profile_placeholder_big
        )

    }
}
