/*
 * Parcelable record of a sub-resource linked to its parent through resourceId.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoworkingSubResource(
    val id: Int,
    val resourceId: Int,
    val name: String,
    val tags: String?,
    val enabled: Boolean? = true,
) : Parcelable
