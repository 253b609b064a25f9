/*
 * Maps the raw state string of a notification to a state enum.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

enum class NotificationState(val value: String?) {
    DEFAULT(null),
    STAR_RATING("rating"),
    API_CALL("api_call");

    companion object {
        /**
         * Exact, case-sensitive match; null or "Rating" gives DEFAULT.
         */
        fun fromString(value: String?): NotificationState {
            return when {
                value == "rating" -> STAR_RATING
                value == "api_call" -> API_CALL
                else -> DEFAULT
            }
        }
    }
}
