package mobi.ixtevan.rayui.calendar.model

/** Which month a cell of a month grid belongs to. */
enum class DayOwner {
    /** A day of the previous month that fills the first week. */
    PREVIOUS_MONTH,

    /** A day of the month the grid shows. */
    THIS_MONTH,

    /** A day of the next month that fills the last week. */
    NEXT_MONTH
}
