package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewEventGridBinding
import mobi.ixtevan.raylibrary.databinding.ViewScaleListBinding
import kotlin.math.roundToInt

/**
 * One day of the time picker (view_event_grid): the hour scale from [setScale]'s first to last
 * hour, hour and step lines, and the events of its [adapter] placed by their times over the
 * lines. An hour is grid_scale_minutes high in the minutes scale ([minScale]) and
 * grid_scale_hours otherwise, the same height the scale's rows have, so events line up with
 * the hour labels.
 */
class EventGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Receives the screen height of a dragged event handle, for scrolling at the edges. */
    interface OnHandleDragObserver {
        fun onHandleDrag(rawY: Float)
        fun onHandleDragEnd()
    }

    private val binding: ViewEventGridBinding =
        ViewEventGridBinding.inflate(LayoutInflater.from(context), this, true)

    var scaleFrom = 0
        private set
    var scaleTo = 24
        private set

    /** Height of one hour in pixels. */
    var hourHeight = 0f
        private set

    /** Height in the event layer (TouchableRecyclerView) of scaleFrom:00. */
    private var originY = 0f

    var handleDragObserver: OnHandleDragObserver? = null

    /** Called after the adapter's events change, with the minute of the day worth showing first. */
    var onEventsChangedListener: ((firstFreeMinute: Int) -> Unit)? = null

    var adapter: EventGridAdapter? = null
        set(value) {
            field?.detachFromGrid()
            field = value
            value?.attachToGrid(this)
            binding.eventGridRecyclerView.adapter = value
        }

    private val hourLinePaint = Paint().apply {
        strokeWidth = dp(1f)
        color = MaterialColors.getColor(
            context, R.attr.colorOutline,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
    }
    private val stepLinePaint = Paint().apply {
        strokeWidth = dp(0.5f)
        color = hourLinePaint.color
        alpha = 80
    }

    init {
        val recycler = binding.eventGridRecyclerView
        recycler.layoutManager = EventLayoutManager()
        recycler.addItemDecoration(GridLinesDecoration())
        recycler.onGridTapListener = object : TouchableRecyclerView.OnGridTapListener {
            override fun onGridTap(y: Float) {
                adapter?.onGridTap(y)
            }
        }
        updateHourHeight()
        // The scale's rows are laid out by the time the grid is; the event layer is then lined
        // up with them.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateOrigin() }
    }

    /** Shows the hours from `from` to `to` (for example 0 to 24). */
    fun setScale(from: Int, to: Int) {
        scaleFrom = from
        scaleTo = maxOf(to, from + 1)
        updateHourHeight()
        binding.scaleFrom = scaleFrom
        binding.scaleTo = scaleTo
        binding.isMinutesScale = minScale
        binding.executePendingBindings()
        // The first and last hours are the labels above and below the list.
        binding.scaleListView.adapter = ScaleAdapter(((scaleFrom + 1) until scaleTo).toList(), minScale)
        updateRecyclerHeight()
        requestLayout()
    }

    private fun updateHourHeight() {
        hourHeight = resources.getDimension(if (minScale) R.dimen.grid_scale_minutes else R.dimen.grid_scale_hours)
    }

    /**
     * Places scaleFrom:00 in the event layer at the middle of the scale's first label: the list's
     * first row (scaleFrom + 1) is centred half an hour below the list's top, so scaleFrom:00 is
     * half an hour above it.
     */
    private fun updateOrigin() {
        val recycler = binding.eventGridRecyclerView
        val list = binding.scaleListView
        val newOrigin = if (list.count > 0 && list.isLaidOut && recycler.isLaidOut) {
            val listTop = IntArray(2).also { list.getLocationInWindow(it) }[1]
            val recyclerTop = IntArray(2).also { recycler.getLocationInWindow(it) }[1]
            maxOf(0f, listTop - recyclerTop - hourHeight / 2f)
        } else {
            hourHeight / 2f
        }
        if (newOrigin != originY) {
            originY = newOrigin
            updateRecyclerHeight()
            // Layout changes may not be requested from inside a layout pass.
            post {
                recycler.requestLayout()
                recycler.invalidateItemDecorations()
            }
        }
    }

    private fun updateRecyclerHeight() {
        val recycler = binding.eventGridRecyclerView
        recycler.minimumHeight = (originY + (scaleTo - scaleFrom) * hourHeight + hourHeight / 2f).roundToInt()
    }

    /** Height in the event layer of a time given in minutes from the start of the day. */
    fun yForMinutes(minutes: Int): Float = originY + (minutes - scaleFrom * 60) * hourHeight / 60f

    /** Minutes from the start of the day at a height in the event layer. */
    fun minutesForY(y: Float): Int = (scaleFrom * 60 + (y - originY) * 60f / hourHeight).roundToInt()

    /** Height in this view of a time given in minutes from the start of the day. */
    fun gridYForMinutes(minutes: Int): Float {
        val recyclerTop = IntArray(2).also { binding.eventGridRecyclerView.getLocationInWindow(it) }[1]
        val gridTop = IntArray(2).also { getLocationInWindow(it) }[1]
        return recyclerTop - gridTop + yForMinutes(minutes)
    }

    /** Height on the screen of the event layer's top. */
    fun eventLayerScreenTop(): Int = IntArray(2).also { binding.eventGridRecyclerView.getLocationOnScreen(it) }[1]

    internal fun relayoutEvents() {
        binding.eventGridRecyclerView.requestLayout()
    }

    internal fun notifyEventsChanged(firstFreeMinute: Int) {
        onEventsChangedListener?.invoke(firstFreeMinute)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /** Lays every event out at the height of its start, as tall as its duration, full width. */
    private inner class EventLayoutManager : RecyclerView.LayoutManager() {

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

        override fun canScrollVertically(): Boolean = false

        override fun canScrollHorizontally(): Boolean = false

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            if (state.itemCount == 0) {
                removeAndRecycleAllViews(recycler)
                return
            }
            // A drag only moves cards: when nothing was added or removed the attached views are
            // placed again as they are, so the dragged handle keeps its touch.
            if (!state.didStructureChange() && childCount == state.itemCount) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i) ?: continue
                    placeChild(child, getPosition(child))
                }
                return
            }
            detachAndScrapAttachedViews(recycler)
            for (position in 0 until state.itemCount) {
                val child = recycler.getViewForPosition(position)
                addView(child)
                placeChild(child, position)
            }
        }

        private fun placeChild(child: View, position: Int) {
            val (top, bottom) = adapter?.eventBounds(position) ?: (0f to 0f)
            val left = paddingLeft
            val right = width - paddingRight
            val topPx = top.roundToInt()
            val height = maxOf(1, bottom.roundToInt() - topPx)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(maxOf(0, right - left), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(child, left, topPx, right, topPx + height)
        }
    }

    /** Draws a line at each hour and fainter lines at each booking step between them. */
    private inner class GridLinesDecoration : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft.toFloat()
            val right = (parent.width - parent.paddingRight).toFloat()
            val steps = TimeParams.stepDimens
            for (hour in scaleFrom..scaleTo) {
                val y = yForMinutes(hour * 60)
                c.drawLine(left, y, right, y, hourLinePaint)
                if (hour < scaleTo && steps > 1) {
                    for (step in 1 until steps) {
                        val stepY = yForMinutes(hour * 60 + step * 60 / steps)
                        c.drawLine(left, stepY, right, stepY, stepLinePaint)
                    }
                }
            }
        }
    }

    /** The hour labels between the first and the last hour, one row each. */
    private class ScaleAdapter(private val hours: List<Int>, private val minutesScale: Boolean) : BaseAdapter() {
        override fun getCount(): Int = hours.size

        override fun getItem(position: Int): Int = hours[position]

        override fun getItemId(position: Int): Long = hours[position].toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowBinding = convertView?.let { DataBindingUtil.getBinding<ViewScaleListBinding>(it) }
                ?: ViewScaleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            rowBinding.hour = hours[position]
            rowBinding.isMinutesScale = minutesScale
            rowBinding.executePendingBindings()
            return rowBinding.root
        }

        override fun isEnabled(position: Int): Boolean = false
    }

    companion object {
        /**
         * Whether grids use the minutes scale (taller hours for bookings in minutes). Set by the
         * time picker before its grid is built and kept for every later grid.
         */
        var minScale: Boolean = false
    }
}
