/*
 * Parcelable printer login details; every field is nullable, and only ysoftUserId is mutable.
 */
package mobi.ixtevan.raylibrary.features.printers.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrintersCredentials(
        var ysoftUserId: String?,
        val password: String?,
        val pin: String?
) : Parcelable
