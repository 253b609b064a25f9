/*
 * Binds the empty layout, which exposes no child views, only its LinearLayout root. inflate builds
 * it and calls bind, which just wraps the root after a null check.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

/**
 * A ViewBinding implementation for the {@code empty} layout file.
 */
@SuppressWarnings("PMD")
public final class EmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the inflater never attaches; addView does, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, the only checks are this explicit null test and the
     * LinearLayout cast. The annotation suppression keeps the NonNull parameter's null test from
     * being flagged as constant.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static EmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyBinding((LinearLayout) rootView);
    }
}
