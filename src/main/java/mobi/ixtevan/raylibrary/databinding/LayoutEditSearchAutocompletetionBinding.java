/*
 * Binds a layout whose root is a single TextView, exposed both as the root and as text1. inflate
 * passes the inflated view to bind, which does no id lookups; it only checks for null and casts.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class LayoutEditSearchAutocompletetionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutEditSearchAutocompletetionBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_edit_search_autocompletetion, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding bind(@NonNull View rootView) {
    // With no children to search, there are only two ways to fail: a null view, reported as a
    // NullPointerException with the message rootView, and a root that is not a TextView, which
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same object.
    TextView text1 = (TextView) rootView;

    return new LayoutEditSearchAutocompletetionBinding((TextView) rootView, text1);
  }
}
