/*
 * Binds a layout whose root is itself a RayToolbar, with no child views to find. bind checks the
 * root for null and casts it, storing the same object as both rootView and toolbar.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class RayToolbarBinding implements ViewBinding {
  @NonNull
  private final RayToolbar rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RayToolbar toolbar;

  private RayToolbarBinding(@NonNull RayToolbar rootView, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RayToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static RayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.ray_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RayToolbarBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RayToolbar.
    RayToolbar toolbar = (RayToolbar) rootView;

    return new RayToolbarBinding((RayToolbar) rootView, toolbar);
  }
}
