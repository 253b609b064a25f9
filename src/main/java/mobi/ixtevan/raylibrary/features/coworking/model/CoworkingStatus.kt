/*
 * Maps integer codes to availability states.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

enum class CoworkingStatus(val value: Int, val desc: String) {
    AVAILABLE(1, "Available"),
    UNAVAILABLE(0, "Unavailable");

    companion object {
        /**
         * Codes other than 1 and 0 fall back to UNAVAILABLE.
         */
        fun fromInt(value: Int) =
            CoworkingStatus.values().find { it.value == value } ?: UNAVAILABLE
    }
}
