package mobi.ixtevan.rayui.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.rayui.calendar.model.CalendarDay
import mobi.ixtevan.rayui.calendar.model.CalendarMonth
import mobi.ixtevan.rayui.calendar.model.DayOwner
import mobi.ixtevan.rayui.calendar.ui.DayBinder
import mobi.ixtevan.rayui.calendar.ui.MonthHeaderFooterBinder
import mobi.ixtevan.rayui.calendar.ui.ViewContainer

/**
 * Scrolling list of months, each a header (R.layout.calendar_header, bound by
 * [monthHeaderBinder]) over week rows of seven square day cells (R.layout.calendar_day, bound by
 * [dayBinder]). Weeks start on the day given to [setup]; cells before the first and after the last
 * day of a month belong to the neighbouring months ([DayOwner]). [startBackground] and
 * [endBackground] are the rounded ends of a selected range, sized by [setSelectionRadius].
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            invalidateViewHolders()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            invalidateViewHolders()
        }

    /** Layout of a day cell. */
    var dayViewResource: Int = R.layout.calendar_day

    /** Layout of a month header. */
    var monthHeaderResource: Int = R.layout.calendar_header

    private var months: List<CalendarMonth> = emptyList()
    private var startMonth: YearMonth? = null

    /** Corner radius of the range ends; 0 until the cells have a size. */
    private var selectionRadius = 0f

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Months differ in height (four to six weeks): no fixed-size shortcut.
        setHasFixedSize(false)
    }

    /** Shows the months from startMonth to endMonth (both included), weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        val result = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            result.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = result
        adapter = MonthAdapter()
    }

    /** Scrolls so that the given month is at the top. */
    fun scrollToMonth(month: YearMonth) {
        val first = startMonth ?: return
        val index = ChronoUnit.MONTHS.between(first, month).toInt()
        if (index < 0 || index >= months.size) return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            ?: scrollToPosition(index)
    }

    /** Binds every visible day and header again, after the selection or data changed. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Sizes the rounded ends of a selected range to half a day cell. Before the first layout the
     * size is taken once the view is laid out, and the calendar is bound again then.
     */
    fun setSelectionRadius() {
        if (isLaidOut && !isLayoutRequested) {
            updateSelectionRadius()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)
                    // Binding again from inside a layout pass is not allowed: done right after.
                    post { updateSelectionRadius() }
                }
            })
        }
    }

    private fun updateSelectionRadius() {
        val radius = (width - paddingLeft - paddingRight) / 7f / 2f
        if (radius > 0 && radius != selectionRadius) {
            selectionRadius = radius
            notifyCalendarChanged()
        }
    }

    /** Background of the first day of a selected range: rounded on the side where the range starts. */
    val startBackground: Drawable
        get() = rangeEndBackground(start = true)

    /** Background of the last day of a selected range: rounded on the side where the range ends. */
    val endBackground: Drawable
        get() = rangeEndBackground(start = false)

    private fun rangeEndBackground(start: Boolean): Drawable {
        val radius = if (selectionRadius > 0) selectionRadius else dp(20f)
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The range starts on the left in left-to-right layouts and on the right otherwise.
        val roundLeft = start != rtl
        val left = if (roundLeft) radius else 0f
        val right = if (roundLeft) 0f else radius
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(
                MaterialColors.getColor(
                    context, R.attr.colorPrimary,
                    ContextCompat.getColor(context, android.R.color.holo_blue_dark)
                )
            )
            // Order: top-left, top-right, bottom-right, bottom-left, each as x and y radius.
            cornerRadii = floatArrayOf(left, left, right, right, right, right, left, left)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun invalidateViewHolders() {
        // Containers come from the binders, so holders made with an older binder are dropped.
        if (startMonth != null) {
            adapter = MonthAdapter()
        }
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val firstDate = yearMonth.atDay(1)
        val lastDate = yearMonth.atEndOfMonth()
        val offset = (firstDate.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = firstDate.minusDays(offset.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(lastDate)) {
            val week = ArrayList<CalendarDay>(7)
            repeat(7) {
                val owner = when {
                    date.isBefore(firstDate) -> DayOwner.PREVIOUS_MONTH
                    date.isAfter(lastDate) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                week.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            var header: ViewContainer? = null
            monthHeaderBinder?.let { binder ->
                val headerView = inflater.inflate(monthHeaderResource, root, false)
                root.addView(headerView)
                header = binder.create(headerView)
            }
            // Six rows hold the longest month; rows a month does not need are hidden.
            val rows = ArrayList<List<ViewContainer?>>()
            val rowViews = ArrayList<WeekRow>()
            repeat(MAX_WEEKS) {
                val row = WeekRow(parent.context)
                val cells = ArrayList<ViewContainer?>(7)
                repeat(7) {
                    val dayView = inflater.inflate(dayViewResource, row, false)
                    row.addView(dayView)
                    cells.add(dayBinder?.create(dayView))
                }
                root.addView(row)
                rowViews.add(row)
                rows.add(cells)
            }
            return MonthViewHolder(root, header, rowViews, rows)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            holder.header?.let { container ->
                @Suppress("UNCHECKED_CAST")
                (monthHeaderBinder as? MonthHeaderFooterBinder<ViewContainer>)?.bind(container, month)
            }
            @Suppress("UNCHECKED_CAST")
            val binder = dayBinder as? DayBinder<ViewContainer>
            holder.rowViews.forEachIndexed { index, row ->
                val week = month.weekDays.getOrNull(index)
                if (week == null) {
                    row.visibility = View.GONE
                    return@forEachIndexed
                }
                row.visibility = View.VISIBLE
                week.forEachIndexed { dayIndex, day ->
                    val container = holder.cells[index][dayIndex] ?: return@forEachIndexed
                    binder?.bind(container, day)
                }
            }
        }
    }

    private class MonthViewHolder(
        view: View,
        val header: ViewContainer?,
        val rowViews: List<WeekRow>,
        val cells: List<List<ViewContainer?>>
    ) : RecyclerView.ViewHolder(view)

    /**
     * A week: seven cells of equal width side by side (mirrored in right-to-left layouts). A cell
     * is as tall as it is wide unless its layout gives it a fixed height.
     */
    private class WeekRow(context: Context) : ViewGroup(context) {

        init {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val cellWidth = (width - paddingLeft - paddingRight) / 7
            var rowHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val fixed = child.layoutParams?.height ?: 0
                val cellHeight = if (fixed > 0) fixed else cellWidth
                child.measure(
                    MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
                )
                rowHeight = maxOf(rowHeight, cellHeight)
            }
            setMeasuredDimension(width, rowHeight + paddingTop + paddingBottom)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            val width = r - l
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val cellWidth = child.measuredWidth
                val left = if (rtl) width - paddingRight - (i + 1) * cellWidth else paddingLeft + i * cellWidth
                child.layout(left, paddingTop, left + cellWidth, paddingTop + child.measuredHeight)
            }
        }
    }

    private companion object {
        const val MAX_WEEKS = 6
    }
}
