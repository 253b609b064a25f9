/*
 * Binds one feed post into an inflated layout and sends every user action on it out through a
 * CallBack. setContent is the entry point: it stores the feed, callback and user in lateinit
 * fields, then runs a fixed series of private setters. Each setter first resets the views it owns,
 * so a recycled view can be bound again without leftovers. The popup menu, hashtag spans, profile
 * taps and YouTube players all read these stored fields later, so setContent must run with a
 * non-null feed before any of them can fire.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.color.MaterialColors
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayProfileActivity
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.common.zoomablecarousel.ZoomableCarouselFragment
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.data.api.model.feed.FeedMedia
import mobi.ixtevan.raylibrary.databinding.ViewFeedPostBinding
import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorActions
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.`object`.User
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.StatusUtils
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import java.util.regex.Pattern

/**
 * The view implements PopupMenu.OnMenuItemClickListener for its own action menu and
 * ZoomableCarouselFragment.Callback, so a full-screen carousel it opens can report the page it was
 * on.
 */
class FeedPostView : ConstraintLayout, PopupMenu.OnMenuItemClickListener, ZoomableCarouselFragment.Callback {

    /**
     * Every constructor calls init, so binding exists whether the view is inflated from XML or
     * created in code.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Internal rather than private, so code in the same module can reach the inner views directly.
     */
    internal lateinit var binding: ViewFeedPostBinding
    /**
     * Both mode flags are overwritten on each setContent. openProfile reads them to decide whether
     * a tap on the author should open another list.
     */
    private var isOtherPostsMode = false
    private var isMyPostsMode = false
    private lateinit var feed: Feed
    private lateinit var callback: CallBack
    private lateinit var currentUser: User
    /**
     * The String form of currentUser.id, because feed.userId is compared as a String in the
     * follow, menu and profile checks.
     */
    private var currentUserId = ""
    /**
     * Set by configureHashtags on every bind. The postContent click listener reads it to decide
     * whether a tap on the body text opens the post.
     */
    private var hasHashtags = false

