/*
 * Holds references to a recents section header: a constraint-layout root with a single title text
 * view. inflate builds the layout detached, attaches it to the parent only when asked, and passes
 * it to bind. bind looks the title up by id and throws a NullPointerException naming that id if it
 * is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemRecentsSectionTitleBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView sectionTitle;

    private ItemRecentsSectionTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView sectionTitle) {

        this.rootView = rootView;

        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the header's XML layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the header view rather than the parent, so bind always
        // searches the header.
        View root = inflater.inflate(R.layout.item_recents_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentsSectionTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.section_title;
            // The title is the only required child, so it is the only id that can appear in the
            // error.
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root that is not a ConstraintLayout throws a
            // ClassCastException.
            return new ItemRecentsSectionTitleBinding((ConstraintLayout) rootView, sectionTitle);
        }
        // getResourceName turns the section title's numeric id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
