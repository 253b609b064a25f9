/*
 * Parcelable code and status strings, both non-null, nested inside ForgotPasswordResponse.
 */
package mobi.ixtevan.raylibrary.authentication.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(
    val code: String,
    val status: String
) : Parcelable
