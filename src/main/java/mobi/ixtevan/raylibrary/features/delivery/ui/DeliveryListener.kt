/*
 * Bundles two lambdas, forwarding onClick to the tap callback with the delivery and
 * onScrollToBottom to the end-of-list callback.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui

import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

open class DeliveryListener(
    val clickListener: (delivery: Delivery) -> Unit,
    val scrollToBottomListener: () -> Unit
) {
    fun onClick(delivery: Delivery) = clickListener(delivery)

    fun onScrollToBottom() = scrollToBottomListener.invoke()
}
