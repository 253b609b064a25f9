/*
 * Post author summary that derives a display name and initials from nullable name parts.
 */
package mobi.ixtevan.raylibrary.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PostedBy(
    val userId: Int,
    val fname: String?,
    val lname: String?,
    val image: String?,
    val fullname: String?,
    var feedFollow: FeedFollow? = null,
) : Parcelable, Serializable {
    /**
     * Prefers fullname; if null or empty, appends a space plus lname to fname only when lname is
     * non-empty.
     */
    val displayName get() = if (fullname.isNullOrEmpty()) fname + if (lname.isNullOrEmpty()) "" else " " + lname else fullname

    /**
     * E.g. "ann","lee" gives "AL"; lname alone gives "L"; both empty gives null.
     */
    val initials: String? get() {
        return when {
            (!fname.isNullOrEmpty() && !lname.isNullOrEmpty()) -> {
                "${fname.first().uppercaseChar()}${lname.first().uppercaseChar()}"
            }
            (!fname.isNullOrEmpty()) -> {
                "${fname.first().uppercaseChar()}"
            }
            (!lname.isNullOrEmpty()) -> {
                "${lname.first().uppercaseChar()}"
            }
            else -> null
        }
    }
}