    private fun init() {
        binding = ViewFeedPostBinding.inflate(LayoutInflater.from(context), this, true)
        // LinkMovementMethod is what makes the ClickableSpans from configureHashtags and the
        // Linkify links respond to taps inside the TextView.
        binding.postContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null feed hides the whole view and returns before any field is written. The setter order
     * matters. setPostContent hides the event/news title, and setEventOrNewsTitle then re-shows it
     * if a title exists. setPostContent also empties youtubeContainer before setupLivestream may
     * add a player to it. setPostTimeField writes the time text before setupLivestream overwrites
     * it with the live label.
     */
    fun setContent(
        apiView: BaseApiView,
        feed: Feed?,
        callback: CallBack,
        currentUser: User,
        isMyPostsMode: Boolean,
        isOtherPostsMode: Boolean = false,
        isCommentsMode: Boolean = false,
        notifyVotesChanges: Boolean = false,
        shrinkBody: Boolean = false,
        hideReplyButton: Boolean = false
    ) {
        if (feed == null) {
            binding.root.visibility = GONE
            return
        }
        binding.root.visibility = VISIBLE
        this.feed = feed
        this.callback = callback
        this.currentUser = currentUser
        this.currentUserId = currentUser.id.toString()
        this.isMyPostsMode = isMyPostsMode
        this.isOtherPostsMode = isOtherPostsMode

        setUserInfo()
        setPostContent(shrinkBody)
        setPostActions()
        setEventDateTime()
        setEventOrNewsTitle()
        setPostMedia()
        setPostTimeField(feed.postedAt, feed.state)
        setupLivestream()
        setFollowState(isOtherPostsMode, isCommentsMode)

        // Only one of the two action bars is visible at a time. The threaded style also receives
        // the image slider and a reply hook, while the other style gets the whole callback.
        if (AppConfig.isThreadedFeedStyle) {
            binding.voteCommentView.visibility = VISIBLE
            binding.feedLikeCommentView.visibility = GONE
            binding.voteCommentView.setContentForFeedMode(
                apiView,
                feed,
                binding.imagesSliderView,
                notifyVotesChanges,
                hideReplyButton
            )
            binding.voteCommentView.onReplyClicked {
                callback.onReplyClicked(feed)
            }
        } else {
            binding.voteCommentView.visibility = GONE
            binding.feedLikeCommentView.visibility = VISIBLE
            binding.feedLikeCommentView.setupView(
                apiView,
                feed,
                notifyVotesChanges,
                hideReplyButton,
                callback
            )
        }

        binding.root.setOnClickListener {
            callback.onFeedSelected(feed)
        }
        binding.content.setOnClickListener {
            callback.onFeedSelected(feed)
        }

        // When the body holds hashtags, a tap on the body text does not open the post, so tapping
        // a tag only starts its search.
        binding.postContent.setOnClickListener {
            if (!hasHashtags) callback.onFeedSelected(feed)
        }

        binding.userImage.setOnClickListener {
            openProfile()
        }
        binding.userName.setOnClickListener {
            openProfile()
        }
        binding.initialsCard.setOnClickListener {
            openProfile()
        }

        // Feed state codes map to labels: 0 hides the label, 1 pending, 2 approved, 3 deleted, 4
        // rejected. The label is shown only in my-posts mode.
        if (isMyPostsMode) {
            binding.postState.visibility = VISIBLE

            when (feed.state) {
                0 -> binding.postState.visibility = GONE
                1 -> {
                    binding.postState.setText(R.string.pending)
                    binding.postState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.PENDING))
                }
                2 -> {
                    binding.postState.setText(R.string.approved)
                    binding.postState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.APPROVED))
                }
                3 -> {
                    binding.postState.setText(R.string.deleted)
                    binding.postState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DELETED))
                }
                4 -> {
                    binding.postState.setText(R.string.rejected)
                    binding.postState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.REJECTED))
                }
            }
        } else {
            binding.postState.visibility = GONE
        }

        binding.lockedIcon.visibility = if (feed.isLocked) VISIBLE else GONE
        binding.moderatorBadge.visibility = if (feed.isModeratorPost) VISIBLE else GONE
    }

    private fun setFollowState(isOtherPostsMode: Boolean, isCommentsMode: Boolean) {
        // followCard is shown, with its click listener, only when the post is by another, not yet
        // followed user and no comments or other-posts mode is active.
        if (!isCommentsMode && !isOtherPostsMode && feed.userId != currentUserId && feed.postedBy.feedFollow?.getFollowState() != FollowState.FOLLOWED) {
            binding.followCard.setVisible()
            binding.followCard.setOnClickListener {
                callback.onFollowClicked(feed)
            }
        } else {
            binding.followCard.setGone()
        }
    }

    /**
     * Only a liveStreamUrl that yields a YouTube id gets a player. For a stream still live,
     * postTime is forced visible with the live text, even when setPostTimeField hid it for a
     * pending post.
     */
    private fun setupLivestream() {
        val youTubeId = getYouTubeId(feed.liveStreamUrl)
        if (youTubeId.isNotEmpty()) {
            setupYoutubePlayer(youTubeId)
            if (feed.isStreamStillLive) {
                binding.liveDot.visibility = VISIBLE
                binding.postTime.apply {
                    visibility = VISIBLE
                    text = context.getString(R.string.live)
                }
            } else {
                binding.liveDot.visibility = GONE
            }
        } else {
            binding.liveDot.visibility = GONE
        }
    }

    /**
     * The initials card is hidden and the image shown on every bind. This undoes whatever a
     * previous bind's error listener left behind. The initials and this view go to that listener.
     */
    private fun setUserInfo() {
        val sender = feed.postedBy
        val senderImage = feed.postedBy.image
        binding.userName.text = feed.postedBy.displayName
        val initials = sender.initials
        binding.initialsCard.setGone()
        binding.userImage.setVisible()
        binding.userImage.setGlideImageUrl(
            imageUrl = senderImage,
            placeHolderId = R.drawable.profile_placeholder_big,
            errorListener = FeedPostViewSetUserInfoClosure(initials, this)
        )
    }

    /**
     * A postingTime of 0 hides the time. For a post that was live-streamed, the relative time is
     * wrapped in the streamed_on string.
     */
    private fun setPostTimeField(postingTime: Long, state: Int) {
        if (postingTime == 0L) {
            binding.postTime.visibility = GONE
            return
        }

        // pending posts show no posting time
        if (state == 1) {
            binding.postTime.visibility = GONE
        } else {
            binding.postTime.visibility = VISIBLE
            binding.postTime.text = if (feed.postWasLiveStreamed()){
                context.getString(
                    R.string.streamed_on, 
                    DateTimeHelper.getLastActionTimeText(binding.root.context, postingTime))
            } else{
                DateTimeHelper.getLastActionTimeText(binding.root.context, postingTime)
            }
        }
    }

    /**
     * A fresh PopupMenu is built on every bind. The author gets actions_menu and everyone else
     * gets report_menu. Moderator items are added only for global moderators, one permission flag
     * each. For example, a global moderator with canLockPosts and canDeletePosts, viewing an
     * unlocked post by someone else, sees both lock and delete. On their own post they would see
     * only lock.
     */
    private fun setPostActions() {
        val popupMenu = PopupMenu(context, binding.postActions)
        popupMenu.inflate(if (feed.userId == currentUserId) R.menu.actions_menu else R.menu.report_menu)

        if (currentUser.moderatorSettings != null) {
            if (currentUser.moderatorSettings.isGlobalMod) {
                if (!feed.isLocked && currentUser.moderatorSettings.canLockPosts) {
                    popupMenu.menu.add(0, ModeratorActions.LOCK, 0, R.string.lock_feed)
                }
                if (currentUser.moderatorSettings.canDeletePosts && feed.userId != currentUserId) {
                    popupMenu.menu.add(0, ModeratorActions.DELETE, 0, R.string.delete_as_moderator)
                }
                // Marking as sensitive is offered only when there is media to cover and the post
                // is not already blurred.
                if (!feed.isBlurred && !feed.feedMedias.isNullOrEmpty()) {
                    if (currentUser.moderatorSettings.canBlurPosts) {
                        popupMenu.menu.add(0, ModeratorActions.SET_SENSITIVE, 0, R.string.mark_as_sensitive)
                    }
                }
                if (!feed.isTrendingNotificationSent && currentUser.moderatorSettings.canSendTrendingNotifications) {
                    popupMenu.menu.add(0, ModeratorActions.SET_TRENDING, 0, R.string.send_trending_notification)
                }
            }
        }

        // An author cannot edit a locked post, so the edit item from actions_menu is removed.
        if (feed.isLocked && feed.userId == currentUserId) {
            popupMenu.menu.removeItem(R.id.edit_menu_item)
        }
        popupMenu.setOnMenuItemClickListener(this)
        binding.postActions.setOnClickListener {
            popupMenu.show()
        }
    }

    private fun setPostContent(shrinkBody: Boolean) {
        // Players from an earlier bind carry their lifecycle owner in tag (set in
        // setupYoutubePlayer). Each one is unregistered from that owner and released before the
        // views are removed, so no detached player stays attached to the lifecycle.
        for (i in 0 until binding.youtubeContainer.childCount) {
            val child = binding.youtubeContainer.getChildAt(i)
            if (child is YouTubePlayerView) {
                (child.tag as? LifecycleOwner)?.lifecycle?.removeObserver(child)
                child.release()
            }
        }
        binding.youtubeContainer.removeAllViews()
        binding.youtubeContainer.visibility = GONE
        binding.linkPreview.visibility = GONE
        // News takes precedence over event, and event over body. News and event posts hide the
        // body text and leave the title to setEventOrNewsTitle.
        when {
            feed.news != null -> {
                binding.postContent.visibility = GONE
                binding.eventOrNewsTitle.visibility = GONE
            }
            feed.event != null -> {
                binding.postContent.visibility = GONE
                binding.eventOrNewsTitle.visibility = GONE
            }
            !feed.body.isNullOrEmpty() -> {
                // A YouTube link in the body takes priority over a link preview, and only the
                // first web link is previewed. Both checks use the full body, even when the text
                // shown is shortened.
                val bodyYouTubeId = getYouTubeId(feed.body)
                if (bodyYouTubeId.isNotEmpty()) {
                    setupYoutubePlayer(bodyYouTubeId)
                } else {
                    val firstLink = extractFirstLink(feed.body)
                    if (!firstLink.isNullOrBlank()) {
                        binding.linkPreview.visibility = VISIBLE
                        binding.linkPreview.loadUrl(firstLink, FeedPostViewSetPostContentClosure())
                    }
                }
                binding.postContent.visibility = VISIBLE
                // With shrinkBody, a 250-character body shows its first 200 characters plus "...",
                // 203 characters in all. A body of exactly 200 characters is shown whole.
                binding.postContent.text = if (shrinkBody && feed.body.length > 200) {
                    feed.body.substring(0, 200) + "..."
                } else {
                    feed.body
                }
            }
            else -> {
                binding.postContent.visibility = GONE
            }
        }
        // Hashtag spans are built from the text just set, then Linkify adds web, email and phone
        // links on top of them.
        configureHashtags()
        Linkify.addLinks(binding.postContent, Linkify.ALL)
    }

    /**
     * Matches a # at the start or after a non-word character, followed by word characters that are
     * not only digits or underscores. For "Try #kotlin, x#no and #123", only "#kotlin" becomes a
     * span (indices 4 to 11). Its tap searches for "#kotlin", # included. "x#no" fails the
     * boundary test and "#123" fails the digits check.
     */
    private fun configureHashtags() {
        hasHashtags = false
        val text = binding.postContent.text.toString()
        // Blank text leaves hasHashtags false and the text untouched.
        if (text.isBlank()) return
        val ss = SpannableString(text)
        val pattern = Pattern.compile("(^|\\B)#(?![0-9_]+\\b)([a-zA-Z0-9_]+)(\\b|\\r)")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            // hasHashtags is reset on each bind, so taps on postContent open the post whenever
            // the bound body holds no tags.
            hasHashtags = true
            val hashTag = matcher.group()
            // matcher.start() points at the match found, so a tag that repeats (e.g. "#a ... #a")
            // gets a span on each copy.
            val startIndex = matcher.start()
            val endIndex = startIndex + hashTag.length
            ss.setSpan(object: ClickableSpan(){
                override fun onClick(view: View) {
                    callback.onSearchFeed(hashTag)
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The tag colour is the theme's colorPrimary, with color_app as the fallback when the
            // attribute is not set.
            ss.setSpan(
                ForegroundColorSpan(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorPrimary,
                        ContextCompat.getColor(context, R.color.color_app)
                    )
                ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The spannable copy replaces the text only when at least one tag was found. Otherwise the
        // plain text stays for Linkify.
        if (hasHashtags) {
            binding.postContent.text = ss
        }
    }

    /**
     * Automatic initialization is turned off so the player can be initialized here by hand with
     * custom options. The false argument tells the library not to handle network events itself.
     * The player listener is built from the video id.
     */
    private fun setupYoutubePlayer(youtubeId: String) {
        val youTubePlayerView = YouTubePlayerView(context)
        youTubePlayerView.enableAutomaticInitialization = false

        // The player library has no built-in UI controller any more; controls(0) below keeps the
        // player free of buttons.

        // initialize with player listener
        youTubePlayerView.initialize(FeedPostViewSetupYoutubePlayerClosure(youtubeId), false,
            IFramePlayerOptions.Builder()
                .controls(0)
                .ccLoadPolicy(0)
                .ivLoadPolicy(0)
                .rel(0)
                .build())
        binding.youtubeContainer.visibility = VISIBLE

        // add player view as a child to your container
        binding.youtubeContainer.addView(youTubePlayerView)

        // observe the callback's lifecycle owner so that the YouTubePlayer can receive lifecycle events
        val lifecycleOwner = callback.getLifecycleOwner()
        // Storing the owner in tag is what lets setPostContent unregister and release this player
        // on the next bind.
        youTubePlayerView.tag = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(youTubePlayerView)
    }

    /**
     * News is checked before event, matching setPostContent. An empty or null title hides the
     * title view.
     */
    private fun setEventOrNewsTitle() {
        if (feed.news != null) {
            if (feed.news.title.isNullOrEmpty()) {
                binding.eventOrNewsTitle.visibility = GONE
            } else {
                binding.eventOrNewsTitle.visibility = VISIBLE
                binding.eventOrNewsTitle.text = feed.news.title
            }
        } else if (feed.event != null) {
            if (feed.event.title.isNullOrEmpty()) {
                binding.eventOrNewsTitle.visibility = GONE
            } else {
                binding.eventOrNewsTitle.visibility = VISIBLE
                binding.eventOrNewsTitle.text = feed.event.title
            }
        } else {
            binding.eventOrNewsTitle.visibility = GONE
        }
    }

    /**
     * The slider's click listener is cleared and the slider recycled before new media is set. News
     * and event images are wrapped into a single FeedMedia, and a post with no media hides the
     * image container.
     */
    private fun setPostMedia() {
        binding.imagesSliderView.setOnClickListener(null)
        binding.imagesSliderView.recycle()
        if (feed.news != null) {
            setPostImage(listOf(FeedMedia(feed.news.imageMain)))
        } else if (feed.event != null) {
            setPostImage(listOf(FeedMedia(feed.event.image)))
        } else if (!feed.feedMedias.isNullOrEmpty()) {
            setPostImage(feed.feedMedias)
        } else {
            setPostImage(null)
        }
    }

    private fun setPostImage(mediaList: List<MediaSliderItem>?) {
        if (mediaList.isNullOrEmpty()) {
            binding.imageContainer.visibility = GONE
        } else {
            binding.imageContainer.visibility = VISIBLE
            // A tap opens the zoomable carousel at the tapped position only after the sensitive
            // cover has been dismissed. Passing this as the carousel callback lets
            // onScrolledToPosition move the slider to the page last viewed.
            binding.imagesSliderView.setImages(mediaList) { position ->
                if (binding.blurredView.visibility == GONE)
                    FragmentContainerActivity.openFragment(
                        context,
                        ZoomableCarouselFragment.newInstance(
                            context.getString(R.string.post),
                            mediaList,
                            position,
                            this
                        )
                    )
            }

            // Blurred posts start covered. Tapping the button uncovers them only until the next
            // bind, which applies feed.isBlurred again.
            toggleSensitiveContentVisibility(feed.isBlurred)
            binding.seeContentBtn.setOnClickListener {
                toggleSensitiveContentVisibility(false)
            }

            // The page indicator appears only when there is more than one item.
            binding.imagesSliderView.toggleIndicatorVisibility(mediaList.size > 1)
        }
    }

    /**
     * true shows the sensitive-content cover (title, message, button and blur). false hides all
     * four.
     */
    private fun toggleSensitiveContentVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.sensitiveContentTitle.visibility = VISIBLE
            binding.sensitiveContentMessage.visibility = VISIBLE
            binding.seeContentBtn.visibility = VISIBLE
            binding.blurredView.visibility = VISIBLE
        } else {
            binding.sensitiveContentTitle.visibility = GONE
            binding.sensitiveContentMessage.visibility = GONE
            binding.seeContentBtn.visibility = GONE
            binding.blurredView.visibility = GONE
        }
    }

    /**
     * rsvpDeadline is a seconds value, with 0 meaning none. It is turned into a date in the API
     * format, then reformatted to day, short month and year.
     */
    private fun setEventDateTime() {
        if (feed.event != null && feed.event.rsvpDeadline != 0L) {
            binding.eventDateTime.text = StringDateConverter.changeFormat(
                StringDateConverter.getDateFromSeconds(feed.event.rsvpDeadline),
                StringDateConverter.API_DATE_FORMAT,
                "dd, MMM, yyyy"
            )
            binding.eventDateTime.visibility = VISIBLE
        } else {
            binding.eventDateTime.visibility = GONE
        }
    }

    /**
     * Edit and report go straight to the callback. Delete, block and every moderator action first
     * ask for confirmation, and the callback runs only on the positive button. Returning true
     * marks the item as handled. Resource ids and ModeratorActions constants share one when, so if
     * two values were equal the earlier branch would win.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.edit_menu_item -> {
                callback.onEditFeedClicked(feed)
                return true
            }
            R.id.delete_menu_item -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.are_you_sure_you_want_to_delete_this_post),
                    context.getString(R.string.delete),
                    { callback.onDeleteFeedClicked(feed) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            R.id.report_menu_item -> {
                callback.onReportFeedClicked(feed)
                return true
            }
            R.id.block_menu_item -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.feed__block_user_message),
                    context.getString(R.string.block),
                    { callback.onBlockUserClicked(feed.userId.toIntOrNull()) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            ModeratorActions.DELETE -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.are_you_sure_you_want_to_delete_this_post),
                    context.getString(R.string.delete),
                    { callback.modDeleteFeed(feed) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            ModeratorActions.LOCK -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.feed__lock_feed_message),
                    context.getString(R.string.lock_feed),
                    { callback.modLockFeed(feed) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            ModeratorActions.SET_SENSITIVE -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.feed__mark_as_sensitive_message),
                    context.getString(R.string.mark_as_sensitive),
                    { callback.blurFeed(feed) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            ModeratorActions.SET_TRENDING -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context,
                    "",
                    context.getString(R.string.feed__send_trending_notification_message),
                    context.getString(R.string.send),
                    { callback.sendTrendingNotification(feed) },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
        }
        return false
    }

    /**
     * Receives every user action from this view. setupYoutubePlayer also uses getLifecycleOwner to
     * attach players to the host's lifecycle.
     */
    interface CallBack {
        fun onEditFeedClicked(feed: Feed)
        fun onDeleteFeedClicked(feed: Feed)
        fun onReportFeedClicked(feed: Feed)
        fun onBlockUserClicked(blockUserId: Int?)
        fun openLikesList(feedId: Int)
        fun modDeleteFeed(feed: Feed)
        fun modLockFeed(feed: Feed)
        fun blurFeed(feed: Feed)
        fun onFeedSelected(feed: Feed)
        fun onReplyClicked(feed: Feed)
        fun onFollowClicked(feed: Feed)
        fun onSearchFeed(searchQuery: String)
        fun sendTrendingNotification(feed: Feed)
        fun getLifecycleOwner(): LifecycleOwner
    }

    private fun getYouTubeId(bodyString: String?): String {
        if (bodyString.isNullOrEmpty()) return ""
        val stringList: MutableList<String> = ArrayList()
        val stringAsArray = bodyString.split("\n")
        for (line in stringAsArray) {
            stringList.addAll(line.split(" "))
        }
        val pattern: Pattern = Pattern.compile("(?:https?:\\/\\/)?(?:www\\.)?youtu\\.?be(?:\\.com)?\\/?.*(?:watch|embed)?(?:.*v=|v\\/|\\/)[\\w\\-_]+\\&?")
        val innerPattern: Pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
        for(s in stringList) {
            if (pattern.matcher(s).find()) {
                val innerMatcher = innerPattern.matcher(s)
                if (innerMatcher.find()) {
                    return innerMatcher.group()
                }
            }
        }
        return ""
    }

    /**
     * Routes the runnable to whichever action bar the feed style shows. It touches only binding,
     * so it does not depend on setContent.
     */
    fun onReplyClicked(runnable: Runnable) {
        if (AppConfig.isThreadedFeedStyle) {
            binding.voteCommentView.onReplyClicked(runnable)
        } else {
            binding.feedLikeCommentView.onCommentClicked(runnable)
        }

    }

    fun hideBottomSeparator() {
        binding.bottomSeparator.visibility = GONE
    }

    /**
     * Called back by the carousel opened from setPostImage, so the slider lands on the page the
     * user last viewed in full screen.
     */
    override fun onScrolledToPosition(position: Int) {
        binding.imagesSliderView.scrollToPosition(position)
    }

    /**
     * Only the first match of the platform WEB_URL pattern is used, normalised by validUrl. Text
     * with no URL gives null.
     */
    private fun extractFirstLink(text: String?): String? {
        if (text.isNullOrBlank()) return null
        val matcher = Patterns.WEB_URL.matcher(text)
        return if (matcher.find()) {
            validUrl(matcher.group())
        } else null
    }

    /**
     * In FEED_POSTS mode, a tap on your own post opens the my-posts list unless that list is
     * already showing. A tap on someone else's post opens their posts only outside both list
     * modes, using the displayed name and the poster's image. In PROFILE_FIELDS mode the profile
     * comes from the contact looked up by the poster's id. Any other mode does nothing.
     */
    private fun openProfile() {
        when (AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> {
                if (feed.userId == currentUserId && !isMyPostsMode) {
                    FragmentContainerActivity.openFragment(
                        context,
                        RecentsFragment.openMyPostsMode()
                    )
                } else if (!isOtherPostsMode && !isMyPostsMode) {
                    FragmentContainerActivity.openFragment(
                        context,
                        UserPostsFragment.newInstance(
                            feed.userId,
                            binding.userName.text.toString(),
                            feed.postedBy.image
                        )
                    )
                }
            }
            ProfileViewMode.PROFILE_FIELDS -> {
                RayProfileActivity.openUserProfile(context, ContactsStore.getInstance().getContactByUID(feed.userId))
            }
            else -> {}
        }

    }

    private fun validUrl(url: String): String {
        // Only the scheme check is case-insensitive; the rest of the URL is kept as written.
        val lowercaseUrl = url.lowercase()
        return when {
            lowercaseUrl.startsWith("https://") -> url
            lowercaseUrl.startsWith("http://") -> "https" + url.substring(4)
            lowercaseUrl.startsWith("//") -> "https:$url"
            else -> "https://$url"
        }
    }
}
