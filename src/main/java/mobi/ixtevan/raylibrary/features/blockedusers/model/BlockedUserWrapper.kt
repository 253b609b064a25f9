/*
 * Parcelable block record pairing ids with an optional embedded user.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedUserWrapper(
    val id: Int,
    val userId: Int,
    val blockedUserId: Int,
    val blockedUser: BlockedUser?
) : Parcelable {
    /**
     * Nulls print as text: no last name gives "Ana null", and no user gives "null null".
     */
    val displayName get() = "${blockedUser?.fname} ${blockedUser?.lname}"
}
