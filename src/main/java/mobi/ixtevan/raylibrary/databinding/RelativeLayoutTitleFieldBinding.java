/*
 * Wraps a layout whose root is itself the title FFTextView. inflate builds it, and bind only casts
 * the root, with no child lookups, so textViewTitle and getRoot return the same object.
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

public final class RelativeLayoutTitleFieldBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView textViewTitle;

  private RelativeLayoutTitleFieldBinding(@NonNull FFTextView rootView,
      @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for its layout params. The check below
    // then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.relative_layout_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure reported by message. It
    // is signalled here instead of through a missing-id lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an FFTextView.
    FFTextView textViewTitle = (FFTextView) rootView;

    return new RelativeLayoutTitleFieldBinding((FFTextView) rootView, textViewTitle);
  }
}
