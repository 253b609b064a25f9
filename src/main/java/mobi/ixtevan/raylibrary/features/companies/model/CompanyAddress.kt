/*
 * Holds one address of a company, with every field except companyId optional, and carries it
 * across Android components through Parcelable. The nullable Int id gets a flag-prefixed encoding.
 * The nullable strings rely on the parcel's own null support. Reading must follow exactly the
 * order used when writing.
 */
package mobi.ixtevan.raylibrary.features.companies.model

import android.os.Parcel
import android.os.Parcelable

data class CompanyAddress(
    val companyId: Int,
    val id: Int?,
    val longitude: String?,
    val latitude: String?,
    val addressName: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val street: String?,
    val building: String?,
    val floor: String?,
    val unit: String?,
    val zipCode: String?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { d ->
            d.writeInt(this.companyId)
            // A leading 1 marks a present id, a single 0 marks a missing one
            this.id?.let{ it1->
                d.writeInt(1)
                d.writeInt(it1)
            } ?: kotlin.run {
                d.writeInt(0)
            }
            // writeString accepts null and readString hands null back, so each optional text field
            // round-trips without its own flag.
            d.writeString(this.longitude)
            d.writeString(this.latitude)
            d.writeString(this.addressName)
            d.writeString(this.country)
            d.writeString(this.state)
            d.writeString(this.city)
            d.writeString(this.street)
            d.writeString(this.building)
            d.writeString(this.floor)
            d.writeString(this.unit)
            d.writeString(this.zipCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyAddress> {
            // The id flag is read right after companyId. A zero flag gives null and reads nothing
            // more; any other value makes it read one more int as the id.
            override fun createFromParcel(parcel: Parcel) = CompanyAddress(
                companyId = parcel.readInt(),
                id = if(parcel.readInt() == 0) { null } else {
                    // For example, id 42 was written as 1 then 42, so this reads 42; a null id was
                    // written as a single 0, so this read is skipped.
                    parcel.readInt()
                },
                longitude = parcel.readString(),
                latitude = parcel.readString(),
                addressName = parcel.readString(),
                country = parcel.readString(),
                state = parcel.readString(),
                city = parcel.readString(),
                street = parcel.readString(),
                building = parcel.readString(),
                floor = parcel.readString(),
                unit = parcel.readString(),
                zipCode = parcel.readString()
            )
            override fun newArray(size: Int): Array<CompanyAddress?> = arrayOfNulls(size)
        }
    }

}
