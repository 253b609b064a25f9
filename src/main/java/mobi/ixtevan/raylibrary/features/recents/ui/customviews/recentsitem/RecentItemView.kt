/*
 * Custom LinearLayout that inflates a recent-item layout into itself and fills it from a Recent.
 * Every constructor runs init, so the binding exists before setContent or any setter is called.
 * setContent shows either an icon or a month/day date block, depending on whether the recent has a
 * time. setTitle, setDescription and setIcon each change a single part.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewRecentItemBinding
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.utils.StatusUtils
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

class RecentItemView : LinearLayout {
    private lateinit var binding: ViewRecentItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = ViewRecentItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null recent hides the whole row rather than clearing fields; non-null content makes it
     * visible again.
     */
    fun setContent(recent: Recent?, showDateAsDay: Boolean = false) {
        if (recent == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.title.text = recent.title
            binding.description.text = recent.description
            binding.notificationDot.visibility = if(recent.hasNotification) View.VISIBLE else View.GONE

            // When there is no time, the date block is hidden and the icon is shown in its place.
            if (recent.time.isNullOrEmpty()) {
                binding.month.visibility = View.GONE
                binding.day.visibility = View.GONE

                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(when(recent.type) {
                    // Types 14 and 20 get the ongoing icon, and every other type gets the default
                    // one.
                    14, 20 -> R.drawable.ic_activity_ongoing
                    else -> R.drawable.ic_activity_now
                })
            } else {
                binding.month.visibility = View.VISIBLE
                binding.day.visibility = View.VISIBLE

                binding.icon.visibility = View.GONE
                // With showDateAsDay the upper text uses pattern "E", such as "Tue"; otherwise it
                // uses "MMM", such as "Mar". The lower text is the two-digit day, such as "05".
                binding.month.text = StringDateConverter.changeFormat(
                    recent.time, StringDateConverter.API_DATE_FORMAT,
                    if (showDateAsDay) "E" else "MMM")

                binding.day.text = StringDateConverter.changeFormat(
                    recent.time, StringDateConverter.API_DATE_FORMAT, "dd")
            }

            // The badge needs both a label and a color key, and if either is missing it is hidden.
            if(recent.status.isNullOrEmpty() || recent.statusColor.isNullOrEmpty()) {
                binding.statusBadge.visibility = View.GONE
            } else {
                binding.statusBadge.setText(recent.status)
                binding.statusBadge.setColor(ContextCompat.getColor(context, StatusUtils.getColorForKey(recent.statusColor)))
                binding.statusBadge.visibility = View.VISIBLE
            }
        }
    }

    fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId);
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    /**
     * Hides the date block so it cannot show next to the icon. Unlike setContent, it leaves the
     * root's visibility unchanged.
     */
    fun setIcon(iconResId: Int) {
        binding.month.visibility = View.GONE
        binding.day.visibility = View.GONE

        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(iconResId);
    }
}
