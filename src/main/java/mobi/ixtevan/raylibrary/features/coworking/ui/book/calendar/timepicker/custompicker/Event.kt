package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A block on the time picker's day grid: a booked or unavailable slot from the server, the past
 * part of today, or the user's own selection (editable and resizable). start and end are wall-clock
 * times of the coworking location, read in the device's calendar. The card is drawn with
 * backgroundColor inside a border of contentColor, and the text in textColor.
 */
@Parcelize
data class Event(
    val subResourceId: Int,
    val start: Date,
    val end: Date,
    val title: String,
    val textColor: Int,
    val backgroundColor: Int,
    val contentColor: Int,
    val iconStack: List<Int>?,
    val icon: Int?,
    val isEditable: Boolean,
    val isResizable: Boolean
) : Parcelable {

    /** Text shown on the card. */
    val text: String
        get() = title

    /** Colour of the card's border (the card behind the content). */
    val borderColor: Int
        get() = contentColor
}
