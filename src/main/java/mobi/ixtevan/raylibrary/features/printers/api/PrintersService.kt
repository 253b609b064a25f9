/*
 * Retrofit suspend endpoints for printer quota, pending jobs and username updates; each returns
 * the raw Response, so callers must check the HTTP status and body themselves.
 */
package mobi.ixtevan.raylibrary.features.printers.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PrintersService {

    @GET("v1/Printers/GetUserQuota")
    suspend fun getQuotaData(): Response<PrintersResponse>

    @GET("v1/Printers/GetPendingJobs")
    suspend fun getPendingJobs(): Response<PendingJobsResponse>

    @POST("v1/Printers/UpdateUsername")
    suspend fun updateUsername(@Body usernamePost: EditUsernamePost): Response<Any>
}
