/*
 * Binds the views of the fragment_marketplace_requests layout to one object whose public fields
 * give direct access to two ConstraintLayout rows, two arrow images, two dividers and a toolbar.
 * Callers either inflate the layout through an inflate method, and every inflate path ends in
 * bind, or they pass an already inflated view to bind. bind finds every child view once, so
 * reading a field later costs no further lookup. If any view is absent, bind throws an exception
 * that names the first absent ID instead of returning a partly filled object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentMarketplaceRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnMyBookings;

  @NonNull
  public final ConstraintLayout btnMyViewingRequests;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final ImageView forwardArrow2;

  @NonNull
  public final MaterialDivider separator1;

  @NonNull
  public final MaterialDivider separator2;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Private, so in the shown code instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMarketplaceRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMyBookings, @NonNull ConstraintLayout btnMyViewingRequests,
      @NonNull ImageView forwardArrow, @NonNull ImageView forwardArrow2,
      @NonNull MaterialDivider separator1, @NonNull MaterialDivider separator2,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnMyBookings = btnMyBookings;
    this.btnMyViewingRequests = btnMyViewingRequests;
    this.forwardArrow = forwardArrow;
    this.forwardArrow2 = forwardArrow2;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_marketplace_requests, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found. For example, a layout without btnMyViewingRequests breaks at the second check
    // with id set to R.id.btnMyViewingRequests.
    missingId: {
      id = R.id.btnMyBookings;
      ConstraintLayout btnMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (btnMyBookings == null) {
        break missingId;
      }

      id = R.id.btnMyViewingRequests;
      ConstraintLayout btnMyViewingRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnMyViewingRequests == null) {
        break missingId;
      }

      id = R.id.forwardArrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.forwardArrow2;
      ImageView forwardArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow2 == null) {
        break missingId;
      }

      id = R.id.separator1;
      MaterialDivider separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      MaterialDivider separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A root of any other type
      // fails here with ClassCastException.
      return new FragmentMarketplaceRequestsBinding((ConstraintLayout) rootView, btnMyBookings,
          btnMyViewingRequests, forwardArrow, forwardArrow2, separator1, separator2, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
