/*
 * Injectable layer that forwards the status request to PowerStateService and hands back the raw
 * Retrofit Response for the repository to unwrap.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.data

import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.power_state_reader.api.ElectricityStatusResponse
import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService
import retrofit2.Response

class PowerStateReaderDataSource @Inject constructor(private val service: PowerStateService) {
    /**
     * Uses the service's default domain_id; non-2xx replies come back inside the Response, while
     * network failures propagate as exceptions.
     */
    suspend fun getPowerStateReaderStatus():
            Response<ElectricityStatusResponse> = service.getElectricityStatus()

}
