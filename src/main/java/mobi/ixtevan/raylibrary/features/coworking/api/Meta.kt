/*
 * Parcelable holder for a nullable status string carried in a response.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class Meta(
    val status: String?
) : Parcelable
