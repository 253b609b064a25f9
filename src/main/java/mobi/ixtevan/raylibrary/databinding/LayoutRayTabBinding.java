/*
 * Binds the tab layout: a RelativeLayout root, also exposed as mainRl, over a CustomImageView
 * overlay and an FFTextView tab. inflate creates the tree and calls bind. bind casts the root,
 * finds overlay and tab by id, and throws naming the first one missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class LayoutRayTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final CustomImageView overlay;

  @NonNull
  public final FFTextView tab;

  private LayoutRayTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainRl,
      @NonNull CustomImageView overlay, @NonNull FFTextView tab) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.overlay = overlay;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below requires it non-null when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_ray_tab, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutRayTabBinding bind(@NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before overlay or tab is checked.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      // overlay is searched before tab, so when both are absent the message names overlay.
      id = R.id.overlay;
      CustomImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tab;
      FFTextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new LayoutRayTabBinding((RelativeLayout) rootView, mainRl, overlay, tab);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
