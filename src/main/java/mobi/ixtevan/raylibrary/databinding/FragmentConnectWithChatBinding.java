/*
 * Holds typed references to the fragment_connect_with_chat layout: a ViewPager2 and a TabLayout, a
 * divider and a RayToolbar, all under a ConstraintLayout root. inflate builds the tree, optionally
 * adds it to the parent and calls bind. bind searches for each child by id and throws with the
 * resource name of the first missing view. The pager and tabs are exposed separately, and nothing
 * here links them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentConnectWithChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 connectWithChatPager;

    @NonNull
    public final TabLayout connectWithChatTabs;

    @NonNull
    public final MaterialDivider seperatorView;

    @NonNull
    public final RayToolbar toolbar;

    private FragmentConnectWithChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 connectWithChatPager, @NonNull TabLayout connectWithChatTabs,
            @NonNull MaterialDivider seperatorView, @NonNull RayToolbar toolbar) {
        this.rootView = rootView;
        this.connectWithChatPager = connectWithChatPager;
        this.connectWithChatTabs = connectWithChatTabs;
        this.seperatorView = seperatorView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectWithChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectWithChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root, which bind needs; with
        // true it would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_connect_with_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectWithChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run pager, tabs, divider, toolbar, and id always holds the one being searched;
        // for example, a layout lacking only the toolbar fails after the other three are found,
        // with the message naming the toolbar id.
        missingId: {
            id = R.id.connect_with_chat_pager;
            ViewPager2 connectWithChatPager = ViewBindings.findChildViewById(rootView, id);
            if (connectWithChatPager == null) {
                break missingId;
            }

            id = R.id.connect_with_chat_tabs;
            TabLayout connectWithChatTabs = ViewBindings.findChildViewById(rootView, id);
            if (connectWithChatTabs == null) {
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

            // Reached only when all four children exist, so every field of the binding is
            // non-null; the root cast throws ClassCastException for a root of another type.
            return new FragmentConnectWithChatBinding((ConstraintLayout) rootView,
                    connectWithChatPager, connectWithChatTabs, seperatorView, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
