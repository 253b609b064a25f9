/*
 * Two follow states keyed by stored Int codes; any code but 1 maps to UNFOLLOWED.
 */
package mobi.ixtevan.raylibrary.common.model

enum class FollowState(val value: Int) {
    UNFOLLOWED(0),
    FOLLOWED(1)
    ;

    companion object {
        fun fromInt(value: Int) = when(value) {
            1 -> FOLLOWED
            else -> UNFOLLOWED
        }
    }
}
