package mobi.ixtevan.raylibrary.features.coworking.model

/**
 * The value is the wire code that fromInt maps back, so changing either constant changes how
 * stored codes are read.
 */
enum class BookingType(val value: Int) {
    HOURLY(1),
    DAILY(2);

    companion object {
        /**
         * Converts the integer value to a BookingType enum.
         * Defaults to HOURLY if the value is not recognized.
         */
        fun fromInt(value: Int): BookingType {
            return when (value) {
                1 -> HOURLY
                2 -> DAILY
                else -> HOURLY // Default to hourly
            }
        }
    }
}
