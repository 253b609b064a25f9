/*
 * Holds a typed reference to the single required child of the fragment_connect_chat_list layout, a
 * RecyclerWithLoaderView under a ConstraintLayout root. inflate creates the tree and may add it to
 * the parent, and bind looks the recycler up by id, throwing with its resource name if it is
 * absent.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;

public final class FragmentConnectChatListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerWithLoaderView recycler;

    private FragmentConnectChatListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerWithLoaderView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it is done by hand below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_connect_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectChatListBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labeled block can only exit early on the recycler, so any exception
        // from here names that id.
        missingId: {
            id = R.id.recycler;
            RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type fails with
            // ClassCastException.
            return new FragmentConnectChatListBinding((ConstraintLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
