/*
 * Holds one pending print job and makes it Parcelable by hand, so it can be written to an Android
 * Parcel and rebuilt from one. writeToParcel and CREATOR must keep the same field order.
 */
package mobi.ixtevan.raylibrary.features.printers.model

import android.os.Parcel
import android.os.Parcelable

data class PendingPrintingJob(
    val id: Long?,
    val title: String?,
    val status: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag for the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingPrintingJob> {
        /**
         * Reads follow writeToParcel's order. A 0 flag means a null id and no long follows, so the
         * next read is title. Any other flag means the long is read first.
         */
        override fun createFromParcel(parcel: Parcel): PendingPrintingJob {
            return PendingPrintingJob(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PendingPrintingJob?> {
            return arrayOfNulls(size)
        }
    }
}
