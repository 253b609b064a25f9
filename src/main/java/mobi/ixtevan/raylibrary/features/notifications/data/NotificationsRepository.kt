/*
 * Serves notification operations to code above the data layer. Each method runs the matching
 * NotificationsDataSource call inside BaseRepository's safeApiCall and returns the Result it
 * produces, so callers handle Result instead of Retrofit's Response. Hilt supplies the application
 * context, which is also passed to BaseRepository, and the data source.
 */
package mobi.ixtevan.raylibrary.features.notifications.data

import android.content.Context

import com.google.gson.Gson

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.notifications.api.MarkAsReadPost
import mobi.ixtevan.raylibrary.features.notifications.api.MarkNotificationsAsReadResponse
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsResponse

class NotificationsRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataSource: NotificationsDataSource
) : BaseRepository(context) {

    suspend fun rate(notificationId: Long, starCount: Int): Result<Any> {
        return safeApiCall {
            dataSource.rate(notificationId, starCount)
        }
    }

    suspend fun getNotifications(pageNumber: Int): Result<NotificationsResponse> {
        return safeApiCall {
            dataSource.getNotifications(pageNumber)
        }
    }

    suspend fun markAsRead(markAsReadPost: MarkAsReadPost): Result<MarkNotificationsAsReadResponse> {
        return safeApiCall {
            dataSource.markAsRead(markAsReadPost)
        }
    }

    suspend fun postNotificationAction(
        id: Long,
        path: String,
        payload: String
    ): Result<Any> {
        return safeApiCall {
            dataSource.postNotificationAction(id, path, payload)
        }
    }

    /**
     * Hilt entry point on the singleton component, so code that cannot use constructor injection
     * can still get the shared Gson instance, for example through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GsonEntryPoint {
        fun gsonEntryPoint(): Gson
    }
}
