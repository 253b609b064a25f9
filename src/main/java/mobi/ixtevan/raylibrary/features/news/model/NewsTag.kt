/*
 * Carries a news tag's id, name and optional domain id through an Android Parcel. writeToParcel
 * writes the three strings in a fixed order, and the Parcel constructor reads them back in that
 * same order.
 */
package mobi.ixtevan.raylibrary.features.news.model

import android.os.Parcel
import android.os.Parcelable

data class NewsTag (
        val id: String,
        val name: String,
        val domain_id: String?
    ) : Parcelable {

    /**
     * Reads must keep writeToParcel's order: id, name, domain_id. The first two are asserted
     * non-null, which matches their non-null property types, while domain_id may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(domain_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsTag> {
        override fun createFromParcel(parcel: Parcel): NewsTag {
            return NewsTag(parcel)
        }

        override fun newArray(size: Int): Array<NewsTag?> {
            return arrayOfNulls(size)
        }
    }
}
