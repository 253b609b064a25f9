/*
 * Parcelable wrapper for the list of pending print jobs returned by the printers service.
 */
package mobi.ixtevan.raylibrary.features.printers.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob

@Parcelize
data class PendingJobsResponse(
    val pendingJobs: List<PendingPrintingJob>
) : Parcelable
