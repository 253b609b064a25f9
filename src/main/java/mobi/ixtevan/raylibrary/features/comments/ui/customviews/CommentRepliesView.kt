/*
 * Shows a tappable row for a comment's hidden replies, indented and color-tagged by nesting depth.
 * Each constructor inflates the binding, and setContent fills it and wires the click, which passes
 * this view to the presenter's getReplies and switches to a loading state. setupInitialState
 * undoes that state.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import mobi.ixtevan.raylibrary.databinding.ViewCommentRepliesBinding
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsContract
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils

class CommentRepliesView : RelativeLayout {

    private lateinit var binding: ViewCommentRepliesBinding
    /**
     * Set by setContent; reading it before then throws because it is lateinit.
     */
    lateinit var commentReplies: CommentReplies

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = ViewCommentRepliesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContent(presenter: CommentsContract.Presenter, commentReplies: CommentReplies) {
        this.commentReplies = commentReplies
        // Resetting first makes a reused view that was left loading show the count again.
        setupInitialState()

        binding.coloredTag.setBackgroundColor(CommentsUtils.getColorForDepth(binding.coloredTag, commentReplies.depth))
        binding.repliesCount.text = commentReplies.repliesCount
        val params: LayoutParams = binding.root.layoutParams as LayoutParams
        // The indent grows with depth in pixels; for example, depth 2 gives a start margin of 84.
        params.marginStart = commentReplies.depth * 42
        binding.root.layoutParams = params

        binding.root.setOnClickListener {
            // Disabling the row blocks repeated taps from requesting the same replies again while
            // loading.
            binding.root.isEnabled = false
            presenter.getReplies(this)
            binding.repliesCount.visibility = View.GONE
            binding.loader.visibility = View.VISIBLE
        }
    }

    fun setupInitialState() {
        binding.repliesCount.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
        binding.root.isEnabled = true
    }

}
