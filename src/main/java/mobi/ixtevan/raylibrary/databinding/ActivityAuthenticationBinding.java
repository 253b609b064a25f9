/*
 * Binds the activity_authentication layout, whose only bound view is its root FrameLayout, exposed
 * both through getRoot and as mainLayout. No child lookups are needed, so bind only checks for
 * null and casts.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  private ActivityAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws with the
    // parameter name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainLayout is the root itself and not a child, so it and getRoot return the same object.
    FrameLayout mainLayout = (FrameLayout) rootView;

    return new ActivityAuthenticationBinding((FrameLayout) rootView, mainLayout);
  }
}
