/*
 * Maps a stored integer code to a calendar mode; any unknown code falls back to SIMPLE.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

enum class CalendarMode(val value: Int) {
    SIMPLE(0),
    CUSTOM(1);

    companion object {
        fun fromInt(value: Int) = CalendarMode.values().firstOrNull { it.value == value } ?: SIMPLE
    }
}
