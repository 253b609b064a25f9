/*
 * Holds a news item's banner data and writes its four fields to a Parcel as int, string, string,
 * int, in declaration order. Creator reads them back in that same order, which both sides must
 * keep.
 */
package mobi.ixtevan.raylibrary.features.news.model

import android.os.Parcel
import android.os.Parcelable

data class NewsItemBanners(
    val newsId: Int,
    val imageBanner: String?,
    val url: String?,
    val duration: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newsId)
        parcel.writeString(imageBanner)
        parcel.writeString(url)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsItemBanners> {
        override fun createFromParcel(parcel: Parcel) = NewsItemBanners(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<NewsItemBanners?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field, so NewsItem's reader and the platform can both reach this creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<NewsItemBanners> = Creator()
    }

}
