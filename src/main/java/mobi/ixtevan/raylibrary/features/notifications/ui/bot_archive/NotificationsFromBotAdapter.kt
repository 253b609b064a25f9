/*
 * Renders archived bot notifications from a cursor into the shared notification row layout. Each
 * bind hides the arrow and unread badge and shows a fixed broadcast icon. It then reads the
 * MESSAGE column as the description and turns TIME_CREATED into relative time text.
 * onCreateViewHolder inflates ItemNotificationBinding and wraps it in NotificationsAdapter's view
 * holder, so rows look like the main notifications list.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemNotificationBinding
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsAdapter.NotificationViewHolder
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

class NotificationsFromBotAdapter(
    val context: Context,
    val cursor: Cursor,
) : CursorRecyclerViewAdapter<NotificationViewHolder>(cursor) {

    /**
     * This cursor parameter shadows the cursor property; the base class has already moved it to
     * the bound row.
     */
    override fun onBindViewHolder(viewHolder: NotificationViewHolder, cursor: Cursor?) {

        // configure view holder
        viewHolder.notificationViewBinding.arrowRightImage.setGone()
        viewHolder.notificationViewBinding.unreadBadgeImage.setGone()
        viewHolder.notificationViewBinding.notifIconImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_broadcast
            )
        )

        // set description
        viewHolder.notificationViewBinding.descriptionText.text =
            cursor?.getString(cursor.getColumnIndex("MESSAGE"))

        // set time
        viewHolder.notificationViewBinding.dateText.text =
            cursor?.let {
                // TIME_CREATED is read as a string; a missing or non-numeric value becomes null.
                val timeCreated: Long? =
                    it.getString(it.getColumnIndex("TIME_CREATED"))?.toLongOrNull()
                // The value is divided by 1000 using integer division, so 5500 gives 5. A null
                // timestamp falls back to 0 seconds before it is formatted.
                val timeCreatedInSeconds: Long = timeCreated?.div(1000L) ?: 0
                DateTimeHelper.getLastActionTimeText(
                    context,
                    timeCreatedInSeconds
                )
            }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemNotificationBinding: ItemNotificationBinding =
            ItemNotificationBinding.inflate(layoutInflater, parent, false)
        // Reuses the view holder type from NotificationsAdapter, which exposes the binding as
        // notificationViewBinding.
        return NotificationViewHolder(itemNotificationBinding)
    }

}
