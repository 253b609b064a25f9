/*
 * Binds the media picker layout, whose only referenced view is its RelativeLayout root. inflate
 * builds R.layout.activity_ray_media_picker, optionally adds it to a parent, and bind wraps the
 * root without any lookup by ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityRayMediaPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root as both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMediaPicker;

  private ActivityRayMediaPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutMediaPicker) {
    this.rootView = rootView;
    this.relativeLayoutMediaPicker = relativeLayoutMediaPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ray_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayMediaPickerBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs here that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout; both fields share this one
    // cast view.
    RelativeLayout relativeLayoutMediaPicker = (RelativeLayout) rootView;
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    return new ActivityRayMediaPickerBinding(rootView_, relativeLayoutMediaPicker);
  }
}
