/*
 * Retrofit suspend endpoints for assigning, fetching, releasing, locking and unlocking a locker.
 * Assign, get and release parse an ExistingLockerResponse straight from the response body, while
 * lock and unlock return a SuccessResponse. The POST calls take a JsonObject body that the caller
 * builds.
 */
package mobi.ixtevan.raylibrary.features.control_center.api

import com.google.gson.JsonObject
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LockerAccessService {
    @GET("v1/Lockers/AssignLocker")
    suspend fun assignLocker(): Response<ExistingLockerResponse>

    @POST("v1/Lockers/ReleaseLocker")
    suspend fun release(@Body postBody: JsonObject): Response<ExistingLockerResponse>

    @GET("v1/Lockers/GetLocker")
    suspend fun getLock(): Response<ExistingLockerResponse>

    @POST("v1/Lockers/LockLocker")
    suspend fun lockLocker(@Body postBody: JsonObject) : Response<SuccessResponse>

    @POST("v1/Lockers/UnlockLocker")
    suspend fun unlockLocker(@Body postBody: JsonObject) : Response<SuccessResponse>
}
