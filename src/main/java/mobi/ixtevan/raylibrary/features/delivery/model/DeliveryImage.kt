package mobi.ixtevan.raylibrary.features.delivery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A photo of a package taken when it was received.
 */
@Parcelize
data class DeliveryImage(
    val id: Int,
    val imageUrl: String?
) : Parcelable
