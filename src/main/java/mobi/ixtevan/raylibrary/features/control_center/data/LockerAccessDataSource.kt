/*
 * Forwards each locker call straight to LockerAccessService and returns the raw Retrofit Response
 * unchanged; LockerAcessRepository builds the JSON bodies and wraps these calls in safeApiCall.
 */
package mobi.ixtevan.raylibrary.features.control_center.data

import com.google.gson.JsonObject

import javax.inject.Inject

import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.control_center.api.ExistingLockerResponse
import mobi.ixtevan.raylibrary.features.control_center.api.LockerAccessService

import retrofit2.Response

class LockerAccessDataSource @Inject constructor(private val service: LockerAccessService) {

    suspend fun getLockers(): Response<ExistingLockerResponse> = service.getLock()

    suspend fun assignLocker(): Response<ExistingLockerResponse> = service.assignLocker()

    /**
     * The body is passed on exactly as the caller built it; nothing is added or checked here.
     */
    suspend fun lockLocker(post: JsonObject): Response<SuccessResponse> = service.lockLocker(post)

    suspend fun unlockLocker(post: JsonObject): Response<SuccessResponse> =
        service.unlockLocker(post)

    suspend fun release(post: JsonObject): Response<ExistingLockerResponse> = service.release(post)
}
