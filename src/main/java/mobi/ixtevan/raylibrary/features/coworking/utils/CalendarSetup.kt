/*
 * Maps integer codes 0–3 to calendar selection setups.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

enum class CalendarSetup(val value: Int) {
    SELECTION_WITHOUT_CONSTRAINTS (0),
    SELECTION_WITH_CONSTRAINTS(1),
    PREVIOUS_SELECTION_WITHOUT_CONSTRAINTS(2),
    PREVIOUS_SELECTION_WITH_CONSTRAINTS(3);

    companion object {
        /**
         * Any unmatched code, such as 7 or -1, yields SELECTION_WITHOUT_CONSTRAINTS rather than
         * null or an exception.
         */
        fun fromInt(value: Int) = CalendarSetup.values().firstOrNull { it.value == value } ?: SELECTION_WITHOUT_CONSTRAINTS
    }
}
