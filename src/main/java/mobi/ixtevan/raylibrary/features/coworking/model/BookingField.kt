package mobi.ixtevan.raylibrary.features.coworking.model

import android.text.Spannable
import androidx.annotation.DrawableRes

/**
 * One row of the booking screen's information list (requirements, cancellation policy, opening
 * hours, amenities). infoIcon is -1 and infoIconTitle empty when the row has no icon; extra holds
 * the amenities of an AMENITIES row.
 */
data class BookingField(
    val id: Long,
    val title: String,
    val info: Spannable,
    @DrawableRes val infoIcon: Int,
    val infoIconTitle: String,
    val fieldType: FieldType,
    val extra: List<Amenity>? = null
)
