/*
 * A layout for one live-stream item, either a Feed or a Discussion. It shows the poster's name and
 * picture, a title, a vote and comment bar, and a tune-in button. setFeed or setDiscussion fills
 * the views and then calls setStream. setStream releases any earlier player before building a new
 * one, so the view can be rebound to another item. isPodcastPlaying tracks the button's play or
 * pause state. openProfile reads feed, so the avatar click is wired only by setFeed.
 */
package mobi.ixtevan.raylibrary.customviews.podcast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayProfileActivity
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.common.model.PostedBy
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.databinding.ViewPodcastBinding
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.`object`.User

class PodcastView : ConstraintLayout {
    private lateinit var binding: ViewPodcastBinding
    private var discussion: Discussion? = null
    /**
     * True after the button has asked the player to play. It is reset whenever the old player is
     * released.
     */
    private var isPodcastPlaying = false
    private lateinit var player: SimpleExoPlayer
    /**
     * Only setFeed assigns this, so setFeedUserInfo and openProfile must not run before setFeed
     * has had a non-null feed.
     */
    private lateinit var feed: Feed
    /**
     * String form of currentUser.id. It stays empty until setFeed or setDiscussion runs.
     */
    private var currentUserId: String = ""
    private var currentUser: User? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Inflates straight into this view. All three constructors call it, so binding exists before
     * any setter is used.
     */
    private fun init() {
        binding = ViewPodcastBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setFeed(apiView: BaseApiView, feed: Feed?, callback: FeedPostView.CallBack, currentUser: User, notifyVotesChanges: Boolean = false, hideReplyButton: Boolean = false) {
        // A null feed hides the whole view and returns early, leaving earlier state, including any
        // player, in place.
        if (feed == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        this.feed = feed
        this.currentUser = currentUser
        this.currentUserId = currentUser.id.toString()

        setFeedUserInfo()
        binding.podcastTitle.setText(feed.body)
        binding.voteCommentView.setContentForFeedMode(apiView, feed, null, notifyVotesChanges, hideReplyButton)
        // Taps on the background and on the title both report the feed as selected.
        binding.root.setOnClickListener { callback.onFeedSelected(feed) }
        binding.podcastTitle.setOnClickListener { callback.onFeedSelected(feed) }
        binding.userImage.setOnClickListener{ openProfile() }
        binding.voteCommentView.onReplyClicked {
            callback.onReplyClicked(
                feed
            )
        }

        // The stream is set last, after the text and listeners are bound.
        setStream(feed.livestream.hlsStream)
    }

    private fun setFeedUserInfo() {
        if (feed.postedBy != null) {
            // postedBy can be present with a null image, so the placeholder is passed for the
            // image view to fall back on.
            binding.userImage.setImageUrl(feed.postedBy?.image, R.drawable.profile_placeholder_big)
            binding.userName.setText(feed.postedBy?.displayName)
        } else {
            binding.userImage.setImageResource(R.drawable.profile_placeholder_big)
            binding.userName.setText(binding.root.context.getString(R.string.unknown_user))
        }
    }

    /**
     * Unlike setFeed, this neither changes visibility nor sets the avatar or background listeners.
     * Any set by an earlier setFeed call stay active.
     */
    fun setDiscussion(apiView: BaseApiView, discussion: Discussion, currentUser: User, notifyVotesChanges: Boolean = false) {
        this.discussion = discussion
        this.currentUser = currentUser
        this.currentUserId = currentUser.id.toString()

        val userName = if (discussion.postedBy != null) {
            discussion.postedBy!!.displayName
        } else {
            binding.root.context.getString(R.string.unknown_user)
        }
        binding.userName.setText(userName)
        binding.voteCommentView.setContentForDiscussionMode(apiView, discussion, notifyVotesChanges)
        binding.podcastTitle.setText(discussion.title)

        setStream(discussion.livestream?.hlsStream)
        setUserImage(discussion.postedBy)
    }

    private fun setUserImage(postedBy: PostedBy?) {
        // A blank or missing image URL shows the placeholder directly.
        if (postedBy != null && !postedBy.image.isNullOrBlank()) {
            binding.userImage.setImageUrl(
                postedBy.image,
                R.drawable.profile_placeholder_big
            )
        } else {
            binding.userImage.setImageResource(R.drawable.profile_placeholder_big)
        }
    }

    /**
     * Forwards to the vote bar so a caller can supply its own reply action.
     */
    fun onReplyClicked(runnable: Runnable) {
        binding.voteCommentView.onReplyClicked(runnable)
    }

    /**
     * An empty or null URL clears the click listener and returns before any player is built,
     * so the tune button does nothing for items with no stream.
     */
    private fun setStream(streamUrl: String?) {
        // A new item replaces the old player. The button is reset to the tune-in state, because
        // the next player starts paused.
        if (this::player.isInitialized) {
            player.release()
            isPodcastPlaying = false
            binding.btnTune.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_filled, 0, 0, 0)
            binding.btnTune.setText(R.string.tune_in)
        }
        if (streamUrl.isNullOrEmpty()) {
            binding.btnTune.setOnClickListener(null)
            return
        }
        player = SimpleExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        // prepare only loads the stream; playback starts when the button is tapped.
        player.prepare()

        // Toggles playback and swaps the button icon and label accordingly
        binding.btnTune.setOnClickListener{
            if (isPodcastPlaying) {
                player.pause()
                binding.btnTune.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_filled, 0, 0, 0)
                binding.btnTune.setText(R.string.tune_in)
            } else {
                player.play()
                binding.btnTune.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_filled, 0, 0, 0)
                binding.btnTune.setText(R.string.tune_out)
            }
            // Flipped after the branch runs. For example, false leads to play(), the pause icon
            // and "tune out", and the flag becomes true.
            isPodcastPlaying = !isPodcastPlaying
        }
    }

    private fun openProfile() {
        // The destination depends on the app-wide profile mode. Any other mode ignores the tap.
        when (AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> {
                FragmentContainerActivity.openFragment(
                    context,
                    UserPostsFragment.newInstance(feed.userId, binding.userName.text.toString(), binding.userImage.getImageUrl())
                )
            }
            ProfileViewMode.PROFILE_FIELDS -> {
                // Looks up the poster's contact by feed.userId in the shared ContactsStore
                // instance.
                RayProfileActivity.openUserProfile(context, ContactsStore.getInstance().getContactByUID(feed.userId))
            }
            else -> {}
        }
    }
}
