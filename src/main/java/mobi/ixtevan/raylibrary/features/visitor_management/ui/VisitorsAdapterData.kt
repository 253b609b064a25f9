/*
 * Holds the adapter's items as one of two list kinds; the subtype picks the row layout and holder,
 * and list gives the count.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor

sealed class VisitorsAdapterData(val list: List<Any>) {
    data class VisitVisitors(val items: List<VisitVisitorItem>) :
        VisitorsAdapterData(items)

    data class Visitors(val items: List<Visitor>) : VisitorsAdapterData(items)
}
