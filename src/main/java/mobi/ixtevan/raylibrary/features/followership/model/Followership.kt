/*
 * One user entry in a follower or followee list, carrying profile fields and, in each direction,
 * the follow relation if there is one.
 */
package mobi.ixtevan.raylibrary.features.followership.model

data class Followership(
    val userId: Int,
    val fname: String?,
    val middleName: String?,
    val lname: String?,
    val phone: String?,
    val image: String?,
    val gender: String?,
    val dob: String?,
    val about: String?,
    val countryId: Int,
    val fullname: String?,
    val feedFollowedByUser: FollowData?,
    val feedFollowingUser: FollowData?
) {
    /**
     * Prefers fullname; otherwise it joins fname and lname, so "Ann" and "Lee" give "Ann Lee",
     * while an empty lname gives "Ann".
     */
    val displayName: String get() {
        return if (!fullname.isNullOrEmpty()) {
            fullname
        } else {
            fname + (if (lname.isNullOrEmpty()) "" else " $lname")
        }
    }
}
