/*
 * Holds the billing-address fields sent as a request body, all optional with null defaults, and
 * can be passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the twelve fields in the same order, or the values shift into the wrong
 * fields. Strings go through writeString, while the nullable Int and Boolean values are written as
 * a presence int followed by the value. The platform uses CREATOR to rebuild instances through
 * that constructor.
 */
package mobi.ixtevan.raylibrary.features.billing_address.api

import android.os.Parcel
import android.os.Parcelable

data class AddBillingAddressPost(
    val building: String? = null, val city: String? = null, val country: String? = null,
    val entityName: String? = null, val floor: String? = null, val id: Int? = null,
    val state: String? = null, val street: String? = null, val taxNumber: String? = null,
    val commercialRegistrationNumber: String? = null,
    val isDefault: Boolean? = null,
    val setDefault: Int? = null
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    private constructor(`in`: Parcel) : this(
        `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readString(), `in`.readString(),
        `in`.readString(), `in`.readString(),
        if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
        if (`in`.readInt() == 0) null else `in`.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(building)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(entityName)
        dest.writeString(floor)
        // For example, id = 7 writes 1 and then 7, while id = null writes only 0; the constructor
        // reads the flag first and reads a second int only when the flag is non-zero.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(state)
        dest.writeString(street)
        dest.writeString(taxNumber)
        dest.writeString(commercialRegistrationNumber)
        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isDefault = false writes flag 1 and then 0, which keeps it distinct from null, where
            // only flag 0 is written.
            dest.writeInt(if (isDefault) 1 else 0)
        }
        if (setDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(setDefault)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddBillingAddressPost> =
            object : Parcelable.Creator<AddBillingAddressPost> {
                override fun createFromParcel(`in`: Parcel): AddBillingAddressPost {
                    return AddBillingAddressPost(`in`)
                }

                override fun newArray(size: Int): Array<AddBillingAddressPost?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
