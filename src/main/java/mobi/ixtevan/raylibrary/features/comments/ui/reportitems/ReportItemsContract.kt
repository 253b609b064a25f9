/*
 * Declares the report screen's two sides: a view that toggles a loader and hears of success, and a
 * presenter that submits the report.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface ReportItemsContract {
    interface View : BaseApiView {
        fun setContentLoading()

        fun setLoadingComplete()

        fun onReportSuccessful()
    }

    interface Presenter : BasePresenter<View> {
        fun submitReport(postId: Int, commentId: Int?, reason: String)
    }
}
