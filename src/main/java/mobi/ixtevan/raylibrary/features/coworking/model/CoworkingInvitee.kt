/*
 * Parcelable invitee record whose id, email and name may each be null.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoworkingInvitee(
    val id: Int?,
    val email: String?,
    val name: String?
) : Parcelable
