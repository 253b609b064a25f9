/*
 * Shows a feed post or a discussion as a header with its comment list below, in one of four modes
 * picked by an int argument. onCreate reads the arguments, works out whether the post is a live
 * stream or podcast, and builds the adapter. onViewCreated then either draws the header from the
 * passed model and asks the presenter for comments, or passes the presenter the ids for a
 * notification-opened post. The presenter is attached in onAttach and bracketed by onViewStarted
 * and onViewStopped; it drives the screen through the CommentsContract.View overrides. User
 * actions from the header and the comment rows either pause shared audio and open another
 * fragment, or go straight to the presenter.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.podcast.PodcastView
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.databinding.FragmentCommentsBinding
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentView
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsFragment
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionFragment
import mobi.ixtevan.raylibrary.features.discussions.ui.customviews.DiscussionView
import mobi.ixtevan.raylibrary.features.feed.post_feed.PostFeedActivity
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Implements the presenter's view contract, plus the callbacks of the discussion header, the feed
 * header and each comment row, so every header and row reports back to this fragment.
 */
@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment(), CommentsContract.View, DiscussionView.Callback, CommentView.Callback,
    FeedPostView.CallBack {
    @Inject
    lateinit var presenter: CommentsContract.Presenter

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span, which is why scrollToBottom reads _binding directly.
     */
    private var _binding: FragmentCommentsBinding? = null
    private val binding get() = _binding!!
    /**
     * Built once in onCreate; later uses rely on that with !!.
     */
    private var adapter : CommentsAdapter? = null
    private var mode = COMMENTS_MODE_FEED
    private val disposable = CompositeDisposable()
    private var feed : Feed? = null
    private var discussion : Discussion? = null
    /**
     * Stays -1 unless a notification mode sets it.
     */
    private var feedId : Int = -1
    private var discussionId : Int = -1
    /**
     * Null means there is no comment to focus on; onCreate turns a zero from the arguments into
     * null.
     */
    private var commentId : Int? = null
    private var parentCommentId : Int? = null
    /**
     * Both flags are computed once in onCreate and never recomputed, even when the header is
     * redrawn later.
     */
    private var isLiveStreamPost = false
    private var isPodcastPost = false

    /**
     * Both feed modes get the post title; both discussion modes get the discussion title.
     */
    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            if (mode == COMMENTS_MODE_FEED || mode == COMMENTS_MODE_FEED_FROM_NOTIFICATION) {
                R.string.post
            } else {
                R.string.discussion
            },
            RayToolbar.Type.MAIN,
            true
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 for a missing key, and 0 matches no mode constant, so no branch
            // runs and every model field stays unset.
            mode = requireArguments().getInt(COMMENTS_MODE)
            when (mode) {
                COMMENTS_MODE_FEED -> {
                    // The cast throws if the feed extra is missing, so feed mode needs FEED_MODEL.
                    feed = requireArguments().getSerializable(FEED_MODEL) as Feed
                }
                COMMENTS_MODE_DISCUSSION -> {
                    discussion = requireArguments().getParcelable<Discussion>(DISCUSSION_MODEL)!!
                }
                COMMENTS_MODE_FEED_FROM_NOTIFICATION -> {
                    feedId = requireArguments().getInt(ARG_FEED_ID)
                    // A missing comment id comes back as 0, hence the zero checks below.
                    commentId = requireArguments().getInt(ARG_COMMENT_ID)
                    parentCommentId = requireArguments().getInt(ARG_PARENT_COMMENT_ID)
                }
                COMMENTS_MODE_DISCUSSION_FROM_NOTIFICATION -> {
                    discussionId = requireArguments().getInt(ARG_DISCUSSION_ID)
                    commentId = requireArguments().getInt(ARG_COMMENT_ID)
                    parentCommentId = requireArguments().getInt(ARG_PARENT_COMMENT_ID)
                }
            }
            // A zero id stands for "no comment to focus on"
            if (commentId == 0) commentId = null
            if (parentCommentId == 0) parentCommentId = null
        }
        // Only the two passed-model modes can set these flags; in notification modes the model is
        // not loaded yet, so both flags stay false even if the post turns out to be live or a
        // podcast.
        isLiveStreamPost = mode == COMMENTS_MODE_FEED &&
                feed?.isStreamStillLive() == true
        // && binds tighter than ||, so this reads (feed mode and feed podcast) or (discussion mode
        // and discussion podcast).
        isPodcastPost = mode == COMMENTS_MODE_FEED &&
                feed?.isPodcastPost() == true ||
                mode == COMMENTS_MODE_DISCUSSION &&
                discussion?.isPodcastPost() == true

        // isPostLocked reads the model set above; userCanModeratePost gets a null topic id in the
        // feed modes because discussion is unset there.
        adapter = CommentsAdapter(
            presenter = presenter,
            commentsCallback = this,
            isPostLocked = isPostLocked(),
            hideReplyButton = isLiveStreamPost || isPodcastPost,
            userCanModeratePost = presenter.userCanModeratePost(discussion?.topicId),
            isFeedMode = mode == COMMENTS_MODE_FEED || mode == COMMENTS_MODE_FEED_FROM_NOTIFICATION
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root.
        _binding = FragmentCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.setAdapter(adapter!!)
        // Reversed layout goes with the same live-or-podcast condition that hides reply buttons
        // and starts polling.
        binding.recycler.setReverseLayout(isLiveStreamPost || isPodcastPost)
        // The refresh spinner is cleared at once instead of when the reload finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.getInitialComments()
        }
        binding.viewAllComments.setOnClickListener {
            presenter.getInitialComments()
        }
        binding.submitActionView.onAddClicked {
            addMainModelComment()
        }

        // Passed-model modes draw the header right away; notification modes draw nothing here and
        // hand the presenter the ids, with comment ids possibly null.
        when (mode) {
            COMMENTS_MODE_FEED -> {
                setupFeedMode(feed!!)
                presenter.getInitialComments()
            }
            COMMENTS_MODE_DISCUSSION -> {
                setupDiscussionMode(discussion!!)
                presenter.getInitialComments()
            }
            COMMENTS_MODE_FEED_FROM_NOTIFICATION -> {
                presenter.getSingleFeed(feedId, commentId, parentCommentId)
            }
            COMMENTS_MODE_DISCUSSION_FROM_NOTIFICATION -> {
                presenter.getSingleDiscussion(discussionId, commentId, parentCommentId)
            }
        }

        // Polling can only start in the two passed-model modes, since only they can set these
        // flags.
        if (isLiveStreamPost || isPodcastPost) {
            presenter.loadCommentsPeriodically()
        }
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach must run first, because Hilt injects the presenter there and the lateinit
        // would otherwise be unset.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The playing audio presenter lives on RecordedAudioUtils, shared beyond this fragment, so
        // leaving the view destroys whatever is playing.
        RecordedAudioUtils.currentPlayingPresenter?.onDestroy()
        // Clearing also drops any pending subscription from onEditDiscussionClicked.
        disposable.clear()
        _binding = null
        presenter.onViewStopped()
    }

    /**
     * The cast requires the presenter to also implement AddEditCommentFragment.Callback, or it
     * throws ClassCastException; the new comment goes on the header model itself.
     */
    private fun addMainModelComment() {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        replaceFragment(
            AddEditCommentFragment.addComment(getModelId(), callback = presenter as AddEditCommentFragment.Callback),
            true, true, 3
        )
    }

    /**
     * Both notification modes always count as unlocked here; the passed-model modes throw if their
     * model is missing.
     */
    private fun isPostLocked(): Boolean {
        return when (mode) {
            COMMENTS_MODE_FEED -> {
                feed!!.isLocked()
            }
            COMMENTS_MODE_DISCUSSION -> {
                discussion!!.isLocked()
            }
            else -> {
                false
            }
        }
    }

    /**
     * The same check decides both which container is cleared and shown and which one gets the new
     * view. For example, a live podcast feed clears and shows liveCommentsModelContainer and hides
     * modelContainer without clearing it; a finished post clears both containers and shows only
     * modelContainer.
     */
    override fun setupFeedMode(feed: Feed) {
        this.feed = feed

        if (feed.isStreamStillLive() || feed.isPodcastStillLive()) {
            binding.liveCommentsModelContainer.removeAllViews()
            binding.liveCommentsModelContainer.visibility = View.VISIBLE
            binding.modelContainer.visibility = View.GONE
        } else {
            binding.modelContainer.removeAllViews()
            binding.liveCommentsModelContainer.removeAllViews()
            binding.liveCommentsModelContainer.visibility = View.GONE
            binding.modelContainer.visibility = View.VISIBLE
        }

        // A new header view is built on every call; the removeAllViews above keeps only one of
        // them in the visible container.
        val modelView = FeedPostView(requireContext())
        modelView.setContent(
            apiView = this,
            feed = feed,
            callback = this,
            currentUser = S.prefs.userProfile,
            isMyPostsMode = false,
            isCommentsMode = true,
            notifyVotesChanges = true,
            hideReplyButton = isLiveStreamPost || isPodcastPost
        )
        // Only ever hides the submit view; an unlocked feed never makes it visible again.
        if (feed.isLocked()) {
            binding.submitActionView.visibility = View.GONE
        } else {
            modelView.onReplyClicked {
                addMainModelComment()
            }
        }
        modelView.hideBottomSeparator()
        if (feed.isStreamStillLive() || feed.isPodcastStillLive()) {
            binding.liveCommentsModelContainer.addView(modelView)
        } else {
            binding.modelContainer.addView(modelView)
        }
    }

    /**
     * Unlike the feed case, the podcast view always goes into the live container even when the
     * podcast is not live; both cases clear that container first.
     */
    override fun setupDiscussionMode(discussion: Discussion) {
        // Stores the model so getModelId and isPostLocked see a replaced discussion.
        this.discussion = discussion
        if (discussion.isPodcastStillLive()) {
            binding.liveCommentsModelContainer.removeAllViews()
            binding.liveCommentsModelContainer.visibility = View.VISIBLE
            binding.modelContainer.visibility = View.GONE
        } else {
            // The non-live branch clears both containers but does not change either one's
            // visibility.
            binding.modelContainer.removeAllViews()
            binding.liveCommentsModelContainer.removeAllViews()
        }
        // A podcast header goes in the live container and is never given the comment-view
        // callback; a plain discussion uses DiscussionView in modelContainer.
        if (discussion.isPodcastPost()) {
            val podcastView = PodcastView(requireContext())
            podcastView.setDiscussion(
                apiView = this,
                discussion = discussion,
                currentUser = S.prefs.userProfile,
                notifyVotesChanges = true
            )
            // As in setupFeedMode, a locked post hides the submit view and nothing here shows it
            // again.
            if (discussion.isLocked()) {
                binding.submitActionView.visibility = View.GONE
            } else {
                podcastView.onReplyClicked {
                    addMainModelComment()
                }
            }
            // Needed for a non-live podcast, whose container visibility was not set above.
            binding.liveCommentsModelContainer.visibility = View.VISIBLE
            binding.liveCommentsModelContainer.addView(podcastView)
        } else {
            val modelView = DiscussionView(requireContext())
            modelView.setContent(
                apiView = this,
                discussion = discussion,
                callback = this,
                currentUser = S.prefs.userProfile,
                notifyVotesChanges = true
            )
            modelView.hideBottomSeparator()
            if (discussion.isLocked()) {
                binding.submitActionView.visibility = View.GONE
            } else {
                modelView.onReplyClicked {
                    addMainModelComment()
                }
            }
            binding.modelContainer.addView(modelView)
        }
    }

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setLoadingComplete() {
        binding.recycler.setLoadingComplete(false)
    }

    override fun setError() {
        binding.recycler.setError(R.string.no_items_found)
    }

    /**
     * Besides the error state, removes the two ways to act on the screen: adding a comment and
     * pull to refresh.
     */
    override fun setDisableScreenError() {
        setError()
        binding.submitActionView.visibility = View.GONE
        binding.swipeRefreshLayout.isEnabled = false
    }

    /**
     * Notification modes answer with the stored id, which stays -1 if the arguments lacked it; an
     * unknown mode also gives -1.
     */
    override fun getModelId(): Int {
        return when (mode) {
            COMMENTS_MODE_FEED -> {
                feed!!.id
            }
            COMMENTS_MODE_DISCUSSION -> {
                discussion!!.id
            }
            COMMENTS_MODE_FEED_FROM_NOTIFICATION -> {
                feedId
            }
            COMMENTS_MODE_DISCUSSION_FROM_NOTIFICATION -> {
                discussionId
            }
            else -> -1
        }
    }

    override fun setComments(sortedComments: ArrayList<Any>) {
        adapter!!.setComments(sortedComments)
    }

    /**
     * Replies to a comment, so the parent id is passed along with the item id.
     */
    override fun addComment(itemId: Int, parentId: Int) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        replaceFragment(
            AddEditCommentFragment.addComment(itemId, parentId, presenter as AddEditCommentFragment.Callback),
            true, true, 3
        )
    }

    override fun onEditCommentClicked(comment: Comment) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        replaceFragment(
            AddEditCommentFragment.editComment(comment, presenter as AddEditCommentFragment.Callback),
            true, true, 3
        )
    }

    override fun onDeleteCommentClicked(comment: Comment) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        // The title is left empty; the player is paused both when the dialog opens and again on
        // confirm, just before the delete call.
        DialogUtils.showConfirmationWithNegativeBtnDialog(context, "", getString(R.string.are_you_sure_you_want_to_delete_this_comment), getString(R.string.delete), {
            RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
            presenter.deleteComment(comment)
        }, getString(R.string.cancel), null)
    }

    override fun onReportCommentClicked(comment: Comment) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        // Reports a comment by its item and comment ids, with no feed id.
        replaceFragment(ReportItemsFragment.report(comment.itemId.toInt(), comment.id.toInt(), null))
    }

    override fun onCommentEdited(comment: Comment) {
        adapter!!.updateComment(comment)
    }

    override fun onEditDiscussionClicked(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        // Subscribes before opening the editor so the update event is not missed; the first update
        // redraws the header, reloads comments, then clears the whole CompositeDisposable, ending
        // this and every other subscription in it.
        disposable.add(
            PostsEvents.onDiscussionUpdated.subscribe {
                setupDiscussionMode(it)
                presenter.getInitialComments()
                disposable.clear()
            }
        )
        replaceFragment(AddDiscussionFragment.editDiscussion(discussion))
    }

    override fun onDeleteDiscussionClicked(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        DialogUtils.showConfirmationWithNegativeBtnDialog(context, "", getString(R.string.are_you_sure_you_want_to_delete_this_discussion), getString(R.string.delete), {
            presenter.deleteDiscussion(discussion)
        }, getString(R.string.cancel), null)
    }

    override fun onBlockUserClicked(blockUserId: Int?) {
        // A null user id is sent as -1.
        presenter.blockUser(blockUserId ?: -1)
    }

    override fun modDeleteComment(comment: Comment) {
        presenter.modDeleteComment(comment)
    }

    override fun modDeleteDiscussion(discussion: Discussion) {
        presenter.modDeleteDiscussion(discussion)
    }

    override fun modLockDiscussion(discussion: Discussion) {
        presenter.modLockDiscussion(discussion)
    }

    override fun sendTrendingNotification(discussion: Discussion) {
        presenter.sendTrendingNotification(discussion)
    }

    override fun exitScreen() {
        onBackPressed()
    }

    /**
     * setupFeedMode also stores the feed, so the assignment here repeats it.
     */
    override fun onFeedUpdated(feed: Feed) {
        this.feed = feed
        setupFeedMode(feed)
    }

    override fun toggleAllCommentsContainerVisibility(isVisible: Boolean) {
        binding.viewAllCommentsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Forces every row to rebind with the lock flag; unlike setupFeedMode, this leaves the submit
     * view as it is.
     */
    override fun setupLockedMode() {
        adapter!!.isPostLocked = true
        adapter!!.notifyDataSetChanged()
    }

    override fun isLiveCommentsPost(): Boolean {
        return isLiveStreamPost || isPodcastPost
    }

    /**
     * The 200 ms delay runs after the current layout pass; the _binding check skips the scroll if
     * the view is gone by then. The target is the full height of the scroll view's first child.
     */
    override fun scrollToBottom() {
        Handler(Looper.getMainLooper()).postDelayed({
            val binding = _binding ?: return@postDelayed
            binding.nestedScrollView.smoothScrollTo(
                0,
                binding.nestedScrollView.getChildAt(0).height
            )
        }, 200)
    }

    /**
     * canScrollVertically(1) is false when nothing remains below, including when the content is
     * shorter than the viewport.
     */
    override fun isScrolledToBottom(): Boolean {
        return !binding.nestedScrollView.canScrollVertically(1)
    }

    /**
     * Uses the mode-based lock check, so in notification modes the reply always opens the editor.
     */
    override fun onReplyClicked(feed: Feed) {
        if (!isPostLocked()) {
            addMainModelComment()
        }
    }

    override fun onFollowClicked(feed: Feed) {
        // Not handled on this screen
    }

    override fun onDiscussionClicked(discussion: Discussion) {
        // Not handled on this screen
    }

    /**
     * An event takes priority over news; a feed with neither does nothing.
     */
    override fun onFeedSelected(feed: Feed) {
        if (feed.event != null) {
            EventDetailsActivity.openEvent(context, feed.event!!)
        } else if (feed.news != null) {
            FragmentContainerActivity.openFragment(context, NewsDetailsFragment.newInstance(feed.newsId))
        }
    }

    override fun onEditFeedClicked(feed: Feed) {
        // The callback is a static field on PostFeedActivity, and the lambda's feed shadows the
        // method parameter; a null result leaves the header unchanged.
        PostFeedActivity.callback = PostFeedActivity.Callback { feed ->
            if (feed != null) {
                this.feed = feed
                setupFeedMode(feed)
            }
        }
        val intent = Intent(requireActivity(), PostFeedActivity::class.java)
        intent.putExtra(PostFeedActivity.ARG_FEED ,feed)
        startActivity(intent)
    }

    override fun onDeleteFeedClicked(feed: Feed) {
        presenter.deleteFeed(feed)
    }

    override fun onReportFeedClicked(feed: Feed) {
        replaceFragment(ReportItemsFragment.report(null, null, feed.id))
    }

    override fun modDeleteFeed(feed: Feed) {
        presenter.onModDeletePost(feed)
    }

    override fun modLockFeed(feed: Feed) {
        presenter.onModLockPost(feed)
    }

    override fun blurFeed(feed: Feed) {
        presenter.blurFeed(feed)
    }

    override fun sendTrendingNotification(feed: Feed) {
        presenter.sendTrendingNotification(feed)
    }

    override fun openLikesList(feedId: Int) {
        FragmentContainerActivity.openFragment(context, FeedLikesFragment.newInstance(feedId))
    }

    /**
     * Publishes the query for another screen to handle, then leaves this one.
     */
    override fun onSearchFeed(searchQuery: String) {
        PostsEvents.searchInsideFeed(searchQuery)
        exitScreen()
    }

    /**
     * Returns this fragment itself so the presenter can use it as a lifecycle owner.
     */
    override fun getLifecycleOwner(): CommentsFragment {
        return this
    }

    /**
     * The modes are 1, 2, 4 and 5; an absent mode argument reads as 0 and matches none of them.
     */
    companion object {
        const val COMMENTS_MODE = "COMMENTS_MODE"
        const val FEED_MODEL = "FEED_MODEL"
        const val DISCUSSION_MODEL = "DISCUSSION_MODEL"
        private const val COMMENTS_MODE_FEED = 1
        private const val COMMENTS_MODE_DISCUSSION = 2
        private const val COMMENTS_MODE_FEED_FROM_NOTIFICATION = 4
        private const val COMMENTS_MODE_DISCUSSION_FROM_NOTIFICATION = 5

        private const val ARG_FEED_ID = "ARG_FEED_ID"
        private const val ARG_DISCUSSION_ID = "ARG_DISCUSSION_ID"
        private const val ARG_COMMENT_ID = "ARG_COMMENT_ID"
        private const val ARG_PARENT_COMMENT_ID = "ARG_PARENT_COMMENT_ID"
    }
}
