/*
 * Carries one news item and its paging fields across Android parcels. The writer and the CREATOR
 * use the same order: the item, total, currentPage, lastPage, then hasMore.
 */
package mobi.ixtevan.raylibrary.features.news.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.news.model.NewsItem

data class NewsItemDetailResponseItems(
    val news: NewsItem,
    val total: Int,
    val currentPage: String,
    val lastPage: Int,
    val hasMore: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        news.writeToParcel(parcel, flags)
        parcel.writeInt(total)
        parcel.writeString(currentPage)
        parcel.writeInt(lastPage)
        // The Boolean is stored as an Int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasMore) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsItemDetailResponseItems> = object : Parcelable.Creator<NewsItemDetailResponseItems> {
            override fun createFromParcel(parcel: Parcel): NewsItemDetailResponseItems {
                // Kotlin evaluates named arguments in the order they appear at the call site, so
                // these lines must stay in write order or the parcel is misread.
                return NewsItemDetailResponseItems(
                    news = NewsItem.CREATOR.createFromParcel(parcel),
                    total = parcel.readInt(),
                    currentPage = parcel.readString()!!,
                    lastPage = parcel.readInt(),
                    hasMore = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewsItemDetailResponseItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
