/*
 * Wraps each ConnectService call for listing, accepting, ignoring, making and breaking connections
 * so the request is subscribed on the RxJava IO scheduler and its result or error is delivered on
 * the Android main thread. Every method applies the same two operators and passes its arguments
 * through unchanged.
 */
package mobi.ixtevan.raylibrary.features.connect.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.connect.api.ConnectService
import mobi.ixtevan.raylibrary.features.connect.api.GetConnectionsResponse

class ConnectRepository @Inject constructor(
    private val service: ConnectService
) {

    fun getConnections(page: Int, connectionState: Int): Single<GetConnectionsResponse> {
        // subscribeOn keeps the request off the caller's thread, and observeOn lets subscribers
        // update views directly; without it, callbacks would arrive on an IO thread.
        return service.getConnections(page, connectionState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun acceptConnection(userId: Int): Single<SuccessResponse> {
        return service.acceptConnection(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * connectionState is forwarded exactly as given, and its meaning is left to the service.
     */
    fun ignoreConnection(userId: Int, connectionState: Int): Single<SuccessResponse> {
        return service.ignoreConnection(userId, connectionState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun connectWithUser(userId: Int, connectionState: Int): Single<SuccessResponse> {
        return service.connectWithUser(userId, connectionState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun breakConnection(userId: Int): Single<SuccessResponse> {
        return service.breakConnection(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
