/*
 * Parcelable location record holding an id, a display name and a timezone string.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoworkingLocation(val id: Int, val name: String, val timezone: String) : Parcelable
