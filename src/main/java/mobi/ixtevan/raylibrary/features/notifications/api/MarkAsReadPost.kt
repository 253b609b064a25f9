/*
 * Carries the mark-as-read request, which holds either a list of notification IDs or an
 * allNotifications value, and both may be null. It is Parcelable, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package mobi.ixtevan.raylibrary.features.notifications.api

import android.os.Parcel
import android.os.Parcelable

data class MarkAsReadPost(
    val notificationsIds: List<Long>? = null,
    val allNotifications: Int? = null
) : Parcelable {
    /**
     * Each nullable field starts with a 0/1 flag. On 1, the ID list is read by createLongArray,
     * which expects the length-then-longs layout that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.createLongArray()?.toList() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (notificationsIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationsIds.size)
            for (id in notificationsIds) {
                parcel.writeLong(id)
            }
        }
        // Uses the same flag scheme: a value of 5 is written as 1 then 5, and null is written as a
        // single 0.
        allNotifications?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkAsReadPost> {
        override fun createFromParcel(parcel: Parcel): MarkAsReadPost {
            return MarkAsReadPost(parcel)
        }

        override fun newArray(size: Int): Array<MarkAsReadPost?> {
            return arrayOfNulls(size)
        }
    }
}
