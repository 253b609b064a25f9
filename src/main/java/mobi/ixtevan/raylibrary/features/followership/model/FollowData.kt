/*
 * Parcelable record of one follow relation, so it can be passed between Android components. The
 * raw followState int is turned into a FollowState only on demand. Writing and reading must keep
 * the same field order.
 */
package mobi.ixtevan.raylibrary.features.followership.model

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.common.model.FollowState

data class FollowData(
    val id: Int,
    val domainId: Int,
    val followerId: Int,
    val followeeId: Int,
    val followState: Int,
    val isSubscribed: Int
) : Parcelable {

    /**
     * Converts on every call through FollowState.fromInt rather than storing the enum.
     */
    fun getFollowState(): FollowState {
        return FollowState.fromInt(followState)
    }

    /**
     * The write order must match the argument order in createFromParcel; every field is an Int, so
     * a swap would go unnoticed and mix up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(domainId)
        parcel.writeInt(followerId)
        parcel.writeInt(followeeId)
        parcel.writeInt(followState)
        parcel.writeInt(isSubscribed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<FollowData> {
        override fun createFromParcel(parcel: Parcel): FollowData {
            return FollowData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FollowData?> {
            return arrayOfNulls(size)
        }
    }

}
