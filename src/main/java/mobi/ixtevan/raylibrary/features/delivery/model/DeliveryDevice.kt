package mobi.ixtevan.raylibrary.features.delivery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The locker or desk a package is kept at; address is where the resident picks it up.
 */
@Parcelize
data class DeliveryDevice(
    val id: Int,
    val name: String?,
    val address: String?
) : Parcelable
