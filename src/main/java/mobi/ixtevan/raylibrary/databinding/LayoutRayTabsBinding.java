/*
 * Binds the tabs layout. The inflate methods build its view tree and hand it to bind, which finds
 * the overlay image and the tabs container under the root and keeps them, with the root, in final
 * fields. bind either returns a binding with every field set or throws, naming the first ID it
 * could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class LayoutRayTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final CustomImageView overlay;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * Private, so each instance comes through bind after both child lookups have succeeded.
   */
  private LayoutRayTabsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainRl,
      @NonNull CustomImageView overlay, @NonNull LinearLayout tabsContainer) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.overlay = overlay;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRayTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRayTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because with true the inflater would return the
    // parent rather than the layout's root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_ray_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRayTabsBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for, so mainRl is the same object as rootView. A root of
    // another type fails here, before any lookup runs.
    RelativeLayout mainRl = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.overlay;
      CustomImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      return new LayoutRayTabsBinding((RelativeLayout) rootView, mainRl, overlay, tabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
