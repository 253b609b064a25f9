/*
 * Shows one discussion topic as an icon with a title, and a tap toggles it between selected and
 * unselected styling. Each constructor inflates the binding into this layout. setContent binds a
 * topic and installs the click listener, and the private isFilterSelected flag decides which
 * Callback method a tap fires and which style is applied next. setViewMoreMode reuses the same
 * layout for a "more" entry, while setFaded and setUnFaded change only the icon alpha and the
 * title color.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewDiscussionTopicFilterBinding
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic

class DiscussionTopicFilterView: LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views sit inside this LinearLayout; every
     * constructor calls init, so the binding is ready before any setter runs.
     */
    private lateinit var binding: ViewDiscussionTopicFilterBinding
    /**
     * Changed only by setSelected and setUnselected, including when callers invoke them directly,
     * so the next tap toggles from whichever style was applied last.
     */
    private var isFilterSelected = false

    /**
     * Null until setContent runs; a view used only in "more" mode keeps it null.
     */
    var topic: DiscussionTopic? = null
        private set

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = ViewDiscussionTopicFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContent(
        topic: DiscussionTopic,
        callback: Callback
    ) {
        this.topic = topic
        binding.icon.setImageUrl(topic.imageUrl, R.drawable.place_holder)
        binding.title.text = topic.name
        // The callback fires before the style changes, so any restyling of this view done inside
        // the callback is overridden by the setSelected or setUnselected call that follows.
        binding.root.setOnClickListener {
            if (isFilterSelected) {
                callback.onTopicFilterUnselected()
                setUnselected()
            } else {
                callback.onTopicFilterSelected(this, topic.id)
                setSelected()
            }
        }
    }

    fun setViewMoreMode() {
        binding.icon.setImageResource(R.drawable.icon_actions)
        binding.icon.setColorFilter(
            MaterialColors.getColor(
                context,
                R.attr.colorPrimary,
                ContextCompat.getColor(
                    context, R.color.color_app
                )
            ),
            PorterDuff.Mode.SRC_IN
        )
        // setPadding takes raw pixels, so these spacings do not scale with screen density.
        binding.title.setPadding(0, 18, 0, 0)
        binding.icon.setPadding(40, 40, 40, 40)
        binding.border.setPadding(0, 0, 0, 0)
        binding.container.setPadding(18, 36, 18, 0)
        binding.border.background = AppCompatResources.getDrawable(context, R.drawable.more_circle_background)
        binding.title.text = context.getString(R.string.more)
    }

    fun setSelected() {
        isFilterSelected = true
        binding.border.background = AppCompatResources.getDrawable(context, R.drawable.circular_border)
        // setUnselected resets this 3 px top padding to 0.
        binding.title.setPadding(0, 3, 0, 0)
        binding.title.setTextColor(
            MaterialColors.getColor(
                binding.title,
                R.attr.colorPrimary
            )
        )
    }

    fun setUnselected() {
        isFilterSelected = false
        binding.border.background = AppCompatResources.getDrawable(context, R.drawable.transparent)
        binding.title.setPadding(0, 0, 0, 0)
        binding.title.setTextColor(
            MaterialColors.getColor(
                binding.title,
                R.attr.colorOnSurface
            )
        )
    }

    /**
     * Leaves isFilterSelected untouched; the neutral color replaces any selected primary color
     * until setUnFaded or a selection change sets the color again.
     */
    fun setFaded() {
        binding.icon.alpha = 0.5f
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.color_neutral))
    }

    /**
     * Restores the same colorOnSurface text color that setUnselected uses, so fading does not affect
     * selection styling.
     */
    fun setUnFaded() {
        binding.icon.alpha = 1f
        binding.title.setTextColor(
            MaterialColors.getColor(
                binding.title,
                R.attr.colorOnSurface
            )
        )
    }

    /**
     * onTopicFilterSelected receives this view along with the topic id, while unselection passes
     * neither.
     */
    interface Callback {
        fun onTopicFilterSelected(topicFilterView: DiscussionTopicFilterView, topicId: Int)
        fun onTopicFilterUnselected()
    }
}
