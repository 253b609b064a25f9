/*
 * Declares the Retrofit calls for the notification endpoints. Each method is a suspend call that
 * returns Retrofit's Response wrapper, so non-2xx statuses come back as a Response rather than an
 * exception.
 */
package mobi.ixtevan.raylibrary.features.notifications.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationsService {
    @POST("v1/Notifications/Rate")
    suspend fun rate(
        @Query("notification_id") id: Long,
        @Query("rating_value") starCount: Int
    ): Response<Any>

    /**
     * page is sent as given, and per_page falls back to 20 when the caller leaves it out.
     */
    @GET("v1/Notifications/GetNotifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 20
    ): Response<NotificationsResponse>

    @POST("v1/Notifications/MarkAsRead")
    suspend fun markNotificationsRead(@Body markAsReadPost: MarkAsReadPost): Response<MarkNotificationsAsReadResponse>

    @POST
    suspend fun postNotificationAction(
        @Url url: String,
        @Query("notification_id") id: Long,
        @Body jsonPostBody: RequestBody
    ): Response<Any>
}
