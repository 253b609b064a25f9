/*
 * Binds fragment_unit_building to typed fields on a ConstraintLayout root. It covers two
 * FFButtons, text views, an image slider, a MapView, four TitleWithActionsView sections and a
 * RayToolbar. Both inflate overloads hand the inflated root to bind. bind looks up the thirteen
 * children in a fixed order and calls the private constructor only when every one was found. The
 * toolbar is looked up directly as a RayToolbar view, so no nested binding is created for it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public final class FragmentUnitBuildingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so the layout root must
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TitleWithActionsView attachmentsContainer;

  @NonNull
  public final FFButton btnRequestViewing;

  @NonNull
  public final FFButton btnReserve;

  @NonNull
  public final TextView buildingAddress;

  @NonNull
  public final TitleWithActionsView buildingInfo;

  @NonNull
  public final ImageSliderView imagesSliderView;

  @NonNull
  public final ConstraintLayout locationContainer;

  /**
   * Only a reference is held. Nothing in this class forwards lifecycle calls to the map view,
   * which the Maps SDK expects its host to do.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleWithActionsView pricingContainer;

  @NonNull
  public final TextView title;

  /**
   * Held as the toolbar view itself, so its API is used directly rather than through a nested
   * binding.
   */
  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TitleWithActionsView unitInfo;

  /**
   * Private, so only bind creates instances, and only once all thirteen views were found.
   */
  private FragmentUnitBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull TitleWithActionsView attachmentsContainer,
      @NonNull FFButton btnRequestViewing, @NonNull FFButton btnReserve,
      @NonNull TextView buildingAddress, @NonNull TitleWithActionsView buildingInfo,
      @NonNull ImageSliderView imagesSliderView, @NonNull ConstraintLayout locationContainer,
      @NonNull MapView mapView, @NonNull TitleWithActionsView pricingContainer,
      @NonNull TextView title, @NonNull RayToolbar toolbar,
      @NonNull TitleWithActionsView unitInfo) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.attachmentsContainer = attachmentsContainer;
    this.btnRequestViewing = btnRequestViewing;
    this.btnReserve = btnReserve;
    this.buildingAddress = buildingAddress;
    this.buildingInfo = buildingInfo;
    this.imagesSliderView = imagesSliderView;
    this.locationContainer = locationContainer;
    this.mapView = mapView;
    this.pricingContainer = pricingContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.unitInfo = unitInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams, but false for attachToRoot keeps the returned view the
   * layout root that bind casts. When attachToParent is true the root is added afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentUnitBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first, so a failed check can report which view is missing. Example:
   * if actionsContainer, attachmentsContainer and btnRequestViewing exist but btnReserve does not,
   * id holds R.id.btnReserve at the break. The remaining nine views are not searched, and the
   * exception names btnReserve.
   */
  @NonNull
  public static FragmentUnitBuildingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentsContainer;
      TitleWithActionsView attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.btnRequestViewing;
      FFButton btnRequestViewing = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestViewing == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      FFButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.buildingAddress;
      TextView buildingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buildingAddress == null) {
        break missingId;
      }

      id = R.id.buildingInfo;
      TitleWithActionsView buildingInfo = ViewBindings.findChildViewById(rootView, id);
      if (buildingInfo == null) {
        break missingId;
      }

      id = R.id.imagesSliderView;
      ImageSliderView imagesSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imagesSliderView == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pricingContainer;
      TitleWithActionsView pricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The target type is RayToolbar, so the found view is used directly with no nested binding.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitInfo;
      TitleWithActionsView unitInfo = ViewBindings.findChildViewById(rootView, id);
      if (unitInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast is where a root of another
      // class would fail.
      return new FragmentUnitBuildingBinding((ConstraintLayout) rootView, actionsContainer,
          attachmentsContainer, btnRequestViewing, btnReserve, buildingAddress, buildingInfo,
          imagesSliderView, locationContainer, mapView, pricingContainer, title, toolbar, unitInfo);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives it as
    // package:type/entry, and the exception propagates out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
