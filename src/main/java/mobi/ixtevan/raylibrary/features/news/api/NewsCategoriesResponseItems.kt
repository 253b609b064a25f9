/*
 * Holds a news categories response (a status string, a category list and an optional banner list)
 * and carries it across Android parcels. writeToParcel and the CREATOR must handle fields in the
 * same order: status, category count and categories, then a banner presence marker, count and
 * banners. Each NewsCategory and NewsItem writes its own data and is rebuilt through its own
 * CREATOR.
 */
package mobi.ixtevan.raylibrary.features.news.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.news.model.NewsCategory
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

data class NewsCategoriesResponseItems(
    val status: String,
    val categories: List<NewsCategory>,
    val banners: List<NewsItem>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // The count goes before the items so createFromParcel knows how many NewsCategory records
        // to read; an empty list writes only 0.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        // Presence marker: 0 for null banners, 1 followed by the list otherwise
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            banners.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsCategoriesResponseItems> = object : Parcelable.Creator<NewsCategoriesResponseItems> {
            override fun createFromParcel(parcel: Parcel): NewsCategoriesResponseItems {
                // The status is asserted non-null because writeToParcel always writes the non-null
                // status property here.
                val status = parcel.readString()!!
                val categoriesSize = parcel.readInt()
                val categories = ArrayList<NewsCategory>(categoriesSize)
                for (i in 0 until categoriesSize) {
                    categories.add(NewsCategory.CREATOR.createFromParcel(parcel))
                }
                // For two banners the reader sees marker 1, size 2, then two NewsItem records;
                // marker 0 gives null, which stays distinct from an empty list (marker 1, size 0).
                val banners = if (parcel.readInt() == 0) null else {
                    val bannersSize = parcel.readInt()
                    ArrayList<NewsItem>(bannersSize).apply {
                        for (i in 0 until bannersSize) {
                            add(NewsItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return NewsCategoriesResponseItems(status, categories, banners)
            }

            override fun newArray(size: Int): Array<NewsCategoriesResponseItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
