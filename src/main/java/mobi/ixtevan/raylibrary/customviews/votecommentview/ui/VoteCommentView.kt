/*
 * Draws a vote, reply and share bar for a feed post, a discussion or a comment, and sends its vote
 * taps to a VotesController created once per view. Each setContentFor method hands the controller
 * the item, its ids, score, user vote and lock flag, then sets the reply label, spacers, reply
 * visibility and a share action for that mode. Share taps open a system chooser with text, and in
 * feed mode they may also attach the slider's current image after writing it to MediaStore.
 * setVotesCount and updateUiState are the public hooks for showing the score and the vote colours.
 */
package mobi.ixtevan.raylibrary.customviews.votecommentview.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors
import com.makeramen.roundedimageview.RoundedDrawable

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.databinding.ViewVoteCommentBinding
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsContract
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

class VoteCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built in init with this view. Every setContentFor method reconfigures this one instance
     * instead of creating a new controller.
     */
    private lateinit var controller: VotesController
    private lateinit var binding: ViewVoteCommentBinding

    init {
        // Runs during construction, so binding and controller exist before any public method is
        // called.
        init()
    }

    private fun init() {
        // Passing attachToParent true adds the inflated children directly to this LinearLayout.
        binding = ViewVoteCommentBinding.inflate(LayoutInflater.from(context), this, true)
        controller = VotesController(this)
        // The vote listeners are wired only once, here. The reply and share listeners are replaced
        // by each setContentFor call.
        binding.iconUpVote.setOnClickListener {
            controller.onVoteUpClicked()
        }

        binding.iconDownVote.setOnClickListener {
            controller.onVoteDownClicked()
        }
    }

    fun setContentForFeedMode(
        apiView: BaseApiView,
        feed: Feed,
        imageSliderView: ImageSliderView?,
        notifyVotesChanges: Boolean,
        hideReplyButton: Boolean
    ) {
        // A post has no comment id, so null takes the second id slot.
        controller.setUpController(
            apiView = apiView,
            feed,
            feed.id,
            null,
            feed.score,
            feed.userVote,
            notifyVotesChanges,
            feed.isLocked
        )
        // A childrenCount of 0 shows the reply label instead of a number.
        setCommentsCount(feed.childrenCount)
        disableViewResizeForCommentsMode()
        // The shared text combines the post body with the active domain's name and its two store
        // URLs.
        val shareMessage = context.getString(
            R.string.feed__share_post_string,
            feed.body,
            DomainManager.getActiveDomain().name,
            DomainManager.getActiveDomain().playStoreUrl,
            DomainManager.getActiveDomain().appStoreUrl
        )
        setupShare(shareMessage, imageSliderView)
        toggleReplyButtonVisibility(hideReplyButton)
    }

    /**
     * Discussion mode shares text only and leaves the reply button's visibility as the last call
     * set it.
     */
    fun setContentForDiscussionMode(
        apiView: BaseApiView,
        discussion: Discussion,
        notifyVotesChanges: Boolean
    ) {
        controller.setUpController(
            apiView = apiView,
            discussion,
            discussion.id,
            null,
            discussion.score,
            discussion.userVote,
            notifyVotesChanges,
            discussion.isLocked
        )
        setCommentsCount(discussion.childrenCount)
        disableViewResizeForCommentsMode()
        // Each null is replaced with "" because string formatting would otherwise print the word
        // null. Podcast posts share the livestream HLS URL where other posts share the body.
        val shareMessage = context.getString(
            R.string.discussion__share_discussion_string,
            discussion.topic?.name ?: "",
            discussion.title ?: "",
            if (discussion.isPodcastPost) (discussion.livestream?.hlsStream ?: "") else (discussion.body
                ?: ""),
            DomainManager.getActiveDomain().name ?: "",
            DomainManager.getActiveDomain().playStoreUrl ?: "",
            DomainManager.getActiveDomain().appStoreUrl ?: ""
        )
        setupShare(shareMessage)
    }

    fun setContentForCommentMode(
        presenter: CommentsContract.Presenter,
        comment: Comment,
        isPostLocked: Boolean,
        hideReplyButton: Boolean,
        showOnlyReplyButton: Boolean
    ) {
        // The first id is the comment's parent item and the second is the comment itself.
        // Vote-change notification is always off in this mode.
        controller.setUpController(
            apiView = presenter.getView(),
            comment,
            comment.itemId.toInt(),
            comment.id.toInt(),
            comment.score,
            comment.userVote,
            false,
            isPostLocked
        )
        // Passing 0 forces the reply label, so comment rows never show a count.
        setCommentsCount(0)
        // On a locked post the reply listeners are cleared so taps do nothing. Otherwise both the
        // icon and the label call addComment with the item id and comment id, so the reply targets
        // this comment.
        if (isPostLocked) {
            binding.iconComment.setOnClickListener(null)
            binding.commentsCount.setOnClickListener(null)
        } else {
            binding.iconComment.setOnClickListener {
                presenter.addComment(comment.itemId.toInt(), comment.id.toInt())
            }
            binding.commentsCount.setOnClickListener {
                presenter.addComment(comment.itemId.toInt(), comment.id.toInt())
            }
        }
        // Comment rows use 28 dp icons. No other method here passes true.
        adjustIconsSize(true)
        enableViewResizeForCommentsMode()
        toggleReplyButtonVisibility(hideReplyButton)
        val shareMessage = context.getString(
            R.string.discussion__share_discussion_comment_string,
            comment.content,
            DomainManager.getActiveDomain().name,
            DomainManager.getActiveDomain().playStoreUrl,
            DomainManager.getActiveDomain().appStoreUrl
        )
        setupShare(shareMessage)

        // Hides the vote and share views, or shows them again so a reused view is not left
        // reduced.
        if (showOnlyReplyButton) {
            // The else branch does not restore the two share spacers, because
            // enableViewResizeForCommentsMode above already set them.
            binding.votesCount.setGone()
            binding.iconUpVote.setGone()
            binding.iconDownVote.setGone()
            binding.shareSpaceComment.setGone()
            binding.shareSpacePost.setGone()
            binding.iconShare.setGone()
        } else {
            binding.votesCount.visibility = View.VISIBLE
            binding.iconUpVote.visibility = View.VISIBLE
            binding.iconDownVote.visibility = View.VISIBLE
            binding.iconShare.visibility = View.VISIBLE
        }
    }

    /**
     * GONE rather than INVISIBLE lets neighbouring views take over the freed space.
     */
    private fun toggleReplyButtonVisibility(hideReplyButton: Boolean) {
        if (hideReplyButton) {
            binding.commentsCount.visibility = View.GONE
            binding.iconComment.visibility = View.GONE
        } else {
            binding.commentsCount.visibility = View.VISIBLE
            binding.iconComment.visibility = View.VISIBLE
        }
    }


    /**
     * A single new LayoutParams object is shared by all four icons, which makes each one square.
     * It replaces whatever params the layout file gave them, including any margins or weight.
     */
    private fun adjustIconsSize(isInsideComment: Boolean = false) {
        val iconSize = (if (isInsideComment) 28 else 32).let {
            S.utils.dipToPixels(it.toFloat())
        }
        LinearLayout.LayoutParams(iconSize, iconSize).let {
            binding.iconUpVote.layoutParams = it
            binding.iconDownVote.layoutParams = it
            binding.iconComment.layoutParams = it
            binding.iconShare.layoutParams = it
        }

    }

    fun setVotesCount(count: Int) {
        binding.votesCount.text = CommentsUtils.abbreviatedNumber(count)
    }

    /**
     * Any count of 1 or more is abbreviated. Zero or a negative count shows the reply string, so 0
     * gives that label and not "0".
     */
    private fun setCommentsCount(count: Int) {
        binding.commentsCount.text =
            if (count > 0) count.let(CommentsUtils::abbreviatedNumber) else {
                context.getString(
                    R.string.reply
                )
            }
    }

    /**
     * This replaces the reply listeners that setContentForCommentMode sets, including the cleared
     * ones on a locked post. Call it after that method, or the runnable will be overwritten.
     */
    fun onReplyClicked(runnable: Runnable) {
        binding.iconComment.setOnClickListener { runnable.run() }
        binding.commentsCount.setOnClickListener { runnable.run() }
    }

    private fun setupShare(
        message: String,
        imageSliderView: ImageSliderView? = null,
    ) {
        // The image is looked up when the share icon is tapped, so the share uses whichever slide
        // is showing at that moment.
        binding.iconShare.setOnClickListener {

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"

                imageSliderView?.currentImageView?.run {
                    val bitmapUri = getLocalBitmapUri(this)
                    bitmapUri?.let {
                        putExtra(Intent.EXTRA_STREAM, it)
                        type = "image/*"
                    }
                }
            }

            // A null title leaves the chooser's heading to the system.
            ContextCompat.startActivity(
                context,
                Intent.createChooser(shareIntent, null),
                null
            )
        }


    }

    /**
     * UP_VOTED colours the count with the success colour and DOWN_VOTED with the theme's
     * colorError, falling back to the neutral colour. Any other state uses colorOnSurfaceVariant.
     */
    fun updateUiState(state: VotesController.STATE) {
        binding.votesCount.apply {
            val color = when (state) {
                VotesController.STATE.UP_VOTED -> ContextCompat.getColor(
                    this@VoteCommentView.context,
                    R.color.color_success
                )
                VotesController.STATE.DOWN_VOTED -> MaterialColors.getColor(
                    this@VoteCommentView.context,
                    R.attr.colorError,
                    ContextCompat.getColor(this@VoteCommentView.context, R.color.color_neutral)
                )
                else -> MaterialColors.getColor(binding.votesCount, R.attr.colorOnSurfaceVariant)
            }

            setTextColor(color)
        }

        // Each icon shows its active colour only in its own state and is gray otherwise. SRC_ATOP
        // keeps the icon's shape and transparency while replacing its colour.
        binding.iconUpVote.setColorFilter(
            if (state == VotesController.STATE.UP_VOTED) ContextCompat.getColor(
                context,
                R.color.color_success
            )
            else ContextCompat.getColor(context, R.color.gray),
            PorterDuff.Mode.SRC_ATOP
        )

        binding.iconDownVote.setColorFilter(
            if (state == VotesController.STATE.DOWN_VOTED) {
                MaterialColors.getColor(
                    context,
                    R.attr.colorError,
                    ContextCompat.getColor(context, R.color.color_neutral)
                )
            } else ContextCompat.getColor(context, R.color.gray),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Comment mode shows the comment spacer and hides the post spacer. The method below does the
     * reverse, so exactly one spacer is visible after either call.
     */
    private fun enableViewResizeForCommentsMode() {
        binding.shareSpacePost.visibility = View.GONE
        binding.shareSpaceComment.visibility = View.VISIBLE
    }

    private fun disableViewResizeForCommentsMode() {
        binding.shareSpacePost.visibility = View.VISIBLE
        binding.shareSpaceComment.visibility = View.GONE
    }

    /**
     * Only images held in a RoundedDrawable can be shared; any other drawable returns null without
     * touching MediaStore. Every successful call inserts a new PNG entry named after the app plus
     * the current milliseconds.
     */
    private fun getLocalBitmapUri(imageView: ImageView): Uri? {
        var bmpUri: Uri? = null
        try {
            return if (imageView.drawable is RoundedDrawable) {
                val bitmap = (imageView.drawable as RoundedDrawable).sourceBitmap

                val values = ContentValues()
                values.put(
                    MediaStore.Images.Media.DISPLAY_NAME, "${
                        context.getString(
                            R.string.application_name
                        )
                    }_share_${System.currentTimeMillis()}.png"
                )
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from Android Q onward. Older versions use
                    // MediaStore's default location.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }

                val url = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )

                // The Uri is kept before the stream is opened so the catch block can delete the
                // entry if writing fails.
                bmpUri = url
                val out =
                    url?.let { context.contentResolver.openOutputStream(it) }
                out?.let {
                    // PNG is lossless, so the quality argument of 90 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                }
                out?.close()

                bmpUri
            } else null

        } catch (e: Exception) {
            // Remove the half-written media entry so no empty image is left behind
            bmpUri?.let {
                context.contentResolver.delete(it, null, null)
            }
        }
        // Reached only after an exception, because both branches of the try return directly.
        return null
    }
}
