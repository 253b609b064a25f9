/*
 * Parcelable choice field holding a display name, config id, optional choice values and upTo, with
 * a helper that reads the nullable integer isMulti as a yes/no flag.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseField(val displayName: String?,
                       val fieldConfId: Int,
                       val id: Int,
                       val isMulti: Int?,
                       val manyChooseValue: List<ManyChooseValue>?,
                       val upTo: Int): Parcelable
{

    // A missing flag counts as single choice
    fun getIsMultiBoolean(): Boolean {
        if (isMulti == null)
            return false
        // Any nonzero value, such as 2 or -1, means multiple choice, and 0 means single.
        return isMulti != 0
    }

}
