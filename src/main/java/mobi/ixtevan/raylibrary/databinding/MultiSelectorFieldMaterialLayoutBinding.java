/*
 * Binds the multi_selector_field_material_layout layout, exposing its ConstraintLayout root, a
 * TextInputLayout and a TextInputEditText. Each inflate path ends in bind, which looks both views
 * up by id under the root. The binding is built only when both are found; otherwise a
 * NullPointerException carries the missing view's resource name. Instances keep final references
 * into one inflated tree.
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

public final class MultiSelectorFieldMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout multiSelectorInput;

  @NonNull
  public final TextInputEditText multiSelectorText;

  private MultiSelectorFieldMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout multiSelectorInput,
      @NonNull TextInputEditText multiSelectorText) {
    this.rootView = rootView;
    this.multiSelectorInput = multiSelectorInput;
    this.multiSelectorText = multiSelectorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectorFieldMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller must place getRoot into a hierarchy before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectorFieldMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_selector_field_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectorFieldMaterialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The container is looked up before the edit text, so a layout missing both reports
      // multi_selector_input.
      id = R.id.multi_selector_input;
      TextInputLayout multiSelectorInput = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorInput == null) {
        break missingId;
      }

      id = R.id.multi_selector_text;
      TextInputEditText multiSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorText == null) {
        break missingId;
      }

      return new MultiSelectorFieldMaterialLayoutBinding((ConstraintLayout) rootView,
          multiSelectorInput, multiSelectorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat never receives null here, since getResourceName returns a name or throws for an
    // unknown id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
