/*
 * Links a billing address to a user, and optionally to a company, with a default marker stored as
 * an Int, and serialises that link to a Parcel. writeToParcel and Creator.createFromParcel share
 * one fixed field order, with a flag int in front of each of the two nullable ids.
 */
package mobi.ixtevan.raylibrary.features.billing_address.model

import android.os.Parcel
import android.os.Parcelable

data class UserBillingAddress(
    val billingAddressId: Int?,
    val domainId: Int,
    val id: Int,
    val companyId: Int?,
    var isDefault: Int,
    val userId: Int
) : Parcelable {

    /**
     * Only the exact value 1 counts as default, so 0, 2 and negative values all give false.
     */
    fun isDefaultSet(): Boolean {
        return isDefault == 1
    }

    /**
     * Layout is: flag, optional billingAddressId, domainId, id, flag, optional companyId,
     * isDefault, userId. A null id takes one int and a present id takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ids are preceded by a presence flag (0 = null, 1 = present)
        if (billingAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billingAddressId)
        }
        parcel.writeInt(domainId)
        parcel.writeInt(id)
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        parcel.writeInt(isDefault)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserBillingAddress> {
        override fun createFromParcel(parcel: Parcel): UserBillingAddress {
            return UserBillingAddress(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserBillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBillingAddress> = Creator()
    }
}
