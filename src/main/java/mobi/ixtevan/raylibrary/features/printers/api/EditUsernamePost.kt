/*
 * Request body carrying the new username for the update call.
 */
package mobi.ixtevan.raylibrary.features.printers.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditUsernamePost(
    val username: String
) : Parcelable
