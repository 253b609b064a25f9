/*
 * Carries the userId, fname, lname and image used when previewing a pending connection request.
 */
package mobi.ixtevan.raylibrary.features.connect.model

data class PendingRequestsPreview (
    val userId: Int,
    val fname: String,
    val lname: String,
    val image: String
)
