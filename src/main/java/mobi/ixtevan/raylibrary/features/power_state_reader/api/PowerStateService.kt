/*
 * Retrofit declaration of the GET request that reads the current electricity status.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.api

import mobi.ixtevan.raylibrary.Domain.DomainManager
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PowerStateService {
    /**
     * When no id is passed, domain_id defaults to DomainManager's active domain, read again on
     * each call.
     */
    @GET("v1/External/GetElectricityStatus")
    suspend fun getElectricityStatus(@Query("domain_id") domainId: String = DomainManager.getActiveDomainId()): Response<ElectricityStatusResponse>
}
