/*
 * Holds typed references to the fragment_connect_pending layout: a recycler, a divider and a
 * RayToolbar under a ConstraintLayout root. inflate builds the tree, adds it to the parent only on
 * request and passes it to bind. bind looks each child up by id in a fixed order and throws with
 * the resource name of the first one missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentConnectPendingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerWithLoaderView recycler;

    @NonNull
    public final MaterialDivider seperatorView;

    @NonNull
    public final RayToolbar toolbar;

    private FragmentConnectPendingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerWithLoaderView recycler, @NonNull MaterialDivider seperatorView,
            @NonNull RayToolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.seperatorView = seperatorView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so bind always receives the layout's own root;
        // inflating with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_connect_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectPendingBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break exits with the id that failed; with the
        // recycler present but no divider, the message names seperator_view and the toolbar is
        // never searched.
        missingId: {
            id = R.id.recycler;
            RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.seperator_view;
            MaterialDivider seperatorView = ViewBindings.findChildViewById(rootView, id);
            if (seperatorView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached once all three children are found, so a returned binding never holds a
            // null field.
            return new FragmentConnectPendingBinding((ConstraintLayout) rootView, recycler,
                    seperatorView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
