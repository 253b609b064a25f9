/*
 * Maps the numeric profile mode from the config. 1 and 3 select their modes; null, 2 or any other
 * number gives FEED_POSTS.
 */
package mobi.ixtevan.raylibrary.appconfiguration

enum class ProfileViewMode(val value: Int) {
    NOT_ALLOWED(1),
    FEED_POSTS(2),
    PROFILE_FIELDS(3);

    companion object {
        fun fromInt(value: Int?): ProfileViewMode {
            return when (value) {
                NOT_ALLOWED.value -> NOT_ALLOWED
                PROFILE_FIELDS.value -> PROFILE_FIELDS
                else -> FEED_POSTS
            }
        }
    }
}
