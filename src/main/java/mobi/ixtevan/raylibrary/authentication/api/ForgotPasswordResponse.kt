/*
 * Parcelable pair of Meta and a code-and-status Response, generated by Parcelize so it can travel
 * in a Bundle.
 */
package mobi.ixtevan.raylibrary.authentication.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.dynamic.api.response.Meta

@Parcelize
data class ForgotPasswordResponse(
    val meta: Meta,
    val response: Response
) : Parcelable
