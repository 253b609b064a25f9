/*
 * Models a news attachment that can be written to a Parcel and shown both as an attachment row and
 * as a media slider item. writeToParcel and the Creator handle the four fields in the same order,
 * so the two must change together. The media type is derived from the file type string. Bitmap,
 * rejection reason and status return fixed values.
 */
package mobi.ixtevan.raylibrary.features.news.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType

data class Attachment(
    @SerializedName("id")
    val attachId:Int,
    val attachUrl:String,
    var attachType:String,
    val attachName:String
        ): Parcelable, AttachmentRowItem, MediaSliderItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachId)
        parcel.writeString(attachUrl)
        parcel.writeString(attachType)
        parcel.writeString(attachName)
    }

    class Creator: Parcelable.Creator<Attachment> {

        /**
         * Reads in the order writeToParcel wrote. The !! calls depend on those strings having been
         * written non-null, which the non-null fields give.
         */
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the exact lowercase values mp4 and 3gp count as video. For example, MP4 or jpg both
     * give IMAGE.
     */
    override fun getMediaType(): MediaType =
        if(attachType == "mp4" || attachType == "3gp") MediaType.VIDEO else MediaType.IMAGE

    override fun getId(): Int = this.attachId

    override fun getUrl(): String = this.attachUrl

    override fun getMediaBitmap(): Bitmap? = null

    override fun getMediaUrl(): String = this.attachUrl

    override fun getFileType(): String = this.attachType

    /**
     * attachType is the only var, so this setter also changes getMediaType and the data-class
     * equals and hashCode.
     */
    override fun setFileType(fileType: String) {
        this.attachType = fileType
    }

    override fun getFileName(): String = this.attachName

    override fun getRejectionReason(): String? = null

    /**
     * Both interfaces get fixed values here, with -1 as the status.
     */
    override fun getStatus(): Int = -1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
