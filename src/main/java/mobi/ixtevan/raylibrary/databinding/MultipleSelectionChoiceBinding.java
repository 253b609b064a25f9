/*
 * Binds the multiple_selection_choice layout, keeping only its ConstraintLayout root. No child is
 * exposed, so bind does no lookups and succeeds for any non-null ConstraintLayout.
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

public final class MultipleSelectionChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultipleSelectionChoiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleSelectionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_selection_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSelectionChoiceBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new MultipleSelectionChoiceBinding((ConstraintLayout) rootView);
  }
}
