/*
 * Wraps the lease-management layout, whose root is a single FrameLayout and which has no children
 * looked up by id. inflate inflates R.layout.activity_lease_management, optionally attaches it,
 * and bind casts the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityLeaseManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityLeaseManagementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching, when asked for, is
    // done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lease_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseManagementBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below silently, so it is rejected here with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child found by id, so container and getRoot() are the
    // same FrameLayout. A root of another type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityLeaseManagementBinding((FrameLayout) rootView, container);
  }
}
