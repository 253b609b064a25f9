/*
 * Turns the printers data source's raw Retrofit responses into Result values for callers. Each
 * method wraps one PrintersDataSource call in safeApiCall, inherited from BaseRepository. The
 * application Context given to the constructor is passed on to BaseRepository.
 */
package mobi.ixtevan.raylibrary.features.printers.data

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.printers.api.EditUsernamePost
import mobi.ixtevan.raylibrary.features.printers.api.PendingJobsResponse
import mobi.ixtevan.raylibrary.features.printers.api.PrintersResponse

class PrintersRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val printersDataSource: PrintersDataSource
) : BaseRepository(context) {

    /**
     * All three methods follow the same pattern: the block given to safeApiCall returns the
     * Response, and safeApiCall turns it into the Result that is returned.
     */
    suspend fun fetchQuotaData(): Result<PrintersResponse> {
        return safeApiCall {
            printersDataSource.getQuotaData()
        }
    }

    suspend fun fetchPendingJobs(): Result<PendingJobsResponse> {
        return safeApiCall {
            printersDataSource.getPendingJobs()
        }
    }

    suspend fun updateUsername(editUsernamePost: EditUsernamePost): Result<Any> {
        return safeApiCall {
            printersDataSource.updateUsername(editUsernamePost)
        }
    }
}
