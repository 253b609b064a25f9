/*
 * Each class handles the answer to one of RecentsPresenterImpl's requests and turns it into view
 * updates, PostsEvents or FollowershipEvents broadcasts, or calls back into the presenter. Answers
 * arrive in onApiSuccess and failures in onApiError; every override there calls super first, so
 * the base handling runs before the handler's own message. The post actions, and the feed page
 * errors, end with setFeedLoadingComplete, except where block or unblock refresh the feed and
 * return early. The follow, connect and profile handlers redraw the header through setUserInfo
 * with a copied UserProfile.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.model.FeedFollow
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUserResponse
import mobi.ixtevan.raylibrary.features.blockedusers.api.UnblockUserResponse
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionData
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionState
import mobi.ixtevan.raylibrary.features.followership.api.PostFollowResponse
import mobi.ixtevan.raylibrary.features.followership.model.FollowData
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipEvents
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.api.GetThreadedPostsResponse
import mobi.ixtevan.raylibrary.utils.PostsEvents

/*
 * Result handlers of RecentsPresenterImpl's requests, one per request kind. Each keeps what it
 * needs from the request (the post, the profile, the id) and updates the view, the shared post
 * events and the presenter when the answer arrives.
 */

/**
 * One page of a feed; every feed type is handed to the presenter the same way.
 */
abstract class FeedPageObserver(
    protected val presenter: RecentsPresenterImpl,
    protected val view: RecentsContract.View
) : SingleApiWrapper<GetThreadedPostsResponse>(view) {

    /**
     * The page goes to the presenter unchanged; no field is read here.
     */
    override fun onApiSuccess(response: GetThreadedPostsResponse) {
        presenter.handleResponse(response)
    }

    override fun onApiError() {
        // The base handling runs first, then loading ends whether or not the list already had
        // rows.
        super.onApiError()
        view.setFeedLoadingComplete()
        // Without anything listed the error replaces the list; a failed next page keeps the rows.
        if (view.isFeedListEmpty()) {
            view.showContentError()
        }
    }
}

/**
 * Behaves exactly as FeedPageObserver; the five subclasses differ only in their type.
 */
class AllFeedObserver(presenter: RecentsPresenterImpl, view: RecentsContract.View) :
    FeedPageObserver(presenter, view)

class FollowedFeedObserver(presenter: RecentsPresenterImpl, view: RecentsContract.View) :
    FeedPageObserver(presenter, view)

class NewsFeedObserver(presenter: RecentsPresenterImpl, view: RecentsContract.View) :
    FeedPageObserver(presenter, view)

class EventsFeedObserver(presenter: RecentsPresenterImpl, view: RecentsContract.View) :
    FeedPageObserver(presenter, view)

class CommunityFeedObserver(presenter: RecentsPresenterImpl, view: RecentsContract.View) :
    FeedPageObserver(presenter, view)

/**
 * The legacy delete call answers once it is done; every list showing the post drops it.
 */
class DeleteFeedHandler(
    private val feed: Feed,
    private val presenter: RecentsPresenterImpl
) : (ApiResponse) -> Unit {
    /**
     * The body is not read: any answer counts as a deletion.
     */
    override fun invoke(response: ApiResponse) {
        PostsEvents.notifyFeedDeleted(feed.id)
        // Reaches the view through the presenter, as this handler keeps no view of its own.
        presenter.view.setFeedLoadingComplete()
    }
}

class BlockUserObserver(
    private val presenter: RecentsPresenterImpl,
    private val blockUserId: Int,
    private val view: RecentsContract.View
) : SingleApiWrapper<BlockUserResponse>(view) {

    override fun onApiSuccess(response: BlockUserResponse) {
        // A null or empty blockedUserId counts as a failed block, even though the request
        // succeeded.
        if (!response.blockedUserId.isNullOrEmpty()) {
            view.showMessage(R.string.user_blocked_successfully)
            // The blocked user's posts leave the feed; a profile screen rebuilds itself on the
            // event instead.
            PostsEvents.notifyUserBlocked(blockUserId)
            // Outside user-posts mode the feed reloads and the method returns, skipping the
            // setFeedLoadingComplete at the end; in user-posts mode it falls through to it.
            if (!view.isModeUserPosts()) {
                presenter.refreshFeed()
                return
            }
        } else {
            view.showMessage(R.string.failed_to_block_user)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.failed_to_block_user)
        view.setFeedLoadingComplete()
    }
}

class UnblockUserObserver(
    private val blockedUserId: Int,
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<UnblockUserResponse>(view) {

    override fun onApiSuccess(response: UnblockUserResponse) {
        // deleted false counts as a failure and shows the unblock error.
        if (response.deleted) {
            // Same event as a block: screens showing this user reload its state.
            PostsEvents.notifyUserBlocked(blockedUserId)
            // Same early return after a refresh as in BlockUserObserver.
            if (!view.isModeUserPosts()) {
                presenter.refreshFeed()
                return
            }
        } else {
            view.showMessage(R.string.failed_to_unblock_user)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.failed_to_unblock_user)
        view.setFeedLoadingComplete()
    }
}

class ModDeletePostObserver(
    private val presenter: RecentsPresenterImpl,
    private val feed: Feed,
    private val view: RecentsContract.View
) : SingleApiWrapper<SuccessResponse>(view) {

    override fun onApiSuccess(response: SuccessResponse) {
        // success false leaves the post listed and shows the delete error.
        if (response.success) {
            PostsEvents.notifyFeedDeleted(feed.id)
        } else {
            view.showMessage(R.string.failed_to_delete_post)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.failed_to_delete_post)
        view.setFeedLoadingComplete()
    }
}

class ModLockPostObserver(
    private val feed: Feed,
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<SuccessResponse>(view) {

    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // The Feed is changed in place before the event, so the event carries the locked
            // instance.
            feed.isLocked = true
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            view.showMessage(R.string.feed__failed_to_lock_post)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.feed__failed_to_lock_post)
        view.setFeedLoadingComplete()
    }
}

