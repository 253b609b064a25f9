/*
 * Wraps two lambdas so the adapter can pass a clicked row's address, and a reached-end event, back
 * to the fragment.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui

import mobi.ixtevan.raylibrary.features.billing_address.model.BillingAddress

open class BillingAddressListener(
    val clickListener: (billingItem: BillingAddress) -> Unit,
    val scrollToBottomListener: () -> Unit
) {
    fun onItemClicked(billingItem: BillingAddress) = clickListener(billingItem)

    fun onScrolledToBottom() = scrollToBottomListener()
}
