/*
 * Reply carrying a status string and one visit. In a Parcel it is laid out as the status followed
 * by the visit's own fields.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem

data class VisitResponse(
    val status : String,
    val visit : VisitItem
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<VisitResponse> {
        override fun createFromParcel(parcel: Parcel): VisitResponse {
            return VisitResponse(
                parcel.readString()!!,
                VisitItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VisitResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        visit.writeToParcel(parcel, flags)
    }
}
