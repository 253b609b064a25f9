/*
 * Parcelable locker record with an id, a name and an integer unlocked field.
 */
package mobi.ixtevan.raylibrary.features.control_center.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExistingLockerResponse (
    val id: Int,
    val name: String,
    val unlocked: Int
): Parcelable
