/*
 * Shows notification actions as list rows and tints each row's text by whether the action is
 * destructive. The base adapter does the data binding, and this class then recolours the row's
 * text view: the theme's colorError for destructive actions, colorPrimary for the others. Both
 * diff callbacks compare items with plain equality.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification

import android.widget.TextView
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseRecyclerViewAdapter
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.DataBindingViewHolder
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationActionItem

class ActionItemsAdapter(listener: AdapterListener<NotificationActionItem>) :
    BaseRecyclerViewAdapter<NotificationActionItem>(
        listener,
        object : BaseAdapterDiffCallback<NotificationActionItem>() {
            /**
             * With identity and contents both tested by equals, a changed item counts as a removal
             * plus an insertion, never as an in-place update.
             */
            override fun areItemsTheSame(
                oldItem: NotificationActionItem,
                newItem: NotificationActionItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: NotificationActionItem,
                newItem: NotificationActionItem
            ): Boolean = oldItem == newItem
        }
    ) {
    // Every view type inflates the same row layout.
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_notification_action_sheet

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<NotificationActionItem>,
        position: Int
    ) {
        // The base binding runs first, so the colour set below is not overwritten by it.
        super.onBindViewHolder(holder, position)

        val action = getItem(position)
        val colorMRes = if (action.isDestructive)
            // The colour is resolved from the row view's own theme, so it follows the surrounding
            // theme or dark mode.
            MaterialColors.getColor(holder.itemView, mobi.ixtevan.raylibrary.R.attr.colorError)
        else
            MaterialColors.getColor(holder.itemView, mobi.ixtevan.raylibrary.R.attr.colorPrimary)

        // If the row layout has no content_text view, the safe call skips the colour without
        // failing.
        holder.itemView.findViewById<TextView>(R.id.content_text)
            ?.setTextColor(colorMRes)
    }
}
