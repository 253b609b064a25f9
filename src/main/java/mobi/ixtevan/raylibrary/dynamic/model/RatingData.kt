/*
 * Carries one rating record and implements Parcelable so it can be written into and rebuilt from
 * an Android Parcel. writeToParcel writes all 24 properties in declaration order, and
 * Creator.createFromParcel reads them back by position into the constructor. The two sequences
 * must stay in step: adding, removing or reordering a property on one side only shifts every later
 * read onto the wrong field. Only behalfOfUser and uuid may be null.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Class representing the data of ratings.
 **/
data class RatingData(
        val archiveDate: Int,
        val behalfOfUser: String?,
        val canEdit: Int,
        val cancelDate: Int,
        val cancellationReason: String,
        val case: Int,
        val confirmDate: Int,
        val domainId: Int,
        val editReason: String,
        val formConfId: Int,
        val id: Int,
        val isInternal: Int,
        val isOneTimeEdit: Int,
        val lastUpdated: Int,
        val rating: String,
        val status: String,
        val taskDetails: String,
        val taskTime: Int,
        val taskTitle: String,
        val type: Int,
        val userAddress: String,
        val userId: Int,
        val userPhone: String,
        val uuid: UUID?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingData> = Creator()
    }

    class Creator : Parcelable.Creator<RatingData> {
        override fun createFromParcel(parcel: Parcel): RatingData {
            // Each read fills the constructor parameter at the same position as its write in
            // writeToParcel. The !! on the non-null strings throws if a null is read there.
            // behalfOfUser is read without !! because it may be null.
            return RatingData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as UUID?
            )
        }

        /**
         * Parcelable's array factory; the slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<RatingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.archiveDate)
        // writeString accepts null, which readString returns as null for the nullable
        // behalfOfUser.
        parcel.writeString(this.behalfOfUser)
        parcel.writeInt(this.canEdit)
        parcel.writeInt(this.cancelDate)
        parcel.writeString(this.cancellationReason)
        parcel.writeInt(this.case)
        parcel.writeInt(this.confirmDate)
        parcel.writeInt(this.domainId)
        parcel.writeString(this.editReason)
        parcel.writeInt(this.formConfId)
        parcel.writeInt(this.id)
        parcel.writeInt(this.isInternal)
        parcel.writeInt(this.isOneTimeEdit)
        parcel.writeInt(this.lastUpdated)
        parcel.writeString(this.rating)
        parcel.writeString(this.status)
        parcel.writeString(this.taskDetails)
        parcel.writeInt(this.taskTime)
        parcel.writeString(this.taskTitle)
        parcel.writeInt(this.type)
        parcel.writeString(this.userAddress)
        parcel.writeInt(this.userId)
        parcel.writeString(this.userPhone)
        // UUID implements Serializable, so it goes through Java serialization. A null uuid is
        // written as null and read back as null through the cast to UUID?.
        parcel.writeSerializable(this.uuid)
    }
}
