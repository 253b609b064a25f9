package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewEventBinding
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * Events of one day of the time picker, shown by an [EventGridView]: the free slots with their
 * times, the blocks the user cannot book (booked slots, the past part of today) and the user's
 * selection. A tap on free time places a selection of the minimum booking length there (fitted
 * into the free gap and snapped to the booking step); the selection's handles stretch it between
 * the minimum and the maximum booking length without crossing a block. Every new or changed
 * selection goes to the [AddEventCallback]. Times are wall-clock times of the coworking location
 * (timeZone), as the events are given.
 */
class EventGridAdapter(
    private val context: Context,
    private val callback: AddEventCallback,
    date: Date,
    private val timeZone: String,
    private val minBookTimeMinutes: Int,
    private val maxBookTimeMinutes: Int,
    private val minScale: Boolean
) : RecyclerView.Adapter<EventGridAdapter.EventViewHolder>() {

    interface AddEventCallback {
        fun onEventAdded(event: Event)
    }

    class EventViewHolder(val binding: ViewEventBinding) : RecyclerView.ViewHolder(binding.root)

    private enum class Handle { TOP, BOTTOM }

    private var dayStart: Date = startOfDay(date)
    private var freeSlots: List<Event> = emptyList()
    private var blockedEvents: List<Event> = emptyList()
    private var selection: Event? = null
    private var selectionHolder: EventViewHolder? = null
    private var grid: EventGridView? = null

    private var dragHandle: Handle? = null
    private var dragRawY = 0f

    private val items: List<Event>
        get() = (freeSlots + blockedEvents).let { shown -> selection?.let { shown + it } ?: shown }

    /** The booking step in minutes; the hours scale never snaps below a whole hour. */
    private val step: Int
        get() = if (minScale) maxOf(1, TimeParams.minuteStep) else maxOf(60, TimeParams.minuteStep)

    private val minDuration: Int
        get() = maxOf(step, ceilToStep(minBookTimeMinutes))

    private val maxDuration: Int
        get() = maxOf(minDuration, floorToStep(maxBookTimeMinutes))

    private val dayFirstMinute: Int
        get() = (grid?.scaleFrom ?: 0) * 60

    private val dayLastMinute: Int
        get() = (grid?.scaleTo ?: 24) * 60

    internal fun attachToGrid(grid: EventGridView) {
        this.grid = grid
    }

    internal fun detachFromGrid() {
        grid = null
    }

    /**
     * Shows the given events for the day of date. TimePickerFragment gives a free slot the same
     * text and content colour and a booked one two (error on on-error): free slots still to come
     * are shown with their times, the other non-editable events are blocks; an editable one
     * becomes the selection. An earlier selection is kept while it still fits between the blocks.
     */
    fun replace(events: List<Event>, date: Date) {
        dayStart = startOfDay(date)
        val (free, blocked) = events.filter { !it.isEditable }.partition { it.textColor == it.contentColor }
        freeSlots = free.filter { minutesOf(it.end) > earliestBookableMinute() }.sortedBy { it.start }
            .map { it.copy(title = "${formatMinutes(minutesOf(it.start))} - ${formatMinutes(minutesOf(it.end))}") }
        blockedEvents = blocked.sortedBy { it.start }
        selection = events.firstOrNull { it.isEditable }
            ?: selection?.takeIf { fitsBetweenBlocks(minutesOf(it.start), minutesOf(it.end)) }
        selectionHolder = null
        notifyDataSetChanged()
        grid?.notifyEventsChanged(firstFreeMinute())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ViewEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.topAdjust.onHandleDragListener = HandleListener(Handle.TOP)
        binding.bottomAdjust.onHandleDragListener = HandleListener(Handle.BOTTOM)
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = items[position]
        bind(holder, event)
        if (event === selection) {
            selectionHolder = holder
        } else if (selectionHolder === holder) {
            selectionHolder = null
        }
    }

    override fun onViewRecycled(holder: EventViewHolder) {
        if (holder === selectionHolder) {
            selectionHolder = null
        }
        super.onViewRecycled(holder)
    }

    private fun bind(holder: EventViewHolder, event: Event) {
        holder.binding.event = event
        holder.binding.executePendingBindings()
        val handles = if (event.isEditable && event.isResizable) View.VISIBLE else View.GONE
        holder.binding.topAdjust.visibility = handles
        holder.binding.bottomAdjust.visibility = handles
        // A selection is replaced by tapping elsewhere, never left empty: no delete.
        holder.binding.deleteIconImage.visibility = View.GONE
    }

    /** Top and bottom of the event at position in the grid's event layer. */
    internal fun eventBounds(position: Int): Pair<Float, Float> {
        val grid = grid ?: return 0f to 0f
        val event = items.getOrNull(position) ?: return 0f to 0f
        val start = minutesOf(event.start).coerceIn(dayFirstMinute, dayLastMinute)
        val end = minutesOf(event.end).coerceIn(start, dayLastMinute)
        return grid.yForMinutes(start) to grid.yForMinutes(end)
    }

    /** Places a selection of the minimum length at the tapped time, if it falls on free time. */
    internal fun onGridTap(y: Float) {
        val grid = grid ?: return
        val minute = grid.minutesForY(y)
        if (minute < dayFirstMinute || minute >= dayLastMinute) return
        val (gapStart, gapEnd) = freeGapAt(minute) ?: return
        val low = ceilToStep(gapStart)
        val high = floorToStep(gapEnd)
        if (high - low < minDuration) return
        var start = floorToStep(minute).coerceAtLeast(low)
        if (start + minDuration > high) {
            start = high - minDuration
        }
        setSelection(start, start + minDuration)
    }

    internal fun continueHandleDrag() {
        applyHandleDrag()
    }

    private inner class HandleListener(private val handle: Handle) : TouchableImageView.OnHandleDragListener {
        override fun onDragStart(rawY: Float) {
            dragHandle = handle
            dragRawY = rawY
        }

        override fun onDrag(rawY: Float) {
            if (dragHandle != handle) return
            dragRawY = rawY
            applyHandleDrag()
            grid?.handleDragObserver?.onHandleDrag(rawY)
        }

        override fun onDragEnd() {
            if (dragHandle != handle) return
            dragHandle = null
            grid?.handleDragObserver?.onHandleDragEnd()
        }
    }

    /** Moves the dragged edge of the selection to the step nearest the finger, within the limits. */
    private fun applyHandleDrag() {
        val handle = dragHandle ?: return
        val grid = grid ?: return
        val current = selection ?: return
        val minute = roundToStep(grid.minutesForY(dragRawY - grid.eventLayerScreenTop()))
        val start = minutesOf(current.start)
        val end = minutesOf(current.end)
        val (gapStart, gapEnd) = freeGapAt(start) ?: return
        val low = ceilToStep(gapStart)
        val high = floorToStep(gapEnd)
        when (handle) {
            Handle.TOP -> {
                val lower = maxOf(low, end - maxDuration)
                val upper = end - minDuration
                if (lower > upper) return
                val newStart = minute.coerceIn(lower, upper)
                if (newStart != start) setSelection(newStart, end)
            }
            Handle.BOTTOM -> {
                val lower = start + minDuration
                val upper = minOf(high, start + maxDuration)
                if (lower > upper) return
                val newEnd = minute.coerceIn(lower, upper)
                if (newEnd != end) setSelection(start, newEnd)
            }
        }
    }

    private fun setSelection(startMinute: Int, endMinute: Int) {
        val event = Event(
            subResourceId = 1,
            start = dateAt(startMinute),
            end = dateAt(endMinute),
            title = "${formatMinutes(startMinute)} - ${formatMinutes(endMinute)}",
            textColor = color(R.attr.colorOnPrimary, android.R.color.white),
            backgroundColor = color(R.attr.colorPrimary, android.R.color.holo_blue_dark),
            contentColor = color(R.attr.colorPrimary, android.R.color.holo_blue_dark),
            iconStack = null,
            icon = null,
            isEditable = true,
            isResizable = true
        )
        val hadSelection = selection != null
        selection = event
        val holder = selectionHolder
        when {
            !hadSelection -> notifyItemInserted(items.size - 1)
            holder != null -> {
                // Bound in place, so a handle being dragged keeps its touch.
                bind(holder, event)
                grid?.relayoutEvents()
            }
            else -> notifyItemChanged(items.size - 1)
        }
        callback.onEventAdded(event)
    }

    /**
     * The free time around minute: from the end of the block before it (or the first bookable
     * minute) to the start of the block after it (or the end of the day). Null when minute is
     * inside a block or before the first bookable minute.
     */
    private fun freeGapAt(minute: Int): Pair<Int, Int>? {
        var low = maxOf(dayFirstMinute, earliestBookableMinute())
        var high = dayLastMinute
        if (minute < low) return null
        for (event in blockedEvents) {
            val start = minutesOf(event.start)
            val end = minutesOf(event.end)
            if (minute in start until end) return null
            if (end <= minute) low = maxOf(low, end)
            if (start > minute) high = minOf(high, start)
        }
        return low to high
    }

    private fun fitsBetweenBlocks(start: Int, end: Int): Boolean {
        if (start < maxOf(dayFirstMinute, earliestBookableMinute()) || end > dayLastMinute || end <= start) return false
        return blockedEvents.none { minutesOf(it.start) < end && minutesOf(it.end) > start }
    }

    /** The first free, bookable minute of the day (the end of the day when there is none). */
    private fun firstFreeMinute(): Int {
        var minute = ceilToStep(maxOf(dayFirstMinute, earliestBookableMinute()))
        for (event in blockedEvents) {
            val start = minutesOf(event.start)
            val end = minutesOf(event.end)
            if (minute in start until end) minute = ceilToStep(end)
        }
        return minOf(minute, dayLastMinute)
    }

    /**
     * The current time at the coworking location, in minutes from the start of the shown day:
     * 0 for a later day, and past the day's end for an earlier one.
     */
    private fun earliestBookableMinute(): Int {
        val nowAtLocation = StringDateConverter.dateObjFromDateWithTimezones(
            Date(), TimeZone.getDefault().id, timeZone
        ) ?: return 0
        return minutesOf(nowAtLocation).coerceAtLeast(0)
    }

    /** Minutes from the start of the shown day to date, by the device calendar's fields. */
    private fun minutesOf(date: Date): Int {
        val day = Calendar.getInstance().apply { time = dayStart }
        val calendar = Calendar.getInstance().apply { time = date }
        val days = ChronoUnit.DAYS.between(localDate(day), localDate(calendar)).toInt()
        return days * MINUTES_PER_DAY + calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    private fun dateAt(minutes: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = dayStart
        calendar.add(Calendar.DAY_OF_MONTH, minutes / MINUTES_PER_DAY)
        calendar.set(Calendar.HOUR_OF_DAY, (minutes % MINUTES_PER_DAY) / 60)
        calendar.set(Calendar.MINUTE, minutes % 60)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun localDate(calendar: Calendar): LocalDate = LocalDate.of(
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
    )

    private fun startOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun floorToStep(minutes: Int): Int = Math.floorDiv(minutes, step) * step

    private fun ceilToStep(minutes: Int): Int = -Math.floorDiv(-minutes, step) * step

    private fun roundToStep(minutes: Int): Int = floorToStep(minutes + step / 2)

    private fun formatMinutes(minutes: Int): String {
        val time = TimeParams.fromMinutes(minutes)
        return String.format(Locale.US, "%02d:%02d", time.hour, time.min)
    }

    private fun color(attr: Int, fallbackColorRes: Int): Int =
        MaterialColors.getColor(context, attr, ContextCompat.getColor(context, fallbackColorRes))

    private companion object {
        const val MINUTES_PER_DAY = 24 * 60
    }
}
