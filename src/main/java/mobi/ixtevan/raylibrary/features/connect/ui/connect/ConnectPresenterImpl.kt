/*
 * Loads the user's connections in the CONNECTED state and removes a connection through the
 * repository, reporting each result to the attached view. onViewAttached must run before
 * onViewStarted or removeConnection, because both use the lateinit view. Both requests share one
 * CompositeDisposable and clear it before adding their own, so starting one disposes any request
 * still running. onViewStopped clears the container as well.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.connect.api.GetConnectionsResponse
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionState
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository

class ConnectPresenterImpl @Inject constructor(
    private val repo: ConnectRepository,
    private val disposable: CompositeDisposable
): ConnectContract.Presenter(){

    private lateinit var view: ConnectContract.View

    override fun onViewAttached(view: ConnectContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        super.onViewStarted()
        getActiveConnections()
    }

    private fun getActiveConnections(){
        // The loading state is shown before any request work starts, so the view switches to
        // loading even if an earlier request is cancelled on the next line.
        view.setContentLoading()
        disposable.clear()
        disposable.add(repo.getConnections(pageNumber, ChatConnectionState.CONNECTED.value).subscribeWith(object :
            SingleApiWrapper<GetConnectionsResponse>(view){
            override fun onApiSuccess(response: GetConnectionsResponse) {
                handleResponse(view, response, response.items, R.string.no_connections)
                // When the response carries no initialized pending preview, the view gets null
                // with a count of 0, so a stale pending section is reset rather than left as it
                // was.
                if(response.isPendingRequestsPreviewInitialized()){
                    view.updatePendingView(response.pendingRequestsPreview, response.pendingRequestsCount)
                } else {
                    view.updatePendingView(null, 0)
                }
            }

            override fun onApiError() {
                super.onApiError()
            }
        }))
    }

    fun removeConnection(userId: Int, userJid: String) {
        // Clearing here also disposes a connections load that is still in flight, so that list
        // refresh is lost if removal starts first.
        disposable.clear()
        disposable.add(repo.breakConnection(userId).subscribeWith(object : SingleApiWrapper<SuccessResponse>(view){
            override fun onApiSuccess(response: SuccessResponse) {
                // Both ids go back to the view so it can update its own state for this user.
                view.onConnectionRemoved(userId, userJid)
            }

            override fun onApiError() {
                super.onApiError()
                view.showMessage(R.string.error_again)
            }
        }))
    }

    override fun onViewStopped() {
        // clear() cancels requests still running but keeps the container usable, so requests
        // made after the view returns still reach it.
        disposable.clear()
    }

}
