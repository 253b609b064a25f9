/*
 * Declares the Retrofit GET endpoints for fetching the ID card and logging out; both suspend and
 * return the raw Response, so the caller must check the HTTP status.
 */
package mobi.ixtevan.raylibrary.features.my_profile.api

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse
import mobi.ixtevan.raylibrary.utils.S
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MyProfileService {
    /**
     * When the caller omits userId, the default is read from S.prefs on every call, so it follows
     * the user id stored at that moment.
     */
    @GET("v1/IdCards/GetIdCard")
    suspend fun getIdCard(@Query("user_id") userId: String = S.prefs.getUserID()): Response<IDCardResponse>

    @GET("v1/auth/logout")
    suspend fun logout(@Query("domain_id") domainId: String = DomainManager.getActiveDomainId()): Response<Any>
}
