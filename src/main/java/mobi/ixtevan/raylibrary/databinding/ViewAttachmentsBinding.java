/*
 * Wraps the view_attachments layout, whose LinearLayout root is the only view it exposes, as both
 * getRoot() and attachmentsContainer. Both inflate overloads pass the inflated root to bind, which
 * performs no child lookups and so has no missing-view error.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

@SuppressWarnings("deprecation")
public final class ViewAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsContainer;

  private ViewAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsContainer) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentsBinding bind(@NonNull View rootView) {
    // Since no lookup dereferences rootView, a null argument would otherwise pass the casts
    // unnoticed; this check rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout attachmentsContainer = (LinearLayout) rootView;

    return new ViewAttachmentsBinding((LinearLayout) rootView, attachmentsContainer);
  }
}
