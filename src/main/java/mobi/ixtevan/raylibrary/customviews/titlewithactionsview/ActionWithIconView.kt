/*
 * Shows one row with a title, content text, a leading icon and an optional trailing action icon,
 * filled in by setContent. Each constructor inflates the binding itself before calling init(). The
 * leading icon source is chosen in order: SVG URL, then plain URL, then drawable resource, and the
 * icon is hidden when none is set.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import mobi.ixtevan.raylibrary.databinding.ViewActionWithIconBinding
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class ActionWithIconView: ConstraintLayout  {

    private lateinit var binding: ViewActionWithIconBinding

    constructor(context: Context): super(context) {

        binding = ViewActionWithIconBinding.inflate(LayoutInflater.from(context), this, true)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding = ViewActionWithIconBinding.inflate(LayoutInflater.from(context), this, true)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        binding = ViewActionWithIconBinding.inflate(LayoutInflater.from(context), this, true)

        init()
    }

    fun init() {

    }

    fun setContent(content: ActionWithIconViewContent) {

        binding.actionTitle.text = content.title

        binding.actionContent.text = content.content

        // Shown first so that an icon hidden by earlier content reappears, and only the final else
        // branch hides it again.
        binding.icon.setVisible()
        if (!content.svgIconUrl.isNullOrEmpty()) {

            // The resource id is passed as the fallback for this SVG load.
            binding.icon.setGlideSvgImageUrlOrFallback(content.svgIconUrl, content.icon)
        } else if (!content.iconUrl.isNullOrEmpty()) {

            binding.icon.setImageUrl(content.iconUrl)
        } else if (content.icon != 0) {

            binding.icon.setImageResource(content.icon)
        } else {

            binding.icon.setGone()
        }

        // The action icon is shown when set and hidden otherwise, so a reused view
        // does not keep an icon from earlier content.
        if (content.actionIcon != null) {
            binding.actionIcon.setImageResource(content.actionIcon)
            binding.actionIcon.setVisible()
        } else {
            binding.actionIcon.setGone()
        }
    }

    /**
     * Only the title changes, and the content and icons stay as the last setContent left them.
     */
    fun setActionTitle(actionTitle: String) {

        binding.actionTitle.text = actionTitle
    }
}
