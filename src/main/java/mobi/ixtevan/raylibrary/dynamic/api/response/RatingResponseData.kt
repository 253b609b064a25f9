/*
 * Sends a RatingData and a status string through an Android Parcel: the rating is written by its
 * own writeToParcel, then the status, and Creator reads them back in that order.
 */
package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.dynamic.model.RatingData

data class RatingResponseData(
    val data: RatingData,
    val status: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<RatingResponseData> {
        /**
         * Any change to the field order in writeToParcel must be made here too, or status is read
         * from the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): RatingResponseData {
            return RatingResponseData(
                RatingData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RatingResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingResponseData> = Creator()
    }

}
