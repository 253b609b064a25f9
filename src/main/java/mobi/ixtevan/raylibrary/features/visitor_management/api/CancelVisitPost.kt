/*
 * Request body for cancelling a visit. Domain and user ids default to the active domain and the
 * stored user id when omitted. It goes through a Parcel as string, int, string.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.utils.S

data class CancelVisitPost(
    val domainId: String? = DomainManager.getActiveDomainId(),
    val visitId: Int,
    val userId: String? = S.prefs.userID
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<CancelVisitPost> {
        override fun createFromParcel(parcel: Parcel): CancelVisitPost {
            // All three values are passed explicitly, so the defaults are not read again on the
            // receiving side. The reads follow the order of writeToParcel.
            return CancelVisitPost(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancelVisitPost?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainId)
        parcel.writeInt(visitId)
        parcel.writeString(userId)
    }
}
