/*
 * Holds a profile response and carries it across Android Parcels. The secondary constructor reads
 * values in exactly the order writeToParcel writes them, so the two must change together. Each
 * list is written as a count followed by each element's own parcel form, and the nullable map is
 * written as a presence flag before its size and entries.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class ProfileData(
    val domainPolicyUrl: String?,
    val profileFields: List<ProfileField>,
    val rayPolicyUrl: String,
    val staticFieldsConfig: List<StaticFieldsConfig>,
    val staticProfileFieldsValues: HashMap<String, String>?,
    val status: String
) : Parcelable {
    /**
     * Rebuilds the object from a parcel; the readString()!! calls throw if rayPolicyUrl or status
     * come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<ProfileField>().apply {
            repeat(parcel.readInt()) {
                add(ProfileField.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        mutableListOf<StaticFieldsConfig>().apply {
            repeat(parcel.readInt()) {
                add(StaticFieldsConfig.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) hashMapOf<String, String>().apply {
            repeat(parcel.readInt()) {
                // orEmpty turns any null key or value read back into an empty string.
                put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            }
        } else null,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(domainPolicyUrl)
            writeInt(profileFields.size)
            profileFields.forEach { it.writeToParcel(parcel, flags) }
            writeString(rayPolicyUrl)
            writeInt(staticFieldsConfig.size)
            staticFieldsConfig.forEach { it.writeToParcel(parcel, flags) }
            // Presence flag, then size and key/value pairs
            staticProfileFieldsValues?.run {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            } ?: parcel.writeInt(0)
            writeString(status)
        }

    override fun describeContents(): Int = 0

    /**
     * Lets Android recreate single instances and arrays of them from parcels.
     */
    companion object CREATOR : Parcelable.Creator<ProfileData> {
        override fun createFromParcel(parcel: Parcel): ProfileData = ProfileData(parcel)

        override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
    }
}
