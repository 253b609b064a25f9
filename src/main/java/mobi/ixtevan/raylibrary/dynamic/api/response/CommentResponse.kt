/*
 * Lets a Comment reply and its status string travel through an Android Parcel. writeToParcel
 * writes the comment's own fields and then the status, and Creator reads them back in that same
 * order, so both sides must change together.
 */
package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.forms.model.Comment

data class CommentResponse(
    val formComment: Comment,
    val status: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        formComment.writeToParcel(dest, flags)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<CommentResponse> {
        /**
         * The !! on readString makes rebuilding throw if the status slot reads as null.
         */
        override fun createFromParcel(parcel: Parcel): CommentResponse {
            return CommentResponse(
                Comment.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentResponse> = Creator()
    }

}
