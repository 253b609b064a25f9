/*
 * Carries one news entry and flattens it into an Android Parcel and back, so it can be passed
 * between components. writeToParcel emits every field in a fixed sequence, and nested banner, tag
 * and attachment objects write themselves through their own writeToParcel.
 * Creator.createFromParcel reads that same sequence back to rebuild the item. The two methods
 * share nothing but this order, so a field added, removed or moved in one must change the same way
 * in the other.
 */
package mobi.ixtevan.raylibrary.features.news.model

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.utils.S

data class NewsItem(
    val id: Int,
    val order: Int,
    val active: Int,
    val approved: Int,
    val imageThumbnail: String?,
    val imageMain: String?,
    val title: String,
    val authorName: String,
    val authorId: Int,
    val descriptionShort: String?,
    val description: String?,
    val date: Long,
    val updatedAt: Int,
    val createdAt: Int,
    val isBanner: Boolean,
    val countryId: Int,
    val banner: NewsItemBanners?,
    val tags: ArrayList<NewsTag?>?,
    val discussionId: String?,
    val attachments: ArrayList<Attachment>? = arrayListOf(),
    val toDomain: Int,
    val sendNotifications: Int,
    val createDiscussionThread: Int,
    val displayBanner: Int
) : Parcelable {

    /**
     * Recomputed on every access: date is multiplied by 1000 and turned into a decimal string, so
     * a date of 1500 is passed on as "1500000", together with App.mContext.
     */
    val formattedDate: String get() = S.utils.getNewsDate("" + date * 1000, App.mContext)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(order)
        parcel.writeInt(active)
        parcel.writeInt(approved)
        parcel.writeString(imageThumbnail)
        parcel.writeString(imageMain)
        parcel.writeString(title)
        parcel.writeString(authorName)
        parcel.writeInt(authorId)
        parcel.writeString(descriptionShort)
        parcel.writeString(description)
        parcel.writeLong(date)
        parcel.writeInt(updatedAt)
        parcel.writeInt(createdAt)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isBanner) 1 else 0)
        parcel.writeInt(countryId)
        // Nullable values are preceded by a flag: 0 for null, 1 for present
        if (banner == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        // A present list is written as flag 1, its size, then for each element 0 for null or 1
        // followed by the tag's own fields; for example [tagA, null] becomes 1, 2, 1, tagA's
        // fields, 0.
        if (tags == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            val size = tags.size
            parcel.writeInt(size)
            tags.forEach { newsTag ->
                if (newsTag == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    newsTag.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(discussionId)
        // Unlike tags, attachment elements get no per-element null flag, so every element must be
        // non-null; only the list itself has a 0/1 flag before its size.
        if (attachments == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = attachments.size
            parcel.writeInt(size)
            attachments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(toDomain)
        parcel.writeInt(sendNotifications)
        parcel.writeInt(createDiscussionThread)
        parcel.writeInt(displayBanner)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsItem> {
        override fun createFromParcel(parcel: Parcel): NewsItem {
            val id = parcel.readInt()
            val order = parcel.readInt()
            val active = parcel.readInt()
            val approved = parcel.readInt()
            val imageThumbnail = parcel.readString()
            val imageMain = parcel.readString()
            // The constructor needs a non-null title and authorName, so a null read here throws
            // instead of building the item.
            val title = parcel.readString()!!
            val authorName = parcel.readString()!!
            val authorId = parcel.readInt()
            val descriptionShort = parcel.readString()
            val description = parcel.readString()
            val date = parcel.readLong()
            val updatedAt = parcel.readInt()
            val createdAt = parcel.readInt()
            val isBanner = parcel.readInt() != 0
            val countryId = parcel.readInt()
            var banner: NewsItemBanners? = null
            // Each nullable nested value is read only when its flag is nonzero, matching
            // writeToParcel; otherwise it stays null.
            if (parcel.readInt() != 0){
                banner = NewsItemBanners.CREATOR.createFromParcel(parcel)
            }
            var tags: ArrayList<NewsTag?>? = null
            if (parcel.readInt() != 0){
                val size = parcel.readInt()
                // The list is presized to the written count and filled in order, so null tag slots
                // keep their positions.
                tags = ArrayList(size)
                for (i in 0 until size){
                    if (parcel.readInt() == 0){
                        tags.add(null)
                    } else{
                        tags.add(NewsTag.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val discussionId = parcel.readString()
            var attachments: ArrayList<Attachment>? = null
            if (parcel.readInt() != 0){
                val size = parcel.readInt()
                attachments = ArrayList(size)
                for (i in 0 until size){
                    attachments.add(Attachment.CREATOR.createFromParcel(parcel))
                }
            }
            val toDomain= parcel.readInt()
            val sendNotifications = parcel.readInt()
            val createDiscussionThread = parcel.readInt()
            val displayBanner = parcel.readInt()
            return NewsItem(id, order, active, approved, imageThumbnail, imageMain, title, authorName,
                    authorId, descriptionShort, description, date, updatedAt, createdAt, isBanner, countryId,
                    banner, tags, discussionId, attachments, toDomain, sendNotifications, createDiscussionThread,
                    displayBanner)
        }

        override fun newArray(size: Int): Array<NewsItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsItem> = Creator()
    }

}
