/*
 * Wraps the followership service calls so each one subscribes on the io scheduler and delivers its
 * result on the Android main thread. The follow and remove-follower calls also adjust the counts
 * in the user profile cached in S.prefs. They do this only after the server call succeeds, so a
 * failed call leaves the cached profile untouched.
 */
package mobi.ixtevan.raylibrary.features.followership.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService
import mobi.ixtevan.raylibrary.features.followership.api.GetFollowershipResponse
import mobi.ixtevan.raylibrary.features.followership.api.PostFollowResponse
import mobi.ixtevan.raylibrary.utils.S

class FollowershipRepository @Inject constructor(
    private val service: FollowershipService
) {

    fun followUser(userId: Int, followState: Int, isSubscribed: Int? = null): Single<PostFollowResponse>{
        return service.followUser(userId, followState, isSubscribed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Count updates are skipped whenever isSubscribed is given. Only a plain follow or
                // unfollow call changes followeesCount.
                if(isSubscribed == null) {
                    //update user info
                    val profile = S.prefs.getUserProfile()
                    // Any followState other than the UNFOLLOWED value counts as a follow. With
                    // followeesCount 5, an unfollow stores 4 and any other state stores 6.
                    profile.followeesCount =
                        if (followState == FollowState.UNFOLLOWED.value) profile.followeesCount - 1
                        else profile.followeesCount + 1
                    S.prefs.setUserProfile(profile)
                }
            }
    }

    fun removeFollower(userId: Int): Single<SuccessResponse>{
        return service.removeFollower(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // This runs after observeOn, so the profile read, decrement and write happen on
                // the main thread. One successful removal lowers followersCount by exactly one.
                val profile = S.prefs.getUserProfile()
                profile.followersCount -= 1
                S.prefs.setUserProfile(profile)
            }
    }

    fun getFollowers(currentPage: Int, searchQuery: String? = null): Single<GetFollowershipResponse>{
        return service.getFollowers(currentPage, searchQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFollowees(currentPage: Int, searchQuery: String? = null): Single<GetFollowershipResponse>{
        return service.getFollowees(currentPage, searchQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
