/*
 * Drives the pending connection-requests screen. Each time the view starts, it clears earlier
 * subscriptions and loads a page of connections in the PENDING state through a pagination wrapper,
 * which passes the items back to the presenter's shared response handling. Approving or ignoring a
 * row makes one repository call each. Success tells the view which user was updated, and failure
 * shows a retry message. All subscriptions live in one CompositeDisposable, which is cleared on
 * load and on stop, and every callback uses the view stored by onViewAttached, so attach must come
 * before start.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.pagination.PaginationContract
import mobi.ixtevan.raylibrary.data.api.apiwrappers.PaginationSingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.connect.api.GetConnectionsResponse
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionState
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository

class ConnectPendingPresenterImpl @Inject constructor(private val repo: ConnectRepository, private val disposable: CompositeDisposable) : ConnectPendingContract.Presenter() {

    /**
     * Set only by onViewAttached; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ConnectPendingContract.View

    override fun onViewAttached(view: ConnectPendingContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        super.onViewStarted()
        // Runs on every start, so coming back to the screen reloads the list instead of reusing
        // earlier results.
        getPendingConnections()
    }

    fun approveRequest(userId: Int) {
        // Requests still in flight (a pending-list load, an approve or ignore of another row) keep
        // running, so each result reaches the view.
        val single = repo.acceptConnection(userId)
        disposable.add(single.subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
            override fun onApiSuccess(response: SuccessResponse) {
                view.onConnectionRequestUpdated(userId)
            }

            override fun onApiError() {
                // super runs the wrapper's shared error handling first, then the view gets the
                // generic try-again message.
                super.onApiError()
                view.showMessage(R.string.error_again)
            }
        }))
    }

    fun ignoreRequest(userId: Int) {
        // As with approve, earlier requests still in flight keep running.
        // Ignoring is sent as a connection-state change with the IGNORED value, not through a
        // separate endpoint.
        val single = repo.connectWithUser(userId, ChatConnectionState.IGNORED.value)
        disposable.add(single.subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
            override fun onApiSuccess(response: SuccessResponse) {
                view.onConnectionRequestUpdated(userId)
            }

            override fun onApiError() {
                super.onApiError()
                view.showMessage(R.string.error_again)
            }
        }))
    }

    private fun getPendingConnections() {
        view.setContentLoading()
        // Clearing first disposes every subscription still in the composite, including approve or
        // ignore calls, so only this load's result is delivered.
        disposable.clear()
        val connections = repo.getConnections(pageNumber, ChatConnectionState.PENDING.value)
        disposable.add(
            connections.subscribeWith(
                ConnectChatPaginationWrapper(
                    view,
                    this,
                    PaginationSingleApiWrapper.Callback {

                    })
            )
        )
    }

    class ConnectChatPaginationWrapper(
        view: PaginationContract.View,
        presenter: ConnectPendingPresenterImpl,
        apiCallback: PaginationSingleApiWrapper.Callback
    ) : PaginationSingleApiWrapper<GetConnectionsResponse>(view, presenter, apiCallback) {

        override fun onApiSuccess(response: GetConnectionsResponse) {
            // The shared handler receives the raw response together with this untyped copy of its
            // items.
            val list = ArrayList<Any>()
            list.addAll(response.items)
            // The !! calls require the presenter and view to still be referenced; if either weak
            // reference has been cleared, this throws NullPointerException.
            presenterWeakRef.get()!!.handleResponse(viewWeakRef.get()!!, response, list)

            if (callbackWeakRef?.get() != null) {
                callbackWeakRef.get()!!.onApiSuccess()
            }
        }
    }

    override fun onViewStopped() {
        // clear, unlike dispose, keeps the composite usable, so the recreated view's requests run.
        disposable.clear()
    }
}
