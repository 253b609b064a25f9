/*
 * Binds the leave request header layout, whose root view is itself the FFTextView title. There are
 * no child lookups: getRoot and textViewTitle return the same object.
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

public final class LeaveRequestHeaderBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView textViewTitle;

  private LeaveRequestHeaderBinding(@NonNull FFTextView rootView,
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
  public static LeaveRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // NonNull fields are null. This check fails first instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title; a root of any other type fails this cast with
    // ClassCastException.
    FFTextView textViewTitle = (FFTextView) rootView;

    return new LeaveRequestHeaderBinding((FFTextView) rootView, textViewTitle);
  }
}
