/*
 * Wraps an item whose root view is itself a RecentItemView, so binding needs no child lookups.
 * bind checks for null, casts the root, and stores it both as the root and as recentItemView.
 * inflate builds the recent item layout detached, adds it to the parent if asked, then binds it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem.RecentItemView;

public final class ItemRecentBinding implements ViewBinding {

    @NonNull private final RecentItemView rootView;

    @NonNull public final RecentItemView recentItemView;

    private ItemRecentBinding(@NonNull RecentItemView rootView,
        @NonNull RecentItemView recentItemView) {

        this.rootView = rootView;

        this.recentItemView = recentItemView;
    }

    @Override
    @NonNull
    public RecentItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException labelled rootView, because casting null
        // would not fail on its own.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException. Both fields then hold the
        // same view.
        RecentItemView recentItemView = (RecentItemView) rootView;

        return new ItemRecentBinding((RecentItemView) rootView, recentItemView);
    }
}
