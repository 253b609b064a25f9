package mobi.ixtevan.raylibrary.features.recents.model

data class FeedLike(
    val profile: FeedLikeProfile
) {
    /**
     * Blank middle name is skipped: "Ann", null, "Lee" gives "Ann Lee"; null parts print as
     * "null".
     */
    fun getUserFullName(): String? {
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

    fun getUserImage(): String? {
        return profile.image
    }
}
