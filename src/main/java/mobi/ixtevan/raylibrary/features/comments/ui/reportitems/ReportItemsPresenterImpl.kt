/*
 * Submits a report through CommentsRepository on an IO coroutine, then switches to the main thread
 * to update the view. The view is a lateinit field, so onViewAttached must run before
 * submitReport. onViewStopped cancels any submission still in flight.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ApiErrorHandler
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository

class ReportItemsPresenterImpl @Inject constructor(
    private val repo: CommentsRepository
) : ReportItemsContract.Presenter {

    private lateinit var view: ReportItemsContract.View
    /**
     * cancelChildren in onViewStopped leaves this scope's job active, so later submissions can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onViewAttached(view: ReportItemsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // NO-OP
    }

    override fun onViewStopped() {
        scope.coroutineContext.cancelChildren()
    }

    override fun submitReport(postId: Int, commentId: Int?, reason: String) {
        // Runs on the caller's thread before the coroutine starts, so the loader shows at once.
        view.setContentLoading()
        scope.launch {
            try {
                repo.submitReport(postId, commentId, reason)
                withContext(Dispatchers.Main) {
                    view.setLoadingComplete()
                    view.onReportSuccessful()
                }
            } catch (e: Exception) {
                // If no error response can be built, nothing is shown and only the loader is
                // hidden.
                val errorResponse = ApiErrorHandler.getErrorResponse(e)
                withContext(Dispatchers.Main) {
                    errorResponse?.let { view.handleApiErrorResponseByType(it) }
                    view.setLoadingComplete()
                }
            }
        }
    }

}
