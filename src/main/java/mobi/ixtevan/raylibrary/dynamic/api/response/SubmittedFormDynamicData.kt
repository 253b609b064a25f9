/*
 * Wraps submitted form data with its status string so both can pass through an Android Parcel; the
 * data is written first, then the status, and Creator restores them in the same order.
 */
package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData

data class SubmittedFormDynamicData (
    val data: SubmittedFormData,
    val status: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<SubmittedFormDynamicData> {
        override fun createFromParcel(parcel: Parcel): SubmittedFormDynamicData {
            // The !! on readString makes rebuilding throw if the status slot reads as null.
            return SubmittedFormDynamicData(
                SubmittedFormData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubmittedFormDynamicData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmittedFormDynamicData> = Creator()
    }
}
