/*
 * Builds the request for a visit. The domain defaults to the active domain and the user to
 * S.prefs.userID, while the time window, purpose, visitors and vehicles are optional.
 * writeToParcel and the Parcel constructor mirror each other field by field: two strings first,
 * then each nullable value or list behind a 0/1 presence flag. Lists also carry their size, so the
 * reader knows how many Visitor or Vehicle entries to decode.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.S

/**
 * A post object for AddVisit
 */
data class AddVisitPost(val domainId: String = DomainManager.getActiveDomainId(),
                        val userId: String = S.prefs.userID,
                        val startTime: Long? = null,
                        val endTime: Long? = null,
                        val visitPurpose: String? = null,
                        val visitors: List<Visitor>? = null,
                        val vehicles: List<Vehicle>? = null) : Parcelable {

    /**
     * Defaults are not re-evaluated here because the domain and user ids come from the parcel, and
     * !! throws if either reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Visitor>().apply {
            // The count written by writeToParcel bounds the loop. An empty list arrives as flag 1
            // and count 0, unlike null, which is a lone 0.
            val expectCount = parcel.readInt()
            for (i in 0 until expectCount) {
                add(Visitor.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<Vehicle>().apply {
            val expectCount = parcel.readInt()
            for (i in 0 until expectCount) {
                add(parcelableCreator<Vehicle>().createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainId)
        parcel.writeString(userId)
        // A startTime of 5000 becomes int 1 followed by long 5000, while null becomes just int 0.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(visitPurpose)
        // For two visitors this writes 1, then 2, then each visitor's own fields back to back.
        if (visitors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitors.size)
            for (visitor in visitors) {
                visitor.writeToParcel(parcel, flags)
            }
        }
        if (vehicles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicles.size)
            for (vehicle in vehicles) {
                vehicle.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddVisitPost> {
        override fun createFromParcel(parcel: Parcel): AddVisitPost {
            return AddVisitPost(parcel)
        }

        override fun newArray(size: Int): Array<AddVisitPost?> {
            return arrayOfNulls(size)
        }
    }
}
