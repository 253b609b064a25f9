package mobi.ixtevan.raylibrary.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewGiftItemBinding
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemedgifts.RedeemedGift
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl

/**
 * One referral gift row (view_gift_item): picture, title, description and either its price in
 * points (a gift that can be redeemed) or the state of a redemption (a redeemed gift).
 */
class GiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewGiftItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows a [Gift] or a [RedeemedGift]; anything else leaves the row as it is. With [isPreview]
     * the gift is only shown (as in the sign-up referral step), so the redeem label is hidden.
     */
    fun setContent(item: Any?, isPreview: Boolean) {
        when (item) {
            is Gift -> {
                showGift(item)
                binding.pointsOrStatus.text = pointsText(item.priceInPoints)
                binding.redeem.visibility = if (isPreview) View.GONE else View.VISIBLE
            }

            is RedeemedGift -> {
                showGift(item.referralBenefit)
                binding.pointsOrStatus.text = context.getString(statusText(item.status))
                binding.redeem.visibility = View.GONE
            }
        }
    }

    private fun showGift(gift: Gift) {
        binding.giftTitle.text = gift.title
        binding.giftDescription.text = gift.description
        binding.giftPic.setGlideImageUrl(gift.icon, R.drawable.image_placeholder_default)
    }

    private fun pointsText(points: Int): String =
        "$points " + context.getString(if (points == 1) R.string.point else R.string.points)

    private fun statusText(status: Int): Int = when (status) {
        STATUS_APPROVED -> R.string.approved
        STATUS_REJECTED -> R.string.rejected
        else -> R.string.pending
    }

    companion object {
        const val STATUS_PENDING = 0
        const val STATUS_APPROVED = 1
        const val STATUS_REJECTED = 2
    }
}
