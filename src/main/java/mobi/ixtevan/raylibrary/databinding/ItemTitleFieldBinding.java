/*
 * Wraps the item_title_field layout, whose root is itself a single FFTextView. bind stores that
 * one view twice, as the root and as textViewTitle, so getRoot and the field always refer to the
 * same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemTitleFieldBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final FFTextView textViewTitle;

  private ItemTitleFieldBinding(@NonNull FFTextView rootView, @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view starts out without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the title view itself is returned, and it is added to parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.item_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleFieldBinding bind(@NonNull View rootView) {
    // No child lookup happens in this method, so a null root is the only case it reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an FFTextView, or this cast throws ClassCastException.
    FFTextView textViewTitle = (FFTextView) rootView;

    return new ItemTitleFieldBinding((FFTextView) rootView, textViewTitle);
  }
}
