package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

/**
 * A time of day as hour and minute; hour may pass 23 for a time on a following day. The companion
 * holds the time picker's grid settings, set by TimePickerFragment before the grid is built:
 * [minuteStep] is the booking step every selection snaps to, [stepDimens] the number of steps in
 * an hour (0 when a step is longer than an hour; the grid then draws hour lines only) and [scale]
 * the height in dp of an hour in the minutes scale, which the grid_scale_minutes dimension holds
 * for the grid's layouts.
 */
data class TimeParams(val hour: Int, val min: Int) {

    /** Minutes from the start of the day. */
    val totalMinutes: Int
        get() = hour * 60 + min

    companion object {
        var minuteStep: Int = 15
        var scale: Int = 120
        var stepDimens: Int = 4

        fun fromMinutes(minutes: Int) = TimeParams(minutes / 60, minutes % 60)
    }
}
