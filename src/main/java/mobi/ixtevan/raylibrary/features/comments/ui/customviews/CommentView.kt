/*
 * Renders one comment of a thread: author name, relative post time, body or a deleted/removed
 * placeholder, optional audio, a depth-colored tag, indentation, edited and moderator badges, and
 * the vote/reply row. setContent must run first, because it stores the comment, callback and
 * current user in lateinit fields that the listeners it installs read later. Each call builds an
 * overflow popup whose menu depends on whether the current user wrote the comment, optionally adds
 * a moderator delete item, and routes picks through onMenuItemClick to the Callback. Moderator
 * delete and block show a confirmation dialog before forwarding.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayProfileActivity
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.ViewCommentBinding
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsContract
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils
import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorActions
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.`object`.User
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper

class CommentView : RelativeLayout, PopupMenu.OnMenuItemClickListener {

    /**
     * Host-side actions; the view never edits, deletes or blocks anything itself, it only forwards
     * the Comment, or for blocking the author's id.
     */
    interface Callback {
        fun onEditCommentClicked(comment: Comment)
        fun onReportCommentClicked(comment: Comment)
        fun onBlockUserClicked(blockUserId: Int?)
        fun onDeleteCommentClicked(comment: Comment)
        fun modDeleteComment(comment: Comment)
    }

    private lateinit var binding: ViewCommentBinding

    /**
     * String form of currentUser.id so it can be compared directly with the String comment.userId
     * when choosing menus and moderator rights.
     */
    private lateinit var currentUserId: String
    private lateinit var currentUser: User

    /**
     * These fields are assigned only in setContent; the popup and name-tap listeners that read
     * them exist only after that call.
     */
    private lateinit var comment: Comment
    private lateinit var callback: Callback
    /**
     * Set per setContent call; when true, the edit item is dropped from the author's own menu.
     */
    private var isPostLocked = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout to this view; every constructor calls it so binding is
        // ready before setContent.
        binding = ViewCommentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Fill the comment view fields
     * @param comment the comment to show
     */
    fun setContent(
        presenter: CommentsContract.Presenter,
        comment: Comment,
        callback: Callback,
        currentUser: User,
        isPostLocked: Boolean,
        hideReplyButton: Boolean,
        userCanModeratePost: Boolean,
        isFeedMode: Boolean
    ) {
        // All fields are stored before the helpers below run, because setActions and the other
        // helpers read them instead of taking parameters.
        this.comment = comment
        this.callback = callback
        this.currentUser = currentUser
        this.currentUserId = currentUser.id.toString()
        this.isPostLocked = isPostLocked

        // A null postedBy falls back to the unknown_user string, which openProfile later passes on
        // as the name.
        binding.userName.text =
            if (comment.postedBy != null) comment.postedBy!!.displayName
            else binding.root.context.getString(R.string.unknown_user)
        binding.userName.setOnClickListener() {
            openProfile()
        }
        setPostedAtDate()
        setActions(userCanModeratePost)
        setCommentBody()
        setCommentAudio()
        binding.coloredTag.setBackgroundColor(
            CommentsUtils.getColorForDepth(
                binding.coloredTag, comment.depth
            )
        )
        binding.commentStatus.visibility = if (comment.isEdited) View.VISIBLE else View.GONE

        // The last flag is true only in feed mode when the feed is not threaded.
        binding.voteCommentView.setContentForCommentMode(
            presenter, comment, isPostLocked, hideReplyButton, isFeedMode && !AppConfig.isThreadedFeedStyle
        )
        binding.voteCommentView.visibility = View.VISIBLE

        // hide the bottom margin on the comment item
        binding.bottomMargin.visibility = View.GONE

        binding.moderatorBadge.visibility = if (comment.moderatorComment)  View.VISIBLE else View.GONE

        // indent the comment according to its depth
        val params = binding.root.layoutParams as LayoutParams
        // Margins are in pixels, so depth 2 indents by 84 px and depth 0 not at all; the cast
        // throws if root's params are not RelativeLayout.LayoutParams.
        params.marginStart = comment.depth * 42

        // Reassigning the params makes the new margin take effect.
        binding.root.layoutParams = params
    }

    /**
     * Set comment content
     */
    private fun setCommentBody() {
        if (comment.isDeleted) {
            binding.commentBody.text =
                "[" + context.getString(
                    if (comment.deletedBy != null && (comment.deletedBy != comment.postedBy?.userId)) R.string.removed else R.string.deleted
                ) + "]"
            binding.commentBody.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.commentBody.setTypeface(null, Typeface.ITALIC)
        } else {
            // Color and typeface are reset here so a view filled again after showing a deleted
            // comment does not stay gray and italic.
            binding.commentBody.text = comment.content
            binding.commentBody.setTextColor(
                MaterialColors.getColor(
                    binding.commentBody, R.attr.colorOnSurface
                )
            )
            binding.commentBody.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setPostedAtDate() {
        // A createdAt of zero or less is treated as unknown and hides the date.
        if (comment.createdAt > 0) {
            binding.postedAtDate.visibility = View.VISIBLE
            binding.postedAtDate.text =
                DateTimeHelper.getLastActionTimeText(binding.root.context, comment.createdAt)
        } else {
            binding.postedAtDate.visibility = View.GONE
        }
    }

    /**
     * Set the comment actions (Report, Edit, Delete)
     */
    private fun setActions(userCanModeratePost: Boolean) {
        if (comment.isDeleted) {
            // just hide the actions for user
            binding.commentActions.visibility = View.GONE
        } else {
            binding.commentActions.visibility = View.VISIBLE
            // prepare the actions "context menu"
            val popupMenu = PopupMenu(context, binding.commentActions)
            popupMenu.inflate(
                when(comment.userId == currentUserId) {
                    true -> R.menu.actions_menu
                    else -> R.menu.report_menu
                }
            )

            if (shouldShowDeleteAsModerator(userCanModeratePost))
                // Item id ModeratorActions.DELETE is matched in onMenuItemClick; it must not collide
                // with ids from the inflated menu resources.
                popupMenu.menu.add(0, ModeratorActions.DELETE, 0, R.string.delete_as_moderator)

            // Only the author's menu loses edit on a locked post; removeItem does nothing if the
            // id is absent.
            if (isPostLocked && comment.userId == currentUserId) {
                popupMenu.menu.removeItem(R.id.edit_menu_item)
            }

            popupMenu.setOnMenuItemClickListener(this)

            binding.commentActions.setOnClickListener() {
                popupMenu.show()
            }
        }
    }

    private fun shouldShowDeleteAsModerator(userCanModeratePost: Boolean): Boolean {
        // All three must hold: moderation allowed on the post, a comment by someone else, and
        // moderatorSettings present with canDeleteComments true; null settings count as no right.
        if (!userCanModeratePost || comment.userId == currentUserId || currentUser.moderatorSettings?.canDeleteComments != true)
            return false

        return true
    }

    /**
     * On item menu click
     * @param menuItem the clicked menu item
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Returning true marks the click handled; unknown ids return false.
        when (menuItem.itemId) {
            R.id.edit_menu_item -> {
                callback.onEditCommentClicked(comment)
                return true
            }
            R.id.report_menu_item -> {
                callback.onReportCommentClicked(comment)
                return true
            }

            ModeratorActions.DELETE -> {
                // The moderator delete is forwarded only from the dialog's positive button; cancel
                // passes null, so nothing is called.
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context, "",
                    context.getString(R.string.are_you_sure_you_want_to_delete_this_comment),
                    context.getString(R.string.delete_as_moderator),
                    {
                        callback.modDeleteComment(comment)
                    },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }

            R.id.delete_menu_item -> {
                callback.onDeleteCommentClicked(comment)
                return true
            }
            R.id.block_menu_item -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    context, "",
                    context.getString(R.string.feed__block_user_message),
                    context.getString(R.string.block),
                    {
                        // A non-numeric userId becomes null and is passed to the callback as is.
                        callback.onBlockUserClicked(comment.userId.toIntOrNull())
                    },
                    context.getString(R.string.cancel),
                    null
                )
                return true
            }
            else -> return false
        }
    }

    /**
     * Set comment audio if exist
     */
    private fun setCommentAudio() {
        // Deleted comments hide audio even when audio is attached.
        if (comment.isDeleted) {
            binding.recordedAudioView.visibility = View.GONE
        } else if (comment.audio != null) {
            binding.recordedAudioView.visibility = View.VISIBLE
            binding.recordedAudioView.setupView(comment.audio!!)
            // The audio view is shown read-only here, so its delete control is hidden.
            binding.recordedAudioView.hideDeleteButton()
        } else {
            binding.recordedAudioView.visibility = View.GONE
        }
    }

    private fun openProfile() {
        // FEED_POSTS opens the user's posts with the displayed name and the image or an empty
        // string. PROFILE_FIELDS looks the user up in ContactsStore by comment.userId. Any other
        // mode ignores the tap.
        when (AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> FragmentContainerActivity.openFragment(
                context, UserPostsFragment.newInstance(
                    comment.userId, binding.userName.text.toString(), getUserImage() ?: ""
                )
            )
            ProfileViewMode.PROFILE_FIELDS -> {
                RayProfileActivity.openUserProfile(context,ContactsStore.getInstance().getContactByUID(comment.userId))
            }
            else -> { /* no-op */ }
        }
    }

    private fun getUserImage(): String? {
       // Null when either postedBy or its image is null.
       return comment.postedBy?.image
    }
}
