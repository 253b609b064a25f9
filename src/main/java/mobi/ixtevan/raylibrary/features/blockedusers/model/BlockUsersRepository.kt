/*
 * Wraps BlockUsersService and fixes threading for every call. Each request runs on the IO
 * scheduler and delivers its result on the Android main thread, so subscribers can update views
 * directly. Nothing is requested here; the request starts when the caller subscribes.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUserResponse
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService
import mobi.ixtevan.raylibrary.features.blockedusers.api.GetBlockedUsersResponse
import mobi.ixtevan.raylibrary.features.blockedusers.api.UnblockUserResponse

class BlockUsersRepository @Inject constructor(
    private val service: BlockUsersService
) {
    /**
     * The page number goes through unchanged to the service's page query.
     */
    fun getBlockedUsers(page: Int): Single<GetBlockedUsersResponse> =
        service.getBlockedUsers(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun unblockUser(blockedUserId: Int): Single<UnblockUserResponse> =
        service.unBlockUser(blockedUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun blockUser(blockUserId: Int): Single<BlockUserResponse> =
        service.blockUser(blockUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
