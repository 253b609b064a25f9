/*
 * Inflates an icon-and-title layout into itself and greys both parts out while disabled. Each
 * constructor runs init, so the binding exists before setupAction or setEnabled uses it. Callers
 * set the content once with resource ids through setupAction. Toggling isEnabled switches the
 * title colour between the theme's on-surface colour and the neutral colour, and tints or untints
 * the icon to match.
 */
package mobi.ixtevan.raylibrary.customviews.postaction

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewPostActionBinding

class PostActionView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private lateinit var binding: ViewPostActionBinding

    private fun init() {
        // Passing this with attach set to true makes the inflated children direct children of this
        // layout.
        binding = ViewPostActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupAction(@DrawableRes iconResId: Int, @StringRes titleResId: Int) {
        binding.actionIcon.setImageResource(iconResId)
        binding.actionTitle.setText(titleResId)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.actionTitle.setTextColor(
            if (enabled) MaterialColors.getColor(binding.actionTitle, R.attr.colorOnSurface)
            else ContextCompat.getColor(context, R.color.color_neutral)
        )
        // Clearing the filter brings back the drawable's own colours. SRC_ATOP paints the neutral
        // colour only over the icon's visible pixels.
        if (enabled) binding.actionIcon.colorFilter = null
        else
            binding.actionIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.color_neutral),
                PorterDuff.Mode.SRC_ATOP
            )
    }
}
