/*
 * Renders one discussion as a card. setContent stores the discussion, the current user and the
 * callback, then fills in the topic, author, date, actions menu, title, body, audio, vote/comment
 * row and the lock and moderator badges. A PopupMenu built in setContent offers either owner
 * actions or report/block items, plus moderator items added by numeric id. Menu clicks pass
 * through onMenuItemClick to the Callback, directly or after a confirmation dialog. setContent
 * must run before any click is handled, because the listeners read lateinit fields that only
 * setContent assigns.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.customviews

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.databinding.ViewDiscussionBinding
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.moderation.utils.ModerationUtils
import mobi.ixtevan.raylibrary.`object`.User
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * Every constructor calls init, so the binding exists however the view is created, from code or
 * from XML.
 */
class DiscussionView : RelativeLayout, PopupMenu.OnMenuItemClickListener {

    /**
     * Holds currentUser.id as text so it can be compared with discussion.userId to decide whether
     * the current user owns the discussion.
     */
    private var currentUserId: String = ""
    private lateinit var binding: ViewDiscussionBinding
    /**
     * These lateinit fields are first set in setContent, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: Callback
    private lateinit var discussion: Discussion
    private lateinit var currentUser: User

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):
            super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // The layout is inflated straight into this RelativeLayout (attachToRoot is true), so the
        // binding's views are children of this view.
        binding = ViewDiscussionBinding.inflate(LayoutInflater.from(context), this, true)
        // LinkMovementMethod makes the spans that Linkify adds to the title and body respond to
        // taps.
        binding.discussionTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.discussionBody.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setContent(
        apiView: BaseApiView,
        discussion: Discussion,
        callback: Callback,
        currentUser: User,
        notifyVotesChanges: Boolean = false,
        shrinkBody: Boolean = false
    ) {
        this.discussion = discussion
        this.currentUser = currentUser
        // For example, an id of 42 becomes "42", which matches a discussion whose userId is "42".
        currentUserId = currentUser.id.toString()
        this.callback = callback

        // With no topic, the card shows the placeholder icon and the "unknown" string instead of a
        // topic image and name.
        discussion.topic?.let { topic ->
            binding.topicIcon.setImageUrl(topic.imageUrl, R.drawable.place_holder)
            binding.topicTitle.text = topic.name
        } ?: kotlin.run {
            binding.topicIcon.setImageResource(R.drawable.place_holder)
            binding.topicTitle.setText(R.string.unknown)
        }

        // An author of null falls back to the unknown_user string.
        binding.userName.text = if (discussion.postedBy != null) discussion.postedBy?.displayName else binding.root.context.getString(R.string.unknown_user)

        setDiscussionPostedAtDate()
        setDiscussionActions()
        setDiscussionTitle()
        setDiscussionBody(shrinkBody)
        setupAudioView()

        binding.voteCommentView.setContentForDiscussionMode(apiView, discussion, notifyVotesChanges)

        binding.discussionBody.text.let {
            if (it.isNullOrEmpty()) {
                binding.discussionBody.setGone()
            }
            else {
                binding.discussionBody.setVisible()
            }
        }


        binding.lockedIcon.visibility = if (discussion.isLocked) View.VISIBLE else View.GONE
        binding.moderatorBadge.visibility = if (discussion.moderatorPost) View.VISIBLE else View.GONE
    }

    private fun setDiscussionPostedAtDate() {
        // A postedAt of 0 is treated as "no timestamp", so the date is hidden before the state
        // check is reached.
        if (discussion.postedAt == 0L) {
            binding.discussionPostedAtDate.visibility = View.GONE
            return
        }
        // No date is shown for discussions in state 1
        if (1 == discussion.state) {
            binding.discussionPostedAtDate.visibility = View.GONE
        } else {
            binding.discussionPostedAtDate.visibility = View.VISIBLE
            // For any other timestamp, DateTimeHelper formats the text shown relative to the last
            // action.
            binding.discussionPostedAtDate.text =
                    DateTimeHelper.getLastActionTimeText(
                        binding.root.context,
                        discussion.postedAt
                    )
        }
    }

    private fun setDiscussionActions() {
        val context: Context = context
        val discussionActions: View = binding.discussionActions
        // A new PopupMenu is built on every setContent call, and the click listener on
        // discussionActions is replaced. A reused view therefore never keeps menu items from a
        // previous discussion.
        val actionsPopupMenu = PopupMenu(context, discussionActions)
        // Owners get actions_menu, while everyone else gets report_menu.
        actionsPopupMenu.inflate(if (discussion.userId == currentUserId) R.menu.actions_menu else R.menu.report_menu)

        // Moderator items are added only when the user has moderatorSettings and ModerationUtils
        // allows the action for this discussion's topicId.
        if (currentUser.moderatorSettings != null) {
            if (!discussion.isLocked && ModerationUtils.canLockDiscussion(currentUser, discussion.topicId)) {
                actionsPopupMenu.menu.add(0, INDEX_LOCK_DISCUSSION, 0, R.string.lock_discussion)
            }
            // Deleting as a moderator is offered only for discussions posted by other users.
            if (discussion.userId != currentUserId && ModerationUtils.canDeleteDiscussion(currentUser, discussion.topicId)) {
                actionsPopupMenu.menu.add(0, INDEX_DELETE_DISCUSSION, 0, R.string.delete_as_moderator)
            }
            // The trending item is offered only while no trending notification has been sent for
            // the discussion.
            if (!discussion.trendingNotificationSent && ModerationUtils.canSendTrendingNotificationForDiscussion(currentUser, discussion.topicId)) {
                actionsPopupMenu.menu.add(0, INDEX_SEND_TRENDING_NOTIFICATION, 0, R.string.send_trending_notification)
            }
        }

        // When the current user owns a locked discussion, the edit item is removed from the owner
        // menu.
        if (discussion.isLocked) {
            if (discussion.userId == currentUserId) {
                actionsPopupMenu.menu.removeItem(R.id.edit_menu_item)
            }
        }

        actionsPopupMenu.setOnMenuItemClickListener(this)
        binding.discussionActions.setOnClickListener { view -> actionsPopupMenu.show() }
    }

    private fun setDiscussionTitle() {
        val discussionTitle = binding.discussionTitle
        discussionTitle.text = discussion.title

        // A title that is null or empty hides the title view entirely.
        binding.discussionTitle.visibility = if (discussion.title.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        // Linkify runs after the text is set, because it scans the current text and turns URLs,
        // email addresses and similar patterns into clickable spans.
        Linkify.addLinks(binding.discussionTitle, Linkify.ALL)
        binding.discussionTitle.setOnClickListener { v -> callback.onDiscussionClicked(discussion) }
    }

    private fun setDiscussionBody(shrinkBody: Boolean) {
        // With shrinkBody on, a 250-character body shows its first 200 characters plus "..." (203
        // in all). A body of exactly 200 characters is shown unchanged.
        val discussionBodyMaxLength = 200
        val discussionBody = discussion.body
        if (shrinkBody && discussionBody != null && discussionBody.length > discussionBodyMaxLength) {
            binding.discussionBody.text = discussionBody.substring(0, discussionBodyMaxLength) + "..."
        } else {
            binding.discussionBody.text = discussion.body
        }

        // Visibility depends on the full body, not on the shortened text.
        if (discussion.body.isNullOrEmpty()) {
            binding.discussionBody.visibility = View.GONE
        } else {
            binding.discussionBody.visibility = View.VISIBLE

            Linkify.addLinks(binding.discussionBody, Linkify.ALL)

            // Tapping a non-empty body opens the discussion through the callback, just as tapping
            // the title does.
            binding.discussionBody.setOnClickListener {
                callback.onDiscussionClicked(discussion)
            }
        }
    }

    private fun setupAudioView() {
        if (discussion.audio != null) {
            binding.recordedAudioView.visibility = View.VISIBLE
            // The delete control is hidden, so this card only plays the attached recording.
            binding.recordedAudioView.setupView(discussion.audio!!)
            binding.recordedAudioView.hideDeleteButton()
        } else {
            binding.recordedAudioView.visibility = View.GONE
        }
    }

    fun hideBottomSeparator() {
        binding.bottomSeparator.visibility = View.GONE
    }

    /**
     * The runnable is handed straight to voteCommentView, which owns the reply button.
     */
    fun onReplyClicked(runnable: Runnable) {
        binding.voteCommentView.onReplyClicked(runnable)
    }

