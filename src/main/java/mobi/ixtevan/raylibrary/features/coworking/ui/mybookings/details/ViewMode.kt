/*
 * States of the booking details screen; Parcelable, so a Bundle can hold them.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ViewMode: Parcelable {
    NORMAL, CANCEL, CANCELLED;
}
