/*
 * Parcelable news category that carries its list of NewsItem children. writeToParcel puts the
 * scalar fields first, then a count, then each child, then the hasMore flag. createFromParcel
 * reads the same sequence back, so any reordering on one side breaks the other.
 */
package mobi.ixtevan.raylibrary.features.news.model

import android.os.Parcel
import android.os.Parcelable

data class NewsCategory (
    val id : Int,
    val order: Int,
    val active: Int,
    val title: String,
    val news:List<NewsItem>,
    val hasMore:Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(id)
        parcel.writeInt(order)
        parcel.writeInt(active)
        parcel.writeString(title)
        // The count goes first so the reader knows how many NewsItem records to read. For example,
        // 3 items write 3 and then three records.
        parcel.writeInt(news.size)
        for (child in news) {
            child.writeToParcel(parcel, flags)
        }
        // hasMore is stored as an Int, 1 or 0. The reader treats any non-zero as true.
        parcel.writeInt(if (hasMore) 1 else 0)

    }

    class Creator: Parcelable.Creator<NewsCategory> {
        override fun createFromParcel(parcel: Parcel): NewsCategory {
            val id = parcel.readInt()
            val order = parcel.readInt()
            val active = parcel.readInt()
            val title = parcel.readString()!!

            val numberOfChildren = parcel.readInt()
            val children = mutableListOf<NewsItem>()
            repeat(numberOfChildren) {
                // Depends on NewsItem.CREATOR reading exactly what NewsItem.writeToParcel wrote.
                // Otherwise hasMore and later items are read from the wrong position.
                children.add(NewsItem.CREATOR.createFromParcel(parcel))
            }
            val hasMore = parcel.readInt() != 0

            return NewsCategory(
                id,
                order,
                active,
                title,
                children,
                hasMore
            )
        }

        override fun newArray(size: Int): Array<NewsCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsCategory> = Creator()
    }
}
