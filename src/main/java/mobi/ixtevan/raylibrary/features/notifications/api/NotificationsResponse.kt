/*
 * Holds one page of notifications, and getItemsList hands items to the PaginationResponse base so
 * shared paging code can read them.
 */
package mobi.ixtevan.raylibrary.features.notifications.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.notifications.model.Notification

class NotificationsResponse : PaginationResponse() {
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var items: List<Notification>

    override fun getItemsList(): List<Notification> {
        return items
    }
}
