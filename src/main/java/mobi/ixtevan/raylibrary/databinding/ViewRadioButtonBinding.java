/*
 * Binds the view_radio_button layout: a ConstraintLayout root holding a single RadioButton,
 * exposed as a final field next to the root returned by getRoot. The inflate overloads build the
 * tree and defer to bind, which resolves that one child by ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonMaterial;

  private ViewRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonMaterial) {
    this.rootView = rootView;
    this.radioButtonMaterial = radioButtonMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned for binding. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioButtonBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed: a missing radio button throws at
    // once, with its resource name in the message.
    int id = R.id.radio_button_material;
    RadioButton radioButtonMaterial = ViewBindings.findChildViewById(rootView, id);
    if (radioButtonMaterial == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewRadioButtonBinding((ConstraintLayout) rootView, radioButtonMaterial);
  }
}
