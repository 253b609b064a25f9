/*
 * Forwards a tapped visitor, passed as any Parcelable, to the supplied callback.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.os.Parcelable

open class VisitorItemListener(val clickListener: (visitorItem: Parcelable) -> Unit) {
    fun onClick(visitorItem: Parcelable) = clickListener(visitorItem)
}