    /**
     * Returns true for every item this view recognises and false for any other id.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        var consumed = false
        when(menuItem.itemId) {
            R.id.edit_menu_item -> {
                callback.onEditDiscussionClicked(discussion)
                consumed = true
            }
            R.id.delete_menu_item -> {
                callback.onDeleteDiscussionClicked(discussion)
                consumed = true
            }

            R.id.report_menu_item -> {
                // Reporting uses CommentsActivity.report with the discussion id and shows no
                // confirmation dialog.
                CommentsActivity.report(this.context, discussion.id)
                consumed = true
            }
            R.id.block_menu_item -> {
                // Blocking asks for confirmation first. It passes the author's userId, which is
                // null when postedBy is null.
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    this.context, "",
                    context.getString(R.string.feed__block_user_message),
                    context.getString(R.string.block),
                    { callback.onBlockUserClicked(discussion.postedBy?.userId) },
                    context.getString(R.string.cancel), null
                )
                consumed = true
            }

            // This id, like the other two moderator ids, is the one given to menu.add in
            // setDiscussionActions.
            INDEX_DELETE_DISCUSSION -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    this.context, "",
                    context.getString(R.string.are_you_sure_you_want_to_delete_this_discussion),
                    context.getString(R.string.delete),
                    { callback.modDeleteDiscussion(discussion) },
                    context.getString(R.string.cancel), null
                )
                consumed = true
            }

            INDEX_LOCK_DISCUSSION -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    this.context, "",
                    context.getString(R.string.feed__lock_discussion_message),
                    context.getString(R.string.lock_discussion),
                    { callback.modLockDiscussion(discussion) },
                    context.getString(R.string.cancel), null
                )
                consumed = true
            }
            INDEX_SEND_TRENDING_NOTIFICATION -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    this.context, "",
                    context.getString(R.string.feed__send_trending_notification_message),
                    context.getString(R.string.send),
                    { callback.sendTrendingNotification(discussion) },
                    context.getString(R.string.cancel), null
                )
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Implemented by the host screen, which carries out the edit, delete, block, open, moderator
     * and trending actions triggered from this card.
     */
    interface Callback {
        fun onEditDiscussionClicked(discussion: Discussion)
        fun onDeleteDiscussionClicked(discussion: Discussion)
        fun onBlockUserClicked(blockUserId: Int?)
        fun onDiscussionClicked(discussion: Discussion)
        fun modDeleteDiscussion(discussion: Discussion)
        fun modLockDiscussion(discussion: Discussion)
        fun sendTrendingNotification(discussion: Discussion)
    }

    companion object {
        /**
         * Each constant serves both as the item id passed to menu.add and as a branch key in
         * onMenuItemClick.
         */
        private const val INDEX_DELETE_DISCUSSION = 111
        private const val INDEX_LOCK_DISCUSSION = 112
        private const val INDEX_SEND_TRENDING_NOTIFICATION = 114
    }
}
