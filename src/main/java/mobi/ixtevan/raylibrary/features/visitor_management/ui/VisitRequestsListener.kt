/*
 * Wraps two callbacks so callers can forward a tapped visit item and a reached-the-bottom signal
 * to the supplied lambdas.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem

open class VisitRequestsListener(
    val clickListener: (VisitItem) -> Unit,
    val scrollToBottomListener: () -> Unit
) {
    fun onClick(visitItem: VisitItem) = clickListener(visitItem)
    fun onScrollToBottom() = scrollToBottomListener()
}
