/*
 * Wraps the views of the select_location_google_map_fragment layout: a ConstraintLayout root
 * holding two FragmentContainerViews, a MaterialButton, a ProgressBar, a MaterialCardView with an
 * image inside, and a RayToolbar. Each is exposed through a final field, so callers skip repeated
 * lookups. Both inflate overloads end in bind, which resolves the seven children by id in a fixed
 * order. It builds an instance through the private constructor only when all seven are found. If
 * any id is absent, binding stops with an exception that names that id, so removing or renaming a
 * view in the layout fails at bind time.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class SelectLocationGoogleMapFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView autocompleteContainer;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final MaterialCardView mapSnapshotCard;

  @NonNull
  public final AppCompatImageView snapshotImage;

  @NonNull
  public final RayToolbar toolbar;

  private SelectLocationGoogleMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView autocompleteContainer,
      @NonNull MaterialButton confirmButton, @NonNull ProgressBar loader,
      @NonNull FragmentContainerView mapContainer, @NonNull MaterialCardView mapSnapshotCard,
      @NonNull AppCompatImageView snapshotImage, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.autocompleteContainer = autocompleteContainer;
    this.confirmButton = confirmButton;
    this.loader = loader;
    this.mapContainer = mapContainer;
    this.mapSnapshotCard = mapSnapshotCard;
    this.snapshotImage = snapshotImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root
    // element's layout_* attributes are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams for the root; the
    // false flag stops it attaching, and the explicit addView below does that step instead.
    View root = inflater.inflate(R.layout.select_location_google_map_fragment, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw
    // NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationGoogleMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds exactly the id that
    // failed; e.g. with both confirm_button and loader absent, the confirm_button check fails
    // first and only it is reported.
    missingId: {
      id = R.id.autocomplete_container;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, so binding a leaf view fails on this first lookup.
      FragmentContainerView autocompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_snapshot_card;
      MaterialCardView mapSnapshotCard = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshotCard == null) {
        break missingId;
      }

      id = R.id.snapshot_image;
      AppCompatImageView snapshotImage = ViewBindings.findChildViewById(rootView, id);
      if (snapshotImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all seven children were found.
      return new SelectLocationGoogleMapFragmentBinding((ConstraintLayout) rootView,
          autocompleteContainer, confirmButton, loader, mapContainer, mapSnapshotCard,
          snapshotImage, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the missing
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
