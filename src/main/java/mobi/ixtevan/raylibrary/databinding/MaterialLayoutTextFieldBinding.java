/*
 * Binds the material_layout_text_field layout, exposing its ConstraintLayout root, the
 * TextInputLayout container and the TextInputEditText inside it. The one-argument inflate
 * delegates with no parent. The three-argument inflate inflates, optionally attaches, then hands
 * the root to bind, which finds both children by id and fails fast if either is absent. Fields are
 * final, so one binding stays tied to one inflated tree.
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

public final class MaterialLayoutTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextSection;

  @NonNull
  public final TextInputLayout outlinedContainer;

  private MaterialLayoutTextFieldBinding(@NonNull ConstraintLayout rootView,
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
  public static MaterialLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no parent-derived layout params, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_layout_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialLayoutTextFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The edit text is checked before its container, so a layout missing both reports the edit
      // text's id.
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

      return new MaterialLayoutTextFieldBinding((ConstraintLayout) rootView, editTextSection,
          outlinedContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
