/*
 * Holds a bookable coworking resource and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. Each nested optional object is preceded by a 1/0 presence
 * flag, and the amenities list by a flag and then a count. coworkingStatus and hasSubResources
 * derive their results from the integer flags. Any new field must be written and read at the same
 * position in both methods.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

data class Coworking(
    val id: Int,
    val name: String,
    val locationDescription: String,
    val description: String,
    val imageUrl: String?,
    val floorPlanUrl: String?,
    val capacity: Int,
    val isActive: Int,
    // 1 when the resource is booked through its sub-resources
    val bookableThroughSubResource: Int,
    val price: String? = null,
    val operatingHoursScheme: OperatingHoursScheme? = null,
    val bookingPolicy: BookingPolicy? = null,
    val pricingScheme: PricingScheme? = null,
    var isBookmarked: Boolean,
    val amenities: List<Amenity>?,
    val category: CoworkingCategory? = null
) : Parcelable {
    /**
     * Computed from isActive on every access rather than stored, so it needs no slot of its own in
     * the parcel.
     */
    val coworkingStatus: CoworkingStatus
        get() = CoworkingStatus.fromInt(isActive)
    /**
     * Checks whether this resource is booked through sub-resources.
     */
    fun hasSubResources(): Boolean {
        // Only an exact 1 counts as true; 0, 2 or any other value returns false.
        return bookableThroughSubResource == 1
    }

    /**
     * The argument order must mirror writeToParcel. The !! on name, locationDescription and
     * description throws NullPointerException if the parcel holds null in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) OperatingHoursScheme.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BookingPolicy.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PricingScheme.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The flag keeps null apart from an empty list. For example, flag 1, size 3 and then
            // three Amenity records gives three items; flag 1 with size 0 gives an empty list;
            // flag 0 gives null.
            val size = parcel.readInt()
            List(size) { Amenity.CREATOR.createFromParcel(parcel) }
        } else null,
        if (parcel.readInt() != 0) CoworkingCategory.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(locationDescription)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(floorPlanUrl)
        parcel.writeInt(capacity)
        parcel.writeInt(isActive)
        parcel.writeInt(bookableThroughSubResource)
        parcel.writeString(price)

        // The presence flag tells the reader whether to call the nested creator at all, so it
        // never reads a missing object.
        if (operatingHoursScheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operatingHoursScheme.writeToParcel(parcel, flags)
        }

        if (bookingPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingPolicy.writeToParcel(parcel, flags)
        }

        if (pricingScheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingScheme.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, and the constructor turns it back with != 0.
        parcel.writeInt(if (isBookmarked) 1 else 0)

        if (amenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amenities.size)
            amenities.forEach { it.writeToParcel(parcel, flags) }
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable framework expects a static member named CREATOR, which this companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<Coworking> {
        override fun createFromParcel(parcel: Parcel): Coworking = Coworking(parcel)
        override fun newArray(size: Int): Array<Coworking?> = arrayOfNulls(size)
    }
}
