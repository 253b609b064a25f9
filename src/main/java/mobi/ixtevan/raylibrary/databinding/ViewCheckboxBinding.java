/*
 * Wraps a checkbox layout whose only exposed view is its own ConstraintLayout root. bind performs
 * no child lookups and simply casts the view it is given.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkboxMaterial;

  private ViewCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxMaterial) {
    this.rootView = rootView;
    this.checkboxMaterial = checkboxMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookups below, this is the only check on the input. A null view fails here
    // with an exception whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkboxMaterial and the root are the same object, so getRoot() and checkboxMaterial return
    // one view. A root of another type throws ClassCastException.
    ConstraintLayout checkboxMaterial = (ConstraintLayout) rootView;

    return new ViewCheckboxBinding((ConstraintLayout) rootView, checkboxMaterial);
  }
}
