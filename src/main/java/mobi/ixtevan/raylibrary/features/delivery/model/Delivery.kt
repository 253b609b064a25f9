package mobi.ixtevan.raylibrary.features.delivery.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * A package received for the user (v1/DeliverySystem/GetPackages).
 *
 * deliveryCode is the code the user shows at pick-up, companyName the courier it came from.
 * receivedOn and pickedUpOn are API-format UTC times; pickedUpOn and handoverMessage stay null until
 * the package is handed over. paymentAmount in paymentCurrency is what is due on pick-up.
 */
@Parcelize
data class Delivery(
    val id: Int,
    val deliveryCode: String?,
    val companyName: String?,
    val details: String?,
    val status: Int,
    val receivedOn: String?,
    val pickedUpOn: String?,
    val handoverMessage: String?,
    val paymentAmount: Double,
    val paymentCurrency: String?,
    val device: DeliveryDevice?,
    val images: List<DeliveryImage>?
) : Parcelable {

    @IgnoredOnParcel
    val deliveryStatus: DeliveryStatus
        get() = DeliveryStatus.fromInt(status)

    @IgnoredOnParcel
    val receivedOnFormatted: String?
        get() = receivedOn?.let { format(it) }

    @IgnoredOnParcel
    val pickedUpOnFormatted: String?
        get() = pickedUpOn?.let { format(it) }

    private fun format(apiDate: String): String =
        StringDateConverter.formatDateUTCFromApiWithOutputFormat(apiDate, StringDateConverter.DISPLAY_DATE_TIME_FORMAT)
}
