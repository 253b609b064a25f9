/*
 * Carries a page of news items and its paging fields across Android parcels. The writer puts the
 * item count first, then each NewsItem, then total, currentPage, lastPage and hasMore. The CREATOR
 * reads that count, rebuilds the items through NewsItem.CREATOR, and then reads the rest in the
 * same order.
 */
package mobi.ixtevan.raylibrary.features.news.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.news.model.NewsItem

data class NewsItemsResponseItems(
    val news: List<NewsItem>,
    val total: Int,
    val currentPage: String,
    val lastPage: Int,
    val hasMore: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size first lets the reader rebuild the list; an empty list writes only 0 and
        // no items.
        parcel.writeInt(news.size)
        news.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
        parcel.writeString(currentPage)
        parcel.writeInt(lastPage)
        parcel.writeInt(if (hasMore) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsItemsResponseItems> = object : Parcelable.Creator<NewsItemsResponseItems> {
            override fun createFromParcel(parcel: Parcel): NewsItemsResponseItems {
                val newsSize = parcel.readInt()
                val news = ArrayList<NewsItem>(newsSize)
                for (i in 0 until newsSize) {
                    news.add(NewsItem.CREATOR.createFromParcel(parcel))
                }

                // The list is read before this call because the scalar fields follow the items in
                // the parcel; the named arguments here are evaluated top to bottom.
                return NewsItemsResponseItems(
                    news = news,
                    total = parcel.readInt(),
                    currentPage = parcel.readString()!!,
                    lastPage = parcel.readInt(),
                    hasMore = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewsItemsResponseItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
