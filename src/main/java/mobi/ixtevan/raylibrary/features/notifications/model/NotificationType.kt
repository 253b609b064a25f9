/*
 * Maps a notification's numeric type code to DEFAULT or MEDIA.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

enum class NotificationType(val value: Int) {
    DEFAULT(1),
    MEDIA(2);

    companion object {
        /**
         * Any code but 2, e.g. -1, yields DEFAULT.
         */
        fun fromInt(value: Int): NotificationType {
            return when (value) {
                1 -> DEFAULT
                2 -> MEDIA
                else -> DEFAULT
            }
        }
    }
}
