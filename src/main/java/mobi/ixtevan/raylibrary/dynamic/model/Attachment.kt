/*
 * Parcelable record of one attachment's numeric id, URL, type and name.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment(val id: Int, val attachUrl: String, val attachType: String, val attachName: String): Parcelable {

    /**
     * Decimal text of id, recomputed on each read; for example, 42 becomes "42".
     */
    val stringId: String
        get() = Integer.toString(id)

}