class BlurFeedObserver(
    private val feed: Feed,
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<SuccessResponse>(view) {

    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // Same pattern as locking: set the flag on the Feed, then broadcast the updated post.
            feed.isBlurred = true
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            view.showMessage(R.string.error_again)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.error_again)
        view.setFeedLoadingComplete()
    }
}

class TrendingNotificationObserver(
    private val feed: Feed,
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<SuccessResponse>(view) {

    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // Marks the trending notification as sent on the same Feed instance before
            // broadcasting it.
            feed.isTrendingNotificationSent = true
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            view.showMessage(R.string.error_again)
        }
        view.setFeedLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        view.showMessage(R.string.error_again)
        view.setFeedLoadingComplete()
    }
}

/**
 * Follow or unfollow of a post's author from the feed: every post of that author takes the new
 * state, and the followership screens hear of it.
 */
class FeedFollowObserver(
    private val shouldFollow: Int,
    private val feed: Feed,
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<PostFollowResponse>(view) {

    /**
     * With no postedBy, no post is changed and no feed event fires, but the followership event
     * below still goes out.
     */
    override fun onApiSuccess(response: PostFollowResponse) {
        val postedBy = feed.postedBy
        if (postedBy != null) {
            // The new follow state is taken from the response, not from shouldFollow.
            postedBy.feedFollow = FeedFollow(
                response.id,
                response.followerId,
                response.followeeId,
                response.followState,
                response.is_subscribed
            )
            PostsEvents.notifyFeedsUpdated(feed)
        }
        // Any value other than FOLLOWED counts as an unfollow and fires notifyUnfollowedUser for
        // the response's followeeId.
        if (shouldFollow == FollowState.FOLLOWED.value) {
            FollowershipEvents.notifyFollowedUser(response.followeeId)
        } else {
            FollowershipEvents.notifyUnfollowedUser(response.followeeId)
        }
    }
}

/**
 * A connection request was sent: the profile shows it as pending.
 */
class ConnectUserObserver(
    private val presenter: RecentsPresenterImpl,
    private val userProfile: UserProfile,
    private val view: RecentsContract.View
) : SingleApiWrapper<SuccessResponse>(view) {

    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // With no earlier connection, id, domainId and connecting user become 0; only the
            // connected user id and PENDING come from this request.
            val previous = userProfile.feedConnectingToUser
            // copy leaves the UserProfile held here unchanged, so it still describes the state
            // from before the request.
            view.setUserInfo(
                userProfile.copy(
                    feedConnectingToUser = ChatConnectionData(
                        previous?.id ?: 0,
                        previous?.domainId ?: 0,
                        previous?.connectingUserId ?: 0,
                        userProfile.userId,
                        ChatConnectionState.PENDING.value
                    )
                )
            )
        } else {
            view.showMessage(R.string.error_again)
        }
    }
}

/**
 * Follow or unfollow from a user's profile; the header is redrawn from the server's answer.
 */
class UserFollowObserver(
    private val isFollowing: Int,
    private val presenter: RecentsPresenterImpl,
    private val userProfile: UserProfile,
    private val view: RecentsContract.View
) : SingleApiWrapper<PostFollowResponse>(view) {

    override fun onApiSuccess(response: PostFollowResponse) {
        // Only the following data is replaced; the rest of the profile stays as it was passed in.
        view.setUserInfo(userProfile.copy(feedFollowingUser = response.toFollowData()))
        // The events use the profile's userId, whereas FeedFollowObserver uses the response's
        // followeeId.
        if (isFollowing == FollowState.FOLLOWED.value) {
            FollowershipEvents.notifyFollowedUser(userProfile.userId)
        } else {
            FollowershipEvents.notifyUnfollowedUser(userProfile.userId)
        }
    }

    override fun onApiError() {
        super.onApiError()
        // Gives the follow buttons back in their previous state.
        view.setUserInfo(userProfile)
    }
}

class SubscribeToUserObserver(
    private val isSubscribing: Int,
    private val presenter: RecentsPresenterImpl,
    private val userProfile: UserProfile,
    private val view: RecentsContract.View
) : SingleApiWrapper<PostFollowResponse>(view) {

    override fun onApiSuccess(response: PostFollowResponse) {
        view.setUserInfo(userProfile.copy(feedFollowingUser = response.toFollowData()))
        // Only 1 counts as subscribing; any other value, 0 for example, shows the unsubscribed
        // message.
        if (isSubscribing == 1) {
            view.showMessage(R.string.subscribed)
        } else {
            view.showMessage(R.string.unsubscribed)
        }
    }

    override fun onApiError() {
        super.onApiError()
        // The subscribe icons were swapped on tap; the old profile swaps them back.
        view.setUserInfo(userProfile)
    }
}

class UserInfoObserver(
    private val presenter: RecentsPresenterImpl,
    private val view: RecentsContract.View
) : SingleApiWrapper<UserProfile>(view) {

    /**
     * Redraws the whole profile header from the response.
     */
    override fun onApiSuccess(userProfile: UserProfile) {
        view.setUserInfo(userProfile)
    }

    override fun onApiError() {
        super.onApiError()
        // A failed profile load replaces the content with the error state.
        view.showContentError()
    }
}

/**
 * Also carries domainId, the one field that FeedFollowObserver leaves out when it builds a
 * FeedFollow.
 */
private fun PostFollowResponse.toFollowData() =
    FollowData(id, domainId, followerId, followeeId, followState, is_subscribed)
