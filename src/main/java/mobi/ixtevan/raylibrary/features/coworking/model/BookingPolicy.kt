package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How a resource may be booked.
 *
 * type is the reservation type sent back with pricing, availability and booking requests (1 hourly,
 * 2 daily, see BookingType). Durations are a count and a unit code (1 minutes, 2 hours, 3 days, see
 * CoworkingDurationUnit): a minimum and maximum length for one booking, and how long before its
 * start a booking can still be cancelled.
 */
data class BookingPolicy(
    val id: Int,
    val type: Int,
    val minDurationCount: Int,
    @SerializedName("min_duration_unit") val minDurationUnitValue: Int,
    val maxDurationCount: Int,
    @SerializedName("max_duration_unit") val maxDurationUnitValue: Int,
    val cancellationBeforeCount: Int,
    @SerializedName("cancellation_before_unit") val cancellationBeforeUnitValue: Int
) : Parcelable {

    val bookingType: BookingType
        get() = BookingType.fromInt(type)

    internal val minDurationUnit: CoworkingDurationUnit
        get() = CoworkingDurationUnit.fromInt(minDurationUnitValue)

    internal val maxDurationUnit: CoworkingDurationUnit
        get() = CoworkingDurationUnit.fromInt(maxDurationUnitValue)

    internal val maxCancellationBeforeUnit: CoworkingDurationUnit
        get() = CoworkingDurationUnit.fromInt(cancellationBeforeUnitValue)

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format; the creator reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(minDurationCount)
        parcel.writeInt(minDurationUnitValue)
        parcel.writeInt(maxDurationCount)
        parcel.writeInt(maxDurationUnitValue)
        parcel.writeInt(cancellationBeforeCount)
        parcel.writeInt(cancellationBeforeUnitValue)
    }

    companion object CREATOR : Parcelable.Creator<BookingPolicy> {
        override fun createFromParcel(parcel: Parcel): BookingPolicy {
            return BookingPolicy(
                id = parcel.readInt(),
                type = parcel.readInt(),
                minDurationCount = parcel.readInt(),
                minDurationUnitValue = parcel.readInt(),
                maxDurationCount = parcel.readInt(),
                maxDurationUnitValue = parcel.readInt(),
                cancellationBeforeCount = parcel.readInt(),
                cancellationBeforeUnitValue = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingPolicy?> = arrayOfNulls(size)
    }
}
