/*
 * Binds the dynamic_time_picker layout, pairing the select_time_input layout with the
 * select_time_text edit text. Both inflate overloads always route through bind, so inflation and
 * direct binding share the same required-child checks. They also share the same
 * NullPointerException on a missing id.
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
 * A ViewBinding implementation for the {@code dynamic_time_picker} layout file.
 */
@SuppressWarnings("PMD")
public final class DynamicTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout selectTimeInput;

    @NonNull
    public final TextInputEditText selectTimeText;

    private DynamicTimePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout selectTimeInput, @NonNull TextInputEditText selectTimeText) {
        this.rootView = rootView;
        this.selectTimeInput = selectTimeInput;
        this.selectTimeText = selectTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so attaching happens only through addView below,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dynamic_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order. The first null lookup breaks with id set to that view's id,
        // and getResourceName below turns it into the readable name used in the message.
        missingId: {
            id = R.id.select_time_input;
            TextInputLayout selectTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeInput == null) {
                break missingId;
            }

            id = R.id.select_time_text;
            TextInputEditText selectTimeText = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new DynamicTimePickerBinding((ConstraintLayout) rootView, selectTimeInput,
                    selectTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
