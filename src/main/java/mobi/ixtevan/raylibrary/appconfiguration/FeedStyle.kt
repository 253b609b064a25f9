/*
 * Maps the feed style string from the config. Only an exact "threaded" gives THREADED; anything
 * else, including null, gives NORMAL.
 */
package mobi.ixtevan.raylibrary.appconfiguration

enum class FeedStyle(val value: String) {
    NORMAL("normal"),
    THREADED("threaded");

    companion object {
        fun fromString(value: String?): FeedStyle {
            return when (value) {
                THREADED.value -> THREADED
                else -> NORMAL
            }
        }
    }
}
