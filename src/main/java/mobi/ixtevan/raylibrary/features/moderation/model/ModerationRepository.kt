/*
 * Wraps each ModerationService call so the request runs on the RxJava io scheduler and its result
 * or error arrives on the Android main thread. Each method passes its ids straight through, with
 * no caching or error mapping. Callers must subscribe before anything is sent, and disposing of
 * the subscription is up to them.
 */
package mobi.ixtevan.raylibrary.features.moderation.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService

class ModerationRepository @Inject constructor(
        private val service: ModerationService){

    fun deletePost(postId: Int): Single<SuccessResponse> {
        // subscribeOn chooses where the network call starts, and observeOn moves delivery to the
        // main thread so subscribers can update views directly.
        return service.deletePost(postId = postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteComment(postId: Int, commentId: Int): Single<SuccessResponse> {
        return service.deleteComment(postId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun lockPost(postId: Int): Single<SuccessResponse> {
        return service.lockPost(postId = postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun blurPost(postId: Int): Single<SuccessResponse> {
        return service.blurPost(postId = postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendTrendingNotification(postId: Int): Single<SuccessResponse> {
        return service.sendTrendingNotification(postId = postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
