/*
 * Holds a company's id, name, member limit, a CompanyMember record (userPosition) and a
 * CompanyProfile, and lets it pass between Android components through Parcelable. The address text
 * is rebuilt from the profile's address parts on every read. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nested member and profile
 * write their fields straight into the same parcel, and their own creators read them back at the
 * matching spot.
 */
package mobi.ixtevan.raylibrary.features.companies.model

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val id: Int,
    val name: String,
    val membersLimit: Int,
    val userPosition: CompanyMember,
    val profile: CompanyProfile): Parcelable {

    val addressStr: String
        get() {
        var addressStr = ""
        // Safe calls make a missing address give an empty string. Otherwise each non-empty part is
        // added in a fixed order: street, building, floor, unit, city, state, country, zip code.
        this.profile?.address?.let { address ->
            val addressBuilder = StringBuilder("")
            if(!address.street.isNullOrEmpty()) {
                addressBuilder.append(address.street)
            }
            if(!address.building.isNullOrEmpty()) {
                // A separator is added only when the builder already holds something, so the
                // result never starts with a comma. For example, if only city "Lyon" and zip
                // "69001" are set, the result is "Lyon, 69001".
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.building)
            }
            if(!address.floor.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.floor)
            }
            if(!address.unit.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.unit)
            }
            if(!address.city.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.city)
            }
            if(!address.state.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.state)
            }
            if(!address.country.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.country)
            }
            if(!address.zipCode.isNullOrEmpty()) {
                if(!addressBuilder.isBlank()) {
                    addressBuilder.append(", ")
                }
                addressBuilder.append(address.zipCode)
            }
            addressStr = addressBuilder.toString()
        }
        return addressStr
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The nested objects are written inline, not as separate Parcelable entries, so no class
     * marker comes before them and the reader must call their creators directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(membersLimit)
        userPosition.writeToParcel(dest, flags)
        profile.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Company> {
            // The !! throws if the string slot is null; writeToParcel always puts the non-null
            // name there.
            override fun createFromParcel(parcel: Parcel) = Company(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                membersLimit = parcel.readInt(),
                userPosition = CompanyMember.CREATOR.createFromParcel(parcel),
                profile = CompanyProfile.CREATOR.createFromParcel(parcel)
            )
            // Every slot starts as null for the caller to fill.
            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }

}
