/*
 * Data-binding adapters that render a Delivery into views: an image, a status chip with text and
 * color, a formatted total, and the visibility of optional text views. Each adapter takes a
 * nullable delivery and returns without touching the view when it is null, so the view keeps its
 * previous state until binding supplies a delivery.
 */
package mobi.ixtevan.raylibrary.features.delivery.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery
import mobi.ixtevan.raylibrary.features.delivery.model.DeliveryStatus
import mobi.ixtevan.raylibrary.utils.RoundedImageView
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

@BindingAdapter("deliveryImageUrl")
fun bindImage(imgView: RoundedImageView, delivery: Delivery?) {
    // Returns when the delivery or its image list is null. An empty list still passes through, so
    // a null URL is handed over together with the placeholder drawable.
    delivery?.images ?: return
    val url = delivery.images.firstOrNull()
    imgView.setImageUrl(url?.imageUrl, R.drawable.place_holder)
}

@BindingAdapter("deliveryStatus")
fun bindDeliveryStatus(chip: Chip, delivery: Delivery?) {
    delivery ?: return
    val context = chip.context
    // Each branch sets both the chip text and a matching color state: received maps to warning,
    // handed over to success, and cancelled to cancel.
    when (delivery.deliveryStatus) {
        DeliveryStatus.RECEIVED -> {
            chip.text = context.getString(R.string.received)
            chip.setColorState(ColorState.WARNING)
        }
        DeliveryStatus.HANDED_OVER -> {
            chip.text = context.getString(R.string.handed_over)
            chip.setColorState(ColorState.SUCCESS)
        }
        DeliveryStatus.CANCELLED -> {
            chip.text = context.getString(R.string.cancelled)
            chip.setColorState(ColorState.CANCEL)
        }
    }
}

@BindingAdapter("deliveryTotalAmount")
fun bindDeliveryTotalAmount(textView: TextView, delivery: Delivery?) {
    delivery ?: return
    // The amount goes in as plain toString text, so no number formatting or rounding happens here.
    // For example, 12.5 stays "12.5".
    textView.text = textView.context.getString(R.string.price_v1_v2, delivery.paymentCurrency, delivery.paymentAmount.toString())
}

@BindingAdapter("deliveryHidePickedUpOn")
fun bindDeliveryHidePickedUpOn(textView: TextView, delivery: Delivery?) {
    delivery ?: return
    // The view is hidden when there is no formatted pick-up time and shown otherwise, so a
    // recycled view is reset in both directions.
    if (delivery.pickedUpOnFormatted == null) {
        textView.setGone()
    } else {
        textView.setVisible()
    }
}

@BindingAdapter("deliveryHideHandoverMessage")
fun bindDeliveryHideHandoverMessage(textView: TextView, delivery: Delivery?) {
    delivery ?: return
    if (delivery.handoverMessage == null) {
        textView.setGone()
    } else {
        textView.setVisible()
    }
}

@BindingAdapter("showThisCodeVisibility")
fun bindShowThisCodeVisibility(textView: TextView, delivery: Delivery?) {
    delivery ?: return
    // Only a received delivery shows the code view, and every other status hides it.
    if (delivery.deliveryStatus == DeliveryStatus.RECEIVED) {
        textView.setVisible()
    } else {
        textView.setGone()
    }
}
