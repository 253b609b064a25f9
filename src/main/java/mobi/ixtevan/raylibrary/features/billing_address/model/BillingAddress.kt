/*
 * Holds one billing address, with an optional user link and an optional company link, and converts
 * it to and from an Android Parcel. writeToParcel writes the ten plain fields in a fixed order,
 * then each link after a presence flag, using the link's own writeToParcel.
 * Creator.createFromParcel reads the same sequence back and hands each present link to
 * UserBillingAddress.CREATOR. isDefaultBillingAddress combines the isDefaultSet result of both
 * links.
 */
package mobi.ixtevan.raylibrary.features.billing_address.model

import android.os.Parcel
import android.os.Parcelable

data class BillingAddress(
    val building: String?,
    val city: String?,
    val country: String?,
    val entityName: String?,
    val floor: String?,
    val id: Int,
    val state: String?,
    val street: String?,
    val taxNumber: String?,
    val commercialRegistrationNumber: String?,
    val userBillingAddress: UserBillingAddress?,
    val companyBillingAddress: UserBillingAddress?
) : Parcelable {

    /**
     * Returns true if either link is marked default: a null user link plus a company link with
     * isDefault 1 gives true, while two null links give false.
     */
    fun isDefaultBillingAddress(): Boolean {
        return getCompanyDefault() || getUserDefault()
    }

    private fun getCompanyDefault(): Boolean {
        return companyBillingAddress?.isDefaultSet() ?: false
    }

    private fun getUserDefault(): Boolean {
        return userBillingAddress?.isDefaultSet() ?: false
    }

    /**
     * Parcel values carry no names, so this write order must match the read order in
     * createFromParcel exactly; changing one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(building)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(entityName)
        parcel.writeString(floor)
        parcel.writeInt(id)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(taxNumber)
        parcel.writeString(commercialRegistrationNumber)
        // Nested addresses are preceded by a presence flag (0 = null, 1 = present)
        if (userBillingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userBillingAddress.writeToParcel(parcel, flags)
        }
        if (companyBillingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyBillingAddress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingAddress> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads follow the write
         * order, and each nested link's values are read inline only when its flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserBillingAddress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserBillingAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddress> = Creator()
    }

}
