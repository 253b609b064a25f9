/*
 * Binds the dynamic_location_view layout, exposing its outlined TextInputLayout and the
 * TextInputEditText beside it as final fields. The static inflate overloads create the tree and
 * delegate to bind, which also works on a view inflated elsewhere. bind requires both children
 * plus a ConstraintLayout root, and any miss ends in a NullPointerException naming the absent id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;

/**
 * A ViewBinding implementation for the {@code dynamic_location_view} layout file.
 */
@SuppressWarnings("PMD")
public final class DynamicLocationViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText editTextSection;

    @NonNull
    public final TextInputLayout outlinedContainer;

    private DynamicLocationViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText editTextSection,
            @NonNull TextInputLayout outlinedContainer) {
        this.rootView = rootView;
        this.editTextSection = editTextSection;
        this.outlinedContainer = outlinedContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicLocationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is inflated detached with
        // the parent's layout params and added afterwards only if asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dynamic_location_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicLocationViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run edit_text_section first, then outlined_container. If both are absent the
        // break happens at the first, so only edit_text_section appears in the message.
        missingId: {
            id = R.id.edit_text_section;
            TextInputEditText editTextSection = ViewBindings.findChildViewById(rootView, id);
            if (editTextSection == null) {
                break missingId;
            }

            id = R.id.outlined_container;
            TextInputLayout outlinedContainer = ViewBindings.findChildViewById(rootView, id);
            if (outlinedContainer == null) {
                break missingId;
            }

            // A root of another type makes this cast throw ClassCastException even when both
            // children were found.
            return new DynamicLocationViewBinding((ConstraintLayout) rootView, editTextSection,
                    outlinedContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
