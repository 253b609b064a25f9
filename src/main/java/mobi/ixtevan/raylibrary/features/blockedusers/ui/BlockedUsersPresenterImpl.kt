/*
 * Loads blocked users page by page and unblocks them. Starting or refreshing marks content as
 * loading and fetches pageNumber; reaching the bottom calls the pagination base first, then
 * fetches again, with results routed through PaginationSingleApiWrapper. An unblock counts as done
 * only when the response says deleted. All requests share one CompositeDisposable, and
 * onViewAttached must run before anything else because view is lateinit.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.PaginationSingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.blockedusers.api.UnblockUserResponse
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository

class BlockedUsersPresenterImpl @Inject constructor(private val repo: BlockUsersRepository,
                                                    private val disposable: CompositeDisposable)
    : BlockedUsersContract.Presenter() {

    /**
     * Reading this before onViewAttached throws UninitializedPropertyAccessException.
     */
    lateinit var view: BlockedUsersContract.View

    override fun onViewAttached(view: BlockedUsersContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // The base call runs first, before getBlockedUsers reads pageNumber.
        super.onViewStarted()

        view.setContentLoading()
        getBlockedUsers()
    }

    override fun onViewStopped() {
        // Once disposed, a CompositeDisposable disposes anything added to it at once, so later
        // fetches through this instance are cancelled immediately.
        disposable.dispose()
    }

    override fun onScrolledToBottom() {
        // The base call runs before getBlockedUsers reads pageNumber.
        super.onScrolledToBottom()
        getBlockedUsers()
    }

    private fun getBlockedUsers() {
        disposable.add(
                repo.getBlockedUsers(pageNumber)
                        .subscribeWith(PaginationSingleApiWrapper(view, this)))
    }

    override fun unblockUser(blockedUserId:Int) {
        view.setContentLoading()
        disposable.add(
                repo.unblockUser(blockedUserId)
                        .subscribeWith(object : SingleApiWrapper<UnblockUserResponse>(view) {
                            override fun onApiSuccess(response: UnblockUserResponse) {
                                // A successful call with deleted false is still treated as a
                                // failure: the message shows and the row stays.
                                if(response.deleted) {
                                    view.notifyUserUnblocked(blockedUserId)
                                } else {
                                    view.showMessage(R.string.failed_to_unblock_user)
                                }
                                // Loading is cleared in both branches.
                                view.setLoadingComplete()
                            }

                            override fun onApiError() {
                                // The wrapper's default error handling runs first, then loading is
                                // cleared and the unblock-specific message is shown.
                                super.onApiError()
                                view.setLoadingComplete()
                                view.showMessage(R.string.failed_to_unblock_user)
                            }
                        })
        )
    }
}
