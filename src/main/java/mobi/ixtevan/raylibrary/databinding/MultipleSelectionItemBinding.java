/*
 * Binds the multiple_selection_item layout, whose root is a MaterialCheckBox, and exposes that
 * same view twice: as getRoot and as checkBox.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import mobi.ixtevan.raylibrary.R;

public final class MultipleSelectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * Refers to the very object held in rootView, so state set through either reference, such as
   * checked status, is shared.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  private MultipleSelectionItemBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSelectionItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made because the checkbox is the root; a root of another type throws
    // ClassCastException at this cast.
    MaterialCheckBox checkBox = (MaterialCheckBox) rootView;
    return new MultipleSelectionItemBinding((MaterialCheckBox) rootView, checkBox);
  }
}
