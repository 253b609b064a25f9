/*
 * Maps integer duration codes to time units with display labels.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

internal enum class CoworkingDurationUnit(val value: Int, val desc: String) {
    MINUTES(1, "minute(s)"),
    HOURS(2, "hour(s)"),
    DAYS(3, "day(s)"),
    INVALID(-1, "invalid_format");

    companion object {
        /**
         * Any unmatched code, such as 0 or 4, yields INVALID.
         */
        fun fromInt(value: Int) = CoworkingDurationUnit.values().find { it.value == value } ?: INVALID
    }
}
