/*
 * Process-wide hot subjects that broadcast user ids for follower removal, unfollowing and
 * following. PublishSubject delivers each id only to observers subscribed at that moment.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

import io.reactivex.subjects.PublishSubject

object FollowershipEvents {
    val onFollowerRemoved: PublishSubject<Int> = PublishSubject.create()
    val onUnfollowUser: PublishSubject<Int> = PublishSubject.create()
    val onFollowUser: PublishSubject<Int> = PublishSubject.create()

    fun notifyFollowerRemoved(userId: Int){
        onFollowerRemoved.onNext(userId)
    }

    fun notifyUnfollowedUser(userId: Int){
        onUnfollowUser.onNext(userId)
    }

    fun notifyFollowedUser(userId: Int){
        onFollowUser.onNext(userId)
    }
}
