/*
 * Carries a Form plus a status string across an Android Parcel, writing the form first and the
 * status after it; Creator mirrors that order when rebuilding.
 */
package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.dynamic.model.Form

data class DynamicFieldResponse(
    val form: Form,
    val status: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        form.writeToParcel(parcel, flags)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DynamicFieldResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicFieldResponse {
            return DynamicFieldResponse(
                Form.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicFieldResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicFieldResponse> = Creator()
    }

}
