/*
 * Parcelable booking request. The invitee list, id and status are mutable, so they can be set
 * after construction; id and status are -1 when not given.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingInvitee
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod

@Parcelize
data class BookPost(
    val type: Int,
    val startTime: String?,
    val endTime: String?,
    val note: String?,
    val subResourceId: Int?,
    val paymentMethod: PaymentMethod?,
    val subscriptionId: String?,
    val googlePayToken: String?,
    var inviteesEmails: List<CoworkingInvitee>?,
    val title: String?,
    var id: Int = -1,
    var status: Int = -1):
    Parcelable
