/*
 * Forwards each call unchanged to PrintersService and returns the raw Retrofit Response, leaving
 * status checks and error handling to callers such as PrintersRepository.
 */
package mobi.ixtevan.raylibrary.features.printers.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.printers.api.EditUsernamePost
import mobi.ixtevan.raylibrary.features.printers.api.PendingJobsResponse
import mobi.ixtevan.raylibrary.features.printers.api.PrintersResponse
import mobi.ixtevan.raylibrary.features.printers.api.PrintersService

import retrofit2.Response

class PrintersDataSource @Inject constructor(
    private val service: PrintersService
) {
    suspend fun getQuotaData(): Response<PrintersResponse> = service.getQuotaData()

    suspend fun getPendingJobs(): Response<PendingJobsResponse> = service.getPendingJobs()

    /**
     * The body is typed Any, so callers can only look at the status or headers unless they cast
     * the body.
     */
    suspend fun updateUsername(editUsernamePost: EditUsernamePost): Response<Any> = service.updateUsername(editUsernamePost)
}
