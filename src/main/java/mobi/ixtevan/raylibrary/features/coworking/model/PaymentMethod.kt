package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One payment option offered for a booking.
 *
 * id is the method's code (the PaymentType value, 4 for Google Pay), title and imageIcon are what
 * the list row shows. displayInfo is the second line (the chosen card's number for a card),
 * paymentInfo the value sent to the server for it (the card id). The card row changes enabled and
 * showChangeBtn in place once the user's cards are known.
 */
@Parcelize
data class PaymentMethod(
    val id: Int,
    val title: String,
    @DrawableRes val imageIcon: Int,
    val paymentType: PaymentType,
    var displayInfo: String? = null,
    var paymentInfo: String? = null,
    var enabled: Boolean = true,
    var showChangeBtn: Boolean = false
) : Parcelable
