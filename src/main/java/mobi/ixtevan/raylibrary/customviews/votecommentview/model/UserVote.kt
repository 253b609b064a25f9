/*
 * Wraps a single vote integer so it can be passed in a Parcel or through Java serialization.
 */
package mobi.ixtevan.raylibrary.customviews.votecommentview.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserVote(val vote: Int) : Parcelable, Serializable {
    /**
     * Reads the one int in the same order that writeToParcel writes it.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vote)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserVote> {
        override fun createFromParcel(parcel: Parcel): UserVote {
            return UserVote(parcel)
        }

        override fun newArray(size: Int): Array<UserVote?> {
            return arrayOfNulls(size)
        }
    }
}
