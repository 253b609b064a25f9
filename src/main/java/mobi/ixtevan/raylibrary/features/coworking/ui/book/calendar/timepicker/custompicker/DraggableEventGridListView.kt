package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlin.math.roundToInt
import mobi.ixtevan.raylibrary.databinding.ViewEventListBinding

/**
 * The time picker's scrolling day (view_event_list): an [EventGridView] in a ScrollView. While an
 * event handle is dragged near the top or bottom edge the day scrolls on by itself, so a selection
 * can be stretched past the visible hours; when the events first arrive the day scrolls to the
 * first free time.
 */
class DraggableEventGridListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEventListBinding =
        ViewEventListBinding.inflate(LayoutInflater.from(context), this, true)

    private val edgeSize = dp(EDGE_DP)
    private val maxScrollStep = dp(MAX_SCROLL_STEP_DP)

    private var dragging = false
    private var lastRawY = 0f
    private var scrolledToFirstFree = false

    private val autoScroll = object : Runnable {
        override fun run() {
            if (!dragging) return
            val step = scrollStepFor(lastRawY)
            if (step == 0) return
            val scrollView = binding.scrollView
            val before = scrollView.scrollY
            scrollView.scrollBy(0, step)
            if (scrollView.scrollY != before) {
                // The day moved under the still finger: the dragged handle follows it.
                binding.eventGridView.adapter?.continueHandleDrag()
                postOnAnimation(this)
            }
        }
    }

    init {
        binding.eventGridView.handleDragObserver = object : EventGridView.OnHandleDragObserver {
            override fun onHandleDrag(rawY: Float) {
                lastRawY = rawY
                if (!dragging) {
                    dragging = true
                }
                removeCallbacks(autoScroll)
                if (scrollStepFor(rawY) != 0) {
                    postOnAnimation(autoScroll)
                }
            }

            override fun onHandleDragEnd() {
                dragging = false
                removeCallbacks(autoScroll)
            }
        }
        binding.eventGridView.onEventsChangedListener = { firstFreeMinute ->
            if (!scrolledToFirstFree) {
                scrolledToFirstFree = true
                post { scrollToMinutes(firstFreeMinute) }
            }
        }
    }

    var adapter: EventGridAdapter?
        get() = binding.eventGridView.adapter
        set(value) {
            scrolledToFirstFree = false
            binding.eventGridView.adapter = value
        }

    /** Shows the hours from `from` to `to` (for example 0 to 24). */
    fun setScale(from: Int, to: Int) {
        binding.eventGridView.setScale(from, to)
    }

    /** Scrolls so that the given minute of the day is near the top, an hour's margin above it. */
    fun scrollToMinutes(minutes: Int) {
        val grid = binding.eventGridView
        val scrollView = binding.scrollView
        val gridTop = IntArray(2).also { grid.getLocationInWindow(it) }[1]
        val scrollTop = IntArray(2).also { scrollView.getLocationInWindow(it) }[1]
        // The grid's top in the scrolled content, wherever it sits inside the ScrollView.
        val gridTopInContent = gridTop - scrollTop + scrollView.scrollY
        val y = gridTopInContent + grid.gridYForMinutes(minutes) - grid.hourHeight
        scrollView.smoothScrollTo(0, maxOf(0, y.roundToInt()))
    }

    /** Pixels to scroll this frame for a finger at rawY: faster the closer it is to an edge. */
    private fun scrollStepFor(rawY: Float): Int {
        val location = IntArray(2)
        binding.scrollView.getLocationOnScreen(location)
        val top = location[1]
        val bottom = top + binding.scrollView.height
        return when {
            rawY < top + edgeSize -> -(maxScrollStep * (1f - ((rawY - top) / edgeSize).coerceIn(0f, 1f))).roundToInt().coerceAtLeast(1)
            rawY > bottom - edgeSize -> (maxScrollStep * (1f - ((bottom - rawY) / edgeSize).coerceIn(0f, 1f))).roundToInt().coerceAtLeast(1)
            else -> 0
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val EDGE_DP = 48f
        const val MAX_SCROLL_STEP_DP = 12f
    }
}
