/*
 * Holds the data returned for an email login and makes it parcelable. The data includes profile
 * field lists, static field configs and an optional map of static profile values. writeToParcel
 * and the Parcel constructor must agree on order. Each list is written as its size followed by its
 * elements. The nullable map is written as a 1 or 0 flag, then its size and key-value pairs.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class LoginWithEmailData(
    val codeValidityPeriod: Int,
    val invitationId: String?,
    val policyUrl: String,
    val profileFields: List<ProfileField>,
    val redirectTo: String,
    val staticFieldsConfig: List<StaticFieldsConfig>,
    val staticProfileFields: Map<String, String>?,
    val status: String
) : Parcelable {

    /**
     * The cast is unchecked because the map is built with nullable key and value types, which is
     * what readString returns.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        List(parcel.readInt()) { ProfileField.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        List(parcel.readInt()) { StaticFieldsConfig.CREATOR.createFromParcel(parcel) },
        // a leading 0 marks a null map
        if (parcel.readInt() == 0) null else {
            // Reads the entry count that follows the 1 flag. For example, a two-entry map parcels
            // as 1, 2, k1, v1, k2, v2.
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, and it is presized with
            // the count.
            LinkedHashMap<String?, String?>(size).apply {
                repeat(size) {
                    // Reads the key before the value, matching the writer's loop.
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(codeValidityPeriod)
        writeString(invitationId)
        writeString(policyUrl)
        writeInt(profileFields.size)
        profileFields.forEach { it.writeToParcel(dest, flags) }
        writeString(redirectTo)
        writeInt(staticFieldsConfig.size)
        staticFieldsConfig.forEach { it.writeToParcel(dest, flags) }
        // A null map writes only the 0 flag, so the reader skips the size and the entries.
        if (staticProfileFields != null) {
            writeInt(1)
            writeInt(staticProfileFields.size)
            for ((key, value) in staticProfileFields) {
                writeString(key)
                writeString(value)
            }
        } else {
            writeInt(0)
        }
        // status is written after the map block, so the reader reaches it only once every map
        // entry has been consumed.
        writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<LoginWithEmailData> {
        override fun createFromParcel(parcel: Parcel): LoginWithEmailData = LoginWithEmailData(parcel)

        override fun newArray(size: Int): Array<LoginWithEmailData?> = arrayOfNulls(size)
    }
}
