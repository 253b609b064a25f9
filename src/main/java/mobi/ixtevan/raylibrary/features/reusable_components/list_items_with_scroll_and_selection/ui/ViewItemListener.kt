/*
 * Wraps a click callback; onViewItemClicked passes the tapped Parcelable straight to it.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import android.os.Parcelable

open class ViewItemListener(
    val viewItemClick: (Parcelable) -> Unit,
) {
    fun onViewItemClicked(item: Parcelable) {
        viewItemClick.invoke(item)
    }
}
