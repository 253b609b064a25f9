/*
 * Carries one coworking booking and writes it to an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nested Coworking, each
 * payment and the sub-resource are written inline through their own writeToParcel. Each nullable
 * object or list is preceded by an Int flag, 0 for null and 1 for present, so the reader knows
 * whether to read it.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class MyBooking (
	val id: Int,
	var status: Int,
	var startTime: String,
	var endTime: String,
	val title: String?,
	val note: String?,
	val resource: Coworking,
	val payments: List<CoworkingPayment>?,
	val subResource: CoworkingSubResource?,
	val userId: Int,
	val userFullName: String
) : Parcelable {
	/**
	 * Recomputed from the raw status on every access, so assigning status changes it; codes
	 * outside 1 to 4 map to UNKNOWN.
	 */
	val bookingStatus: MyBookingStatus
		get() = MyBookingStatus.fromInt(status)

	val isCancelled: Boolean
		get() = bookingStatus == MyBookingStatus.CANCELLED

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(status)
		parcel.writeString(startTime)
		parcel.writeString(endTime)
		parcel.writeString(title)
		parcel.writeString(note)
		resource.writeToParcel(parcel, flags)
		// Example: two payments write 1, then 2, then both payments; null writes only 0.
		if (payments == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(payments.size)
			for (payment in payments) {
				payment.writeToParcel(parcel, flags)
			}
		}
		if (subResource == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			subResource.writeToParcel(parcel, flags)
		}
		parcel.writeInt(userId)
		parcel.writeString(userFullName)
	}

	companion object CREATOR : Parcelable.Creator<MyBooking> {
		override fun createFromParcel(parcel: Parcel): MyBooking {
			val id = parcel.readInt()
			val status = parcel.readInt()
			val startTime = parcel.readString()!!
			val endTime = parcel.readString()!!
			val title = parcel.readString()
			val note = parcel.readString()
			val resource = Coworking.CREATOR.createFromParcel(parcel)
			val hasPayments = parcel.readInt() != 0
			val payments = if (hasPayments) {
				val paymentsSize = parcel.readInt()
				ArrayList<CoworkingPayment>(paymentsSize).apply {
					repeat(paymentsSize) { add(parcelableCreator<CoworkingPayment>().createFromParcel(parcel)) }
				}
			} else null
			val subResource = if (parcel.readInt() != 0) {
				parcelableCreator<CoworkingSubResource>().createFromParcel(parcel)
			} else null
			// Arguments evaluate left to right, so userId is read before userFullName, matching
			// the write order.
			return MyBooking(id, status, startTime, endTime, title, note, resource, payments, subResource, parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<MyBooking?> = arrayOfNulls(size)
	}
}
