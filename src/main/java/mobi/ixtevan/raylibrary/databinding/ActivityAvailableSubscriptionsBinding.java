/*
 * Binds the activity_available_subscriptions layout, which consists of one FrameLayout exposed
 * both as the root and as container. inflate loads it unattached, attaches it on request and calls
 * bind, which only guards against null and casts.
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

public final class ActivityAvailableSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAvailableSubscriptionsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityAvailableSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_available_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableSubscriptionsBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException labelled rootView, because the @NonNull
    // annotation alone is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the container, so content added to container goes straight into the
    // root with no child view in between.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityAvailableSubscriptionsBinding((FrameLayout) rootView, container);
  }
}
