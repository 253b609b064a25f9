/*
 * Parcelable body of the status endpoint; it keeps the raw status string and converts it to
 * ElectricityStatus on request.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectricityStatusResponse(
    val status: String
) : Parcelable {

    /**
     * Convenience method to get the enum value
     */
    fun getElectricityStatus(): ElectricityStatus {
        // Parsed anew on every call; unrecognised text yields UNKNOWN.
        return ElectricityStatus.fromString(status)
    }
}
