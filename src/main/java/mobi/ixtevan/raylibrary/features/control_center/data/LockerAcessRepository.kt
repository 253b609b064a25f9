/*
 * Turns locker actions into API calls. Lock, unlock and release wrap a locker id in a JSON body
 * holding a single "id" property, and every call goes through BaseRepository.safeApiCall, which
 * returns a Result in place of the raw Response.
 */
package mobi.ixtevan.raylibrary.features.control_center.data

import android.content.Context

import com.google.gson.JsonObject

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.control_center.api.ExistingLockerResponse

class LockerAcessRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataSource: LockerAccessDataSource
) : BaseRepository(context) {

    suspend fun getLocker(): Result<ExistingLockerResponse> = safeApiCall { dataSource.getLockers() }

    suspend fun assignLocker(): Result<ExistingLockerResponse> = safeApiCall { dataSource.assignLocker() }

    suspend fun lockLocker(lockerId: Int): Result<SuccessResponse> {
        // A new body is built for each call, so requests never share one; for example, lockerId 7
        // gives {"id":7}.
        val post = JsonObject()
        post.addProperty("id", lockerId)
        return safeApiCall { dataSource.lockLocker(post) }
    }

    suspend fun unlockLocker(lockerId: Int): Result<SuccessResponse> {
        val post = JsonObject()
        post.addProperty("id", lockerId)
        return safeApiCall { dataSource.unlockLocker(post) }
    }

    suspend fun releaseLocker(lockerId: Int): Result<ExistingLockerResponse> {
        val post = JsonObject()
        post.addProperty("id", lockerId)
        return safeApiCall { dataSource.release(post) }
    }
}
