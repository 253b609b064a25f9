/*
 * Holds typed references to the views of the fragment_connect layout, whose root is a
 * LinearLayout. inflate builds the tree without attaching it, adds it to the parent only on
 * request, then hands it to bind. bind looks up the pending-requests banner, the recycler and the
 * divider by id and fails with the resource name of the first one it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.connect.ui.customviews.PendingRequestsBannerView;

public final class FragmentConnectBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field is a child found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PendingRequestsBannerView pendingBannerView;

    @NonNull
    public final RecyclerWithLoaderView recycler;

    @NonNull
    public final MaterialDivider seperatorViewTitle;

    private FragmentConnectBinding(@NonNull LinearLayout rootView,
            @NonNull PendingRequestsBannerView pendingBannerView,
            @NonNull RecyclerWithLoaderView recycler,
            @NonNull MaterialDivider seperatorViewTitle) {
        this.rootView = rootView;
        this.pendingBannerView = pendingBannerView;
        this.recycler = recycler;
        this.seperatorViewTitle = seperatorViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true: the parent is still passed so
        // the root's layout params are built for it, and the add happens on the next line.
        View root = inflater.inflate(R.layout.fragment_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of the labeled block leaves
        // id naming the missing view; for example, if no recycler is found, the exception names
        // the recycler's resource.
        missingId: {
            id = R.id.pending_banner_view;
            PendingRequestsBannerView pendingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (pendingBannerView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.seperator_view_title;
            MaterialDivider seperatorViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (seperatorViewTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root view is not a LinearLayout.
            return new FragmentConnectBinding((LinearLayout) rootView, pendingBannerView, recycler,
                    seperatorViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
