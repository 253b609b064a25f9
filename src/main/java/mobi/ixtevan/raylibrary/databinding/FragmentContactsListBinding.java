/*
 * Holds typed references to the fragment_contacts_list layout: a contacts RecyclerView, a search
 * bar made of a LinearLayout with back and search icons and an FFEditText, and a label, all under
 * a ConstraintLayout root. inflate builds the tree, adds it to the parent only on request and
 * passes it to bind. bind finds six children by id and throws with the resource name of the first
 * missing one. The constraintLayout field is not looked up; it is the root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentContactsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final ImageView imageViewSearchBack;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final FFEditText searchText;

    @NonNull
    public final FFTextView textViewLabel;

    private FragmentContactsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView contactsList,
            @NonNull ImageView imageViewSearchBack, @NonNull ImageView searchIcon,
            @NonNull LinearLayout searchLayout, @NonNull FFEditText searchText,
            @NonNull FFTextView textViewLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.contactsList = contactsList;
        this.imageViewSearchBack = imageViewSearchBack;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.textViewLabel = textViewLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsListBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        // id is set before each of the six lookups; for example, a layout with contactsList and
        // imageView_search_back but no searchIcon breaks out with id naming searchIcon, and the
        // remaining three are never searched.
        missingId: {
            id = R.id.contactsList;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }

            id = R.id.imageView_search_back;
            ImageView imageViewSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearchBack == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchText;
            FFEditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.textView_label;
            FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as constraintLayout, so getRoot and the
            // constraintLayout field return the same view.
            return new FragmentContactsListBinding(constraintLayout, constraintLayout, contactsList,
                    imageViewSearchBack, searchIcon, searchLayout, searchText, textViewLabel);
        }
        // Only reached through a break, when id still holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
