/*
 * Parcelable user reference with an id and optional first and last names.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedUser(
    val userId: Int,
    val fname: String?,
    val lname: String?
) : Parcelable
