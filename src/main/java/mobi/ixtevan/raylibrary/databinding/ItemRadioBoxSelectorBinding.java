/*
 * Holds direct references to a selector row whose constraint-layout root contains a material
 * checkbox and a material radio button. inflate builds the layout detached, adds it to the parent
 * on request, and hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import mobi.ixtevan.raylibrary.R;

public final class ItemRadioBoxSelectorBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;

    @NonNull public final MaterialCheckBox checkbox;

    @NonNull public final MaterialRadioButton radioButton;

    private ItemRadioBoxSelectorBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialCheckBox checkbox, @NonNull MaterialRadioButton radioButton) {

        this.rootView = rootView;

        this.checkbox = checkbox;

        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioBoxSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's declared layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioBoxSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the row itself, so bind searches the right view whether
        // or not it is then added to the parent.
        View root = inflater.inflate(R.layout.item_radio_box_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioBoxSelectorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.checkbox;
            // The checkbox is looked up first, so if both views are missing the error names the
            // checkbox.
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.radio_button;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout fails here
            // with a ClassCastException.
            return new ItemRadioBoxSelectorBinding((ConstraintLayout) rootView, checkbox,
                radioButton);
        }
        // id holds the failed lookup's value, and getResourceName turns it into its readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
