/*
 * Wraps the view_loader layout in a holder whose only bound view is the FrameLayout root itself.
 * The inflate overloads build the tree and pass it to bind, which needs no child lookups.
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

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vLoader;

  private ViewLoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vLoader) {
    this.rootView = rootView;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    // bind does no lookup that would fail on a null root, so this check makes a null argument fail
    // early, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vLoader is the root itself, so vLoader and getRoot return the same FrameLayout; a root of
    // another type throws ClassCastException.
    FrameLayout vLoader = (FrameLayout) rootView;

    return new ViewLoaderBinding((FrameLayout) rootView, vLoader);
  }
}
