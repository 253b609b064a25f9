/*
 * Parcelable booking record in which every id, status and string time is non-null.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookResponse(
    val id: Int,
    val domainId: Int,
    val userId: Int,
    val status: Int,
    val startTime: String,
    val endTime: String,
    val resourceId: Int): Parcelable
