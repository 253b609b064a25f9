/*
 * Gives callers the electricity status as a Result by pulling it through
 * PowerStateReaderDataSource inside safeApiCall, which it inherits from BaseRepository. The
 * repository adds no state of its own to the request.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService
import mobi.ixtevan.raylibrary.features.power_state_reader.api.ElectricityStatusResponse

class PowerStateReaderRepository @Inject constructor(@ApplicationContext val context: Context,
                                         private val powerStateReaderDataSource: PowerStateReaderDataSource
):
    BaseRepository(context) {

    /**
     * Field-injected after construction, so this field cannot be read inside the constructor.
     */
    @Inject
    lateinit var service: CoworkingService

    /**
     * Suspends until the request finishes; the domain is the one active at call time.
     */
    suspend fun fetchPowerStateReaderDetails(
    ): Result<ElectricityStatusResponse> {
        // The request is passed as a lambda, so safeApiCall runs it itself and decides how the
        // response or failure becomes a Result.
        return safeApiCall {
            powerStateReaderDataSource.getPowerStateReaderStatus()
        }
    }



}
