package mobi.ixtevan.raylibrary.features.notifications.utils

import androidx.recyclerview.widget.DiffUtil
import mobi.ixtevan.raylibrary.features.notifications.model.Notification

/**
 *
 * The NotificationsDiffUtil class is responsible for comparing two lists of items and providing information
 * about their differences. It is commonly used in conjunction with RecyclerView to efficiently update
 * the UI when the underlying data changes.
 *
 * @param oldList list of items that represent the previous state of the data.
 * @param newList list of items that represent the current state of the data.
 */

class NotificationsDiffUtil(
    private val oldList: List<Any>,
    private val newList: List<Any>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when {

            // The list mixes String entries, likely section headers, with Notification items; a
            // String and a Notification never match each other.
            oldList[oldItemPosition] is Notification && newList[newItemPosition] is String -> false

            oldList[oldItemPosition] is String && newList[newItemPosition] is Notification -> false

            // Two Strings are the same item only when their text is equal.
            oldList[oldItemPosition] is String && newList[newItemPosition] is String -> oldList[oldItemPosition] == newList[newItemPosition]

            else -> (oldList[oldItemPosition] as? Notification)?.id == (newList[newItemPosition] as? Notification)?.id
        }

    /**
     * Relies on Notification's equals; if it is not overridden, separate instances with the same
     * id always count as changed and get rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when {

            oldList[oldItemPosition] is Notification && newList[newItemPosition] is String -> false

            oldList[oldItemPosition] is String && newList[newItemPosition] is Notification -> false

            oldList[oldItemPosition] is String && newList[newItemPosition] is String -> oldList[oldItemPosition] == newList[newItemPosition]

            else -> (oldList[oldItemPosition] as? Notification) == (newList[newItemPosition] as? Notification)
        }
}
