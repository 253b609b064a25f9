/*
 * Serializable value pairing a booking id with a nullable email and a nullable user id.
 */
package mobi.ixtevan.raylibrary.`object`

import java.io.Serializable

data class BookingInvitee(val bookingId: Int, val email: String?, val userId: Int?) : Serializable
