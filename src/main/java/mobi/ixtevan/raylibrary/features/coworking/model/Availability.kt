package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One slot of a resource's availability (resources/{id}/availability): a time window for hourly
 * requests, or one day for daily requests. Times are API-format strings in UTC.
 *
 * isAvailable is false when the resource is closed in that window; isBooked is true when a booking
 * already holds it.
 */
@Parcelize
data class Availability(
    val startTime: String,
    val endTime: String,
    val isBooked: Boolean,
    val isAvailable: Boolean
) : Parcelable, java.io.Serializable
