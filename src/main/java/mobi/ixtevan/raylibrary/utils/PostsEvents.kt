/*
 * Acts as an app-wide event bus: each notify or search method pushes one value onto its matching
 * PublishSubject, and every current subscriber of that subject receives it. A PublishSubject keeps
 * no past values, so subscribers only see events emitted after they subscribe.
 */
package mobi.ixtevan.raylibrary.utils

import io.reactivex.subjects.PublishSubject

import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion

object PostsEvents {
    /**
     * Carries no data; every emission is true, so subscribers only learn that a discussion was
     * added.
     */
    val onDiscussionAdded = PublishSubject.create<Boolean>()
    val onDiscussionUpdated = PublishSubject.create<Discussion>()
    val onDiscussionDeleted = PublishSubject.create<Int>()
    val onFeedUpdated = PublishSubject.create<Feed>()
    val onFeedDeleted = PublishSubject.create<Int>()
    val onFeedsUpdated = PublishSubject.create<Feed>()
    val onUserBlocked = PublishSubject.create<Int>()

    val feedSearchEvents = PublishSubject.create<String>()

    fun notifyDiscussionAdded() {
        onDiscussionAdded.onNext(true)
    }

    fun notifyDiscussionUpdated(discussion: Discussion) {
        onDiscussionUpdated.onNext(discussion)
    }

    fun notifyDiscussionDeleted(discussionId: Int) {
        onDiscussionDeleted.onNext(discussionId)
    }

    /**
     * Lets Java callers invoke this as a static method on PostsEvents.
     */
    @JvmStatic
    fun notifyFeedUpdated(feed: Feed) {
        onFeedUpdated.onNext(feed)
    }
    fun notifyFeedDeleted(feedId: Int) {
        onFeedDeleted.onNext(feedId)
    }
    /**
     * Emits on onFeedsUpdated, a separate subject from onFeedUpdated, so subscribers of one never
     * see the other's events.
     */
    fun notifyFeedsUpdated(feed: Feed) {
        onFeedsUpdated.onNext(feed)
    }

    fun notifyUserBlocked(userId: Int) {
        onUserBlocked.onNext(userId)
    }

    fun searchInsideFeed(searchQuery: String) {
        feedSearchEvents.onNext(searchQuery)
    }

}
