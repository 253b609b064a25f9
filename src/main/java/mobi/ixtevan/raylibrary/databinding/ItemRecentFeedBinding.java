/*
 * Wraps a recent-feed item whose root view is itself a FeedPostView, without searching for
 * children. bind rejects a null view, casts the root, and keeps that one view as both the root and
 * feedPostView. inflate builds the layout detached, optionally adds it to the parent, and binds
 * it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView;

public final class ItemRecentFeedBinding implements ViewBinding {

    @NonNull private final FeedPostView rootView;

    @NonNull public final FeedPostView feedPostView;

    private ItemRecentFeedBinding(@NonNull FeedPostView rootView,
        @NonNull FeedPostView feedPostView) {

        this.rootView = rootView;

        this.feedPostView = feedPostView;
    }

    @Override
    @NonNull
    public FeedPostView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentFeedBinding bind(@NonNull View rootView) {
        // The null check comes first because a cast of null passes silently; this way a null view
        // fails with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a FeedPostView throws a ClassCastException here. rootView and
        // feedPostView are the same object.
        FeedPostView feedPostView = (FeedPostView) rootView;

        return new ItemRecentFeedBinding((FeedPostView) rootView, feedPostView);
    }
}
