/*
 * Carries an error title, parameter key info and a list of options, read from JSON by Moshi with
 * parameter_key_info renamed, and converts it to and from a Parcel. The write order (title,
 * parameterKeyInfo, count, then each option) must match the Parcel constructor.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionErrorResponse(
    val title: String,
    @Json(name = "parameter_key_info") val parameterKeyInfo: String,
    val data: List<OptionString>
) : Parcelable {
    /**
     * Each string is asserted non-null, so a parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<OptionString>().createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(parameterKeyInfo)
        dest.writeInt(data.size)
        for (option in data) {
            option.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionErrorResponse> {
            override fun createFromParcel(source: Parcel): SubscriptionErrorResponse {
                return SubscriptionErrorResponse(source)
            }

            override fun newArray(size: Int): Array<SubscriptionErrorResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
