/*
 * Wraps two lambdas so the invoice list can report a tapped invoice and the loader row being
 * reached.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui

import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

open class InvoiceListener(val clickListener: (invoice: InvoiceNew) -> Unit, val scrollToBottomListener: () -> Unit) {
     fun onClick(invoice: InvoiceNew) = clickListener(invoice)
     fun onScrollToBottom() = scrollToBottomListener()
}
