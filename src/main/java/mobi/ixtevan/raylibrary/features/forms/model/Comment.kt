/*
 * Holds one comment on a submitted form, with its attachments, an optional author profile and an
 * optional UUID, and moves it through an Android Parcel. writeToParcel and the Parcel constructor
 * (reached through CREATOR) must use the same field order, since values are read back by position.
 */
package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.UUID
import mobi.ixtevan.raylibrary.dynamic.model.CommentAttachment
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

data class Comment(
    val attachments: List<CommentAttachment>,
    val comment: String,
    val date: String,
    val formSubmitId: Int,
    val id: Int,
    val isSeen: Int,
    val nameUser: String,
    val profile: UserProfile?,
    val type: Int,
    val userId: String,
    val uuid: UUID?
) : Parcelable {
    /**
     * Attachments are never null here, so the data starts directly with a count and has no
     * presence flag; a count of zero gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<CommentAttachment>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(parcelableCreator<CommentAttachment>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else UserProfile.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as UUID?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(parcel, flags)
        }
        parcel.writeString(comment)
        parcel.writeString(date)
        parcel.writeInt(formSubmitId)
        parcel.writeInt(id)
        parcel.writeInt(isSeen)
        parcel.writeString(nameUser)
        // A 0 flag marks a missing profile; a 1 is followed by the profile's own parcel data,
        // matching the check in the constructor.
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
        parcel.writeString(userId)
        // The UUID goes through Java serialization, which accepts null; the constructor's nullable
        // cast reads it back as null in that case.
        parcel.writeSerializable(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
