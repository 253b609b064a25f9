/*
 * A compound view that shows a feed item's like and comment controls with their counts. Every
 * constructor runs init, which inflates the layout and creates a FeedLikeCommentController bound
 * to this view. setupView stores the feed and configures the controller with it. It also wires
 * clicks: the like area goes to the controller, while the likes count, comment area and comments
 * count report to the caller's callback. The protected update methods recolor the like label and
 * icon and write singular or plural count text.
 */
package mobi.ixtevan.raylibrary.features.feed.customviews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.databinding.ViewFeedLikeCommentBinding;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView;

public class FeedLikeCommentView extends ConstraintLayout {

    private ViewFeedLikeCommentBinding binding;
    private FeedLikeCommentController controller;
    private Feed feed;


    public FeedLikeCommentView(Context context) {
        super(context);
        init();
    }

    public FeedLikeCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedLikeCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot set to true, the inflated layout becomes children of this
        // ConstraintLayout. This way binding exists before any setupView or update call.
        binding = ViewFeedLikeCommentBinding.inflate(LayoutInflater.from(getContext()), this, true);
        controller = new FeedLikeCommentController(this);
    }



    public void setupView(BaseApiView apiView, Feed feed, boolean notifyVotesChanges, boolean disableComments, FeedPostView.CallBack callBack) {

        // A null feed changes nothing, so any listeners and controller setup from an earlier call
        // stay in effect.
        if (feed != null) {

            this.feed = feed;

            this.controller.setupController(apiView, feed, notifyVotesChanges, disableComments);

            // Like taps go to the controller, which was given the same apiView, feed and flags
            // just above.
            this.binding.likeContainer.setOnClickListener(v -> {

                this.controller.onLikeClicked();
            });

            this.binding.likesCountTextView.setOnClickListener(v -> {
                callBack.openLikesList(feed.getId());
            });

            // When disableComments is true, taps on the comment area and comments count do
            // nothing. The listeners are still installed, so both views remain clickable.
            this.binding.commentContainer.setOnClickListener(v -> {
                if (!disableComments) {
                    callBack.onReplyClicked(feed);
                }
            });

            this.binding.commentsCountTextView.setOnClickListener(v -> {
                if (!disableComments) {
                    callBack.onReplyClicked(feed);
                }
            });
        }

    }


    /**
     * The liked state tints text and icon with colorPrimary, resolved from each view's theme;
     * otherwise both use the gray color resource. SRC_IN paints the icon's opaque pixels in that
     * color.
     */
    protected void updateLikeUiState(boolean isLikedByCurrentUser, int likesCount) {

        if (isLikedByCurrentUser) {
            this.binding.likeText.setTextColor(MaterialColors.getColor(this.binding.likeText, R.attr.colorPrimary));
            this.binding.likeIcon.setColorFilter(MaterialColors.getColor(this.binding.likeIcon, R.attr.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            this.binding.likeText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            this.binding.likeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
        }

        // Only a count of exactly 1 uses the singular string. Any other value, including 0, is
        // inserted as text into the formatted string; for example, 5 becomes the argument "5".
        if (likesCount == 1) {
            this.binding.likesCountTextView.setText(getContext().getString(R.string.one_like));
        } else {
            this.binding.likesCountTextView.setText(getContext().getString(R.string.v1_likes, String.valueOf(likesCount)));
        }
    }


    protected void updateCommentsUiState(int commentsCount) {
        // Comment counts are ignored until setupView has received a non-null feed.
        if (this.feed != null) {
            if (commentsCount == 1) {
                this.binding.commentsCountTextView.setText(getContext().getString(R.string.one_comment));
            } else {
                this.binding.commentsCountTextView.setText(getContext().getString(R.string.v1_comments, String.valueOf(commentsCount)));
            }
        }

    }

    /**
     * This replaces the comment-area listener installed by setupView, so the disableComments check
     * no longer applies there. The comments count label keeps its own listener. It must run after
     * setupView, or setupView will overwrite it.
     */
    public void onCommentClicked(Runnable action) {
        this.binding.commentContainer.setOnClickListener(v -> {
            action.run();
        });
    }



}
