/*
 * Passes calls through to the injected NotificationsService. Rating, paging and mark-as-read are
 * forwarded unchanged, while postNotificationAction also builds a full URL from the main server
 * address and wraps the payload string as a JSON request body.
 */
package mobi.ixtevan.raylibrary.features.notifications.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.notifications.api.MarkAsReadPost
import mobi.ixtevan.raylibrary.features.notifications.api.MarkNotificationsAsReadResponse
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsResponse
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService
import mobi.ixtevan.raylibrary.utils.RayUrlServer

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class NotificationsDataSource @Inject constructor(
    private val service: NotificationsService
) {
    /**
     * startCount is sent as the rating_value query parameter.
     */
    suspend fun rate(notificationId: Long, startCount: Int): Response<Any> {
        return service.rate(notificationId, startCount)
    }

    suspend fun getNotifications(pageNumber: Int): Response<NotificationsResponse> {
        // Relies on the service's default page size of 20.
        return service.getNotifications(pageNumber)
    }

    suspend fun markAsRead(markAsReadPost: MarkAsReadPost): Response<MarkNotificationsAsReadResponse> {
        return service.markNotificationsRead(markAsReadPost)
    }

    suspend fun postNotificationAction(
        id: Long,
        path: String,
        payload: String
    ): Response<Any> {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        // payload is sent as given with a UTF-8 JSON media type, and it is not parsed or checked
        // here.
        val body = payload.toRequestBody(jsonMediaType)

        // Base and path are joined with one added slash, so a path that already starts with '/'
        // produces a double slash.
        return service.postNotificationAction(RayUrlServer.getMainUrlRaw() + "/" + path, id, body)
    }
}
