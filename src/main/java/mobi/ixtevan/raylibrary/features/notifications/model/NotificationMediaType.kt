/*
 * Maps numeric media file codes to media kinds.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

enum class NotificationMediaType(val value: Int) {
    IMAGE(1),
    ATTACHMENT(2),
    VIDEO(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Codes other than 1, 2 or 3, such as 0, give UNKNOWN.
         */
        fun fromInt(value: Int): NotificationMediaType {
            return when (value) {
                1 -> IMAGE
                2 -> ATTACHMENT
                3 -> VIDEO
                else -> UNKNOWN
            }
        }
    }
}
