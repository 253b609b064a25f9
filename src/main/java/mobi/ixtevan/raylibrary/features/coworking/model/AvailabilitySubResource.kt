package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sub-resource (desk, spot) with its state for the requested dates, as returned by the
 * availability request with availability_type 2. Only an available sub-resource that is not booked
 * can be chosen.
 */
@Parcelize
data class AvailabilitySubResource(
    val subResource: CoworkingSubResource,
    val isBooked: Boolean,
    val isAvailable: Boolean
) : Parcelable
