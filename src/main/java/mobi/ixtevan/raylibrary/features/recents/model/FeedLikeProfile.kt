/*
 * Holds the name parts and image of a user who upvoted, where every field except the id may be
 * null.
 */
package mobi.ixtevan.raylibrary.features.recents.model

data class FeedLikeProfile(
    val userId: Int,
    val fname: String?,
    val middleName: String?,
    val lname: String?,
    val image: String?
)
