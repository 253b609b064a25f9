/*
 * Binds the zoom screen: a toolbar and a TouchImageView under a ConstraintLayout root. inflate
 * builds the tree from R.layout.activity_zoom, and bind resolves the toolbar first, wrapping it in
 * RayToolbarBinding, then touch_image_view. A missing view raises a NullPointerException naming
 * the first absent id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.TouchImageView;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Looked up with the TouchImageView type; a view with this id of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TouchImageView touchImageView;

  private ActivityZoomBinding(@NonNull ConstraintLayout rootView, @NonNull RayToolbarBinding toolbar,
      @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Only two checks. If neither view is present, the message names toolbar because it is tested
    // first.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.touch_image_view;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ActivityZoomBinding((ConstraintLayout) rootView, binding_toolbar, touchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
