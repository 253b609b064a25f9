/*
 * Parcelable holder of a user id with jid and pwd strings, so it can be passed between components
 * in a Bundle.
 */
package mobi.ixtevan.raylibrary.features.connect.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatUserData(
        val userId: Int,
        val jid: String,
        val pwd: String
) : Parcelable
