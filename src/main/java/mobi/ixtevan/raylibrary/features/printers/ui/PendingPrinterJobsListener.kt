/*
 * Adapts two lambdas to the calls PendingPrinterJobsAdapter makes: onClick passes the tapped job,
 * and onScrollToBottom fires when the loader row is bound.
 */
package mobi.ixtevan.raylibrary.features.printers.ui

import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob

open class PendingPrinterJobsListener(
    val clickListener: (printerJob: PendingPrintingJob) -> Unit,
    val scrollToBottomListener: () -> Unit
) {
    fun onClick(printerJob: PendingPrintingJob) = clickListener(printerJob)
    fun onScrollToBottom() = scrollToBottomListener()
}
