/*
 * Hosts the comment screens. A companion launcher builds an intent whose extras carry a
 * COMMENTS_MODE value and the matching payload. onCreate then chooses a fragment by that mode and
 * passes the whole extras bundle on as the fragment's arguments. Report mode gets
 * ReportItemsFragment; every other mode, and a missing mode, gets CommentsFragment.
 */
package mobi.ixtevan.raylibrary.features.comments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsFragment
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsFragment
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {

    override fun getContentView(instance: Bundle?) = R.layout.activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when COMMENTS_MODE is absent, and 0 matches no mode constant, so a
        // launch without a mode falls through to CommentsFragment. Only MODE_REPORT is tested
        // here, so modes 1, 2, 4 and 5 all share one fragment.
        if (intent.extras?.getInt(COMMENTS_MODE) == MODE_REPORT) {
            replaceFragment(ReportItemsFragment().apply {
                // The keys written by the companion launchers below are passed through unchanged
                // as the fragment's arguments.
                arguments = intent.extras
            }, false, false, -1)
        } else {
            replaceFragment(CommentsFragment().apply {
                arguments = intent.extras
            }, false, false, -1)
        }
    }

    override fun toolbarConfig(): Nothing? = null

    /**
     * Extra keys and mode values for the launchers; modes are compared only by equality, so each
     * constant must stay distinct.
     */
    companion object {
        const val COMMENTS_MODE = "COMMENTS_MODE"
        const val FEED_MODEL = "FEED_MODEL"
        const val DISCUSSION_MODEL = "DISCUSSION_MODEL"
        const val ARG_DISCUSSION_ID = "ARG_DISCUSSION_ID"
        const val ARG_FEED_ID = "ARG_FEED_ID"
        const val ARG_COMMENT_ID = "ARG_COMMENT_ID"
        const val ARG_PARENT_COMMENT_ID = "ARG_PARENT_COMMENT_ID"
        const val MODE_FEED = 1
        const val MODE_DISCUSSION = 2
        const val MODE_REPORT = 3
        const val MODE_FEED_COMMENT = 4
        const val MODE_DISCUSSION_COMMENT = 5

        @JvmStatic
        fun open(context: Context, feed: Feed) {
            val bundle = Bundle().apply {
                putInt(COMMENTS_MODE, MODE_FEED)
                // Feed is stored as Serializable while Discussion below is Parcelable, so whoever
                // reads these keys must use the matching getter for each.
                putSerializable(FEED_MODEL, feed)
            }
            val intent = Intent(context, CommentsActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
            context.startActivity(intent)
        }

        fun open(context: Context, discussion: Discussion) {
            val bundle = Bundle().apply {
                putInt(COMMENTS_MODE, MODE_DISCUSSION)
                putParcelable(DISCUSSION_MODEL, discussion)
            }
            val intent = Intent(context, CommentsActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
            context.startActivity(intent)
        }

        /**
         * Every id is optional, and a null id leaves its key out of the bundle rather than storing
         * a placeholder. For example, report(ctx, commentId = 7) yields extras {COMMENTS_MODE=3,
         * ARG_COMMENT_ID=7}.
         */
        fun report(context: Context, discussionId: Int? = null, commentId: Int? = null, feedId: Int? = null) {
            val bundle = Bundle().apply {
                putInt(COMMENTS_MODE, MODE_REPORT)
                discussionId?.let {
                    putInt(ARG_DISCUSSION_ID, discussionId)
                }
                commentId?.let {
                    putInt(ARG_COMMENT_ID, commentId)
                }
                feedId?.let {
                    putInt(ARG_FEED_ID, feedId)
                }
            }
            val intent = Intent(context, CommentsActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openFeedComment(context: Context, feedId: Int, commentId: Int?, commentParentId: Int?) {
            val bundle = Bundle().apply {
                putInt(COMMENTS_MODE, MODE_FEED_COMMENT)
                putInt(ARG_FEED_ID, feedId)
                commentId?.let {
                    putInt(ARG_COMMENT_ID, commentId)
                }
                commentParentId?.let {
                    putInt(ARG_PARENT_COMMENT_ID, commentParentId)
                }
            }
            val intent = Intent(context, CommentsActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
            context.startActivity(intent)
        }

        /**
         * Same bundle layout as openFeedComment, but keyed by discussion id and tagged
         * MODE_DISCUSSION_COMMENT.
         */
        fun openDiscussionComment(context: Context, discussionId: Int, commentId: Int?, commentParentId: Int?) {
            val bundle = Bundle().apply {
                putInt(COMMENTS_MODE, MODE_DISCUSSION_COMMENT)
                putInt(ARG_DISCUSSION_ID, discussionId)
                commentId?.let {
                    putInt(ARG_COMMENT_ID, commentId)
                }
                commentParentId?.let {
                    putInt(ARG_PARENT_COMMENT_ID, commentParentId)
                }
            }
            val intent = Intent(context, CommentsActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
            context.startActivity(intent)
        }
    }
}
