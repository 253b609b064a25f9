/*
 * Handles the result of a block-user request made from the comments screen and turns it into a
 * message on the presenter's view. A reply counts as success only when it carries a non-empty
 * blocked user id. An API error shows the same failure message as an empty id, and both paths end
 * by clearing the loading state.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUserResponse

class CommentsPresenterImplBlockUserClosure(private val presenter: CommentsPresenterImpl,
                          view: CommentsContract.View):
    SingleApiWrapper<BlockUserResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: BlockUserResponse) {
        val id = response.blockedUserId
        if (!id.isNullOrEmpty()) {
            presenter.view.showMessage(R.string.user_blocked_successfully)
        } else {
            presenter.view.showMessage(R.string.failed_to_block_user)
        }
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.showMessage(R.string.failed_to_block_user)
        presenter.view.setLoadingComplete()
    }
}
