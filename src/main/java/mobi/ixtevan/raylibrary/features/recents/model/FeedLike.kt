/*
 * Wraps an upvoter's profile and derives a display name and image from it for showing in lists.
 */
package mobi.ixtevan.raylibrary.features.recents.model

data class FeedLike(
    val profile: FeedLikeProfile
) {
    val userFullName: String? get() {
        val fname = profile.fname
        val middleName = profile.middleName
        val lname = profile.lname
        val fullName =
            if (middleName == null || middleName.isBlank()) {
                lname
            } else {
                "$middleName $lname"
            }
        return "$fname $fullName"
    }

    val userImage: String? get() = profile.image
}
