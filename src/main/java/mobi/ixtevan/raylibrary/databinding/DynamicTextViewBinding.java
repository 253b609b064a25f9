/*
 * Wraps the dynamic_text_view layout, whose only required child is a single TextView. inflate
 * builds the tree and calls bind, which either returns a binding holding the root and that
 * TextView or throws naming the missing id.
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

/**
 * A ViewBinding implementation for the {@code dynamic_text_view} layout file.
 */
@SuppressWarnings("PMD")
public final class DynamicTextViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    private DynamicTextViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params but the inflater never attaches; addView below does
        // that only when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicTextViewBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block: the null check throws directly, turning the id
        // into its resource name for the message.
        int id = R.id.text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new DynamicTextViewBinding((ConstraintLayout) rootView, textView);
    }
}
