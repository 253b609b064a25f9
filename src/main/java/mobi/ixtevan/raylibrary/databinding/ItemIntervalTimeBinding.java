/*
 * Binds the item_interval_time layout, whose only view is an FFTextView that serves as both the
 * root and the textViewIntervalTime field. inflate feeds bind, which needs no child lookups. It
 * can therefore fail only on a null view or on a root of another type.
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

public final class ItemIntervalTimeBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  /**
   * Alias of the root view, kept under its own name.
   */
  @NonNull
  public final FFTextView textViewIntervalTime;

  private ItemIntervalTimeBinding(@NonNull FFTextView rootView,
      @NonNull FFTextView textViewIntervalTime) {
    this.rootView = rootView;
    this.textViewIntervalTime = textViewIntervalTime;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interval_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalTimeBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null view would yield a holder whose fields
    // are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FFTextView textViewIntervalTime = (FFTextView) rootView;

    return new ItemIntervalTimeBinding((FFTextView) rootView, textViewIntervalTime);
  }
}
