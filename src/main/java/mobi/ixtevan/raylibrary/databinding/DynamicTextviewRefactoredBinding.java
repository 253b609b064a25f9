/*
 * Binds the dynamic_textview_refactored layout, holding a TextInputLayout container and a
 * TextInputEditText. The inflate overloads inflate detached and forward the root to bind. bind
 * resolves container and then text_input, and returns a binding only when both exist under a
 * ConstraintLayout root; otherwise it throws.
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
 * A ViewBinding implementation for the {@code dynamic_textview_refactored} layout file.
 */
@SuppressWarnings("PMD")
public final class DynamicTextviewRefactoredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final references fixed at bind time; they keep pointing at the views found then.
     */
    @NonNull
    public final TextInputLayout container;

    @NonNull
    public final TextInputEditText textInput;

    private DynamicTextviewRefactoredBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout container, @NonNull TextInputEditText textInput) {
        this.rootView = rootView;
        this.container = container;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicTextviewRefactoredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicTextviewRefactoredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is forced false keeps the parent's layout params without
        // adding the root. The optional addView follows and throws if parent is null.
        View root = inflater.inflate(R.layout.dynamic_textview_refactored, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicTextviewRefactoredBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the lookup that failed: container if the container is absent,
        // otherwise text_input. That id's resource name goes into the message.
        missingId: {
            id = R.id.container;
            TextInputLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.text_input;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            return new DynamicTextviewRefactoredBinding((ConstraintLayout) rootView, container,
                    textInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
