/*
 * Typed view holder for the action_center_bottom_sheet layout, whose root is a CoordinatorLayout.
 * It holds the sheet's buttons, two recycler views, progress bar, text views and the layouts for
 * the no-access-point, no-pinned and permission states. bind finds each child by ID in a fixed
 * order and stops at the first one that is missing. The segmented valet parking section is wrapped
 * in its own nested binding. inflate only builds the view tree and hands its root to bind, so both
 * ways of creating an instance pass the same checks.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;

public final class ActionCenterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton accessCode;

  @NonNull
  public final RecyclerView availableDoorsRecycler;

  @NonNull
  public final Barrier barrier;

  /**
   * This is not looked up by ID; it is the root view cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TextView doorAccess;

  @NonNull
  public final MaterialButton grantWifi;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noAccessPointLayout;

  @NonNull
  public final TextView noAccessPointsText;

  @NonNull
  public final ConstraintLayout noPinnedAccessPointsLayout;

  @NonNull
  public final ImageView permissionInformationImage;

  @NonNull
  public final TextView permissionInformationText;

  @NonNull
  public final ConstraintLayout permissionsGrantLayout;

  @NonNull
  public final TextView pinDoorsFirstText;

  @NonNull
  public final TextView pinDoorsSecondText;

  @NonNull
  public final RecyclerView pinnedDoorsRecycler;

  @NonNull
  public final TextView valetParking;

  /**
   * This is the binding of the included segmented-buttons layout, built from the view found under
   * valet_parking_component.
   */
  @NonNull
  public final SegmentedButtonsVerticalIconsBinding valetParkingComponent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActionCenterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton accessCode, @NonNull RecyclerView availableDoorsRecycler,
      @NonNull Barrier barrier, @NonNull CoordinatorLayout contentLayout, @NonNull TextView doorAccess,
      @NonNull MaterialButton grantWifi, @NonNull BottomSheetDragHandleView handle,
      @NonNull ProgressBar loadingProgress, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout noAccessPointLayout, @NonNull TextView noAccessPointsText,
      @NonNull ConstraintLayout noPinnedAccessPointsLayout,
      @NonNull ImageView permissionInformationImage, @NonNull TextView permissionInformationText,
      @NonNull ConstraintLayout permissionsGrantLayout, @NonNull TextView pinDoorsFirstText,
      @NonNull TextView pinDoorsSecondText, @NonNull RecyclerView pinnedDoorsRecycler,
      @NonNull TextView valetParking,
      @NonNull SegmentedButtonsVerticalIconsBinding valetParkingComponent) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.availableDoorsRecycler = availableDoorsRecycler;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.doorAccess = doorAccess;
    this.grantWifi = grantWifi;
    this.handle = handle;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.noAccessPointLayout = noAccessPointLayout;
    this.noAccessPointsText = noAccessPointsText;
    this.noPinnedAccessPointsLayout = noPinnedAccessPointsLayout;
    this.permissionInformationImage = permissionInformationImage;
    this.permissionInformationText = permissionInformationText;
    this.permissionsGrantLayout = permissionsGrantLayout;
    this.pinDoorsFirstText = pinDoorsFirstText;
    this.pinDoorsSecondText = pinDoorsSecondText;
    this.pinnedDoorsRecycler = pinnedDoorsRecycler;
    this.valetParking = valetParking;
    this.valetParkingComponent = valetParkingComponent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and false, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root and layout params. The root is added
    // to the parent by hand only when the caller asks, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.action_center_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCenterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for failures: each break leaves id holding the ID
    // that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.access_code;
      MaterialButton accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.available_doors_recycler;
      RecyclerView availableDoorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availableDoorsRecycler == null) {
        break missingId;
      }

      // A Barrier is a helper placed in the layout, but it still needs an ID here and counts as
      // required like any visible child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This step cannot fail with a missing ID. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout, before any later lookups run.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.door_access;
      TextView doorAccess = ViewBindings.findChildViewById(rootView, id);
      if (doorAccess == null) {
        break missingId;
      }

      id = R.id.grant_wifi;
      MaterialButton grantWifi = ViewBindings.findChildViewById(rootView, id);
      if (grantWifi == null) {
        break missingId;
      }

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_access_point_layout;
      ConstraintLayout noAccessPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccessPointLayout == null) {
        break missingId;
      }

      id = R.id.no_access_points_text;
      TextView noAccessPointsText = ViewBindings.findChildViewById(rootView, id);
      if (noAccessPointsText == null) {
        break missingId;
      }

      id = R.id.no_pinned_access_points_layout;
      ConstraintLayout noPinnedAccessPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPinnedAccessPointsLayout == null) {
        break missingId;
      }

      id = R.id.permission_information_image;
      ImageView permissionInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionInformationImage == null) {
        break missingId;
      }

      id = R.id.permission_information_text;
      TextView permissionInformationText = ViewBindings.findChildViewById(rootView, id);
      if (permissionInformationText == null) {
        break missingId;
      }

      id = R.id.permissions_grant_layout;
      ConstraintLayout permissionsGrantLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsGrantLayout == null) {
        break missingId;
      }

      id = R.id.pin_doors_first_text;
      TextView pinDoorsFirstText = ViewBindings.findChildViewById(rootView, id);
      if (pinDoorsFirstText == null) {
        break missingId;
      }

      id = R.id.pin_doors_second_text;
      TextView pinDoorsSecondText = ViewBindings.findChildViewById(rootView, id);
      if (pinDoorsSecondText == null) {
        break missingId;
      }

      id = R.id.pinned_doors_recycler;
      RecyclerView pinnedDoorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinnedDoorsRecycler == null) {
        break missingId;
      }

      id = R.id.valet_parking;
      TextView valetParking = ViewBindings.findChildViewById(rootView, id);
      if (valetParking == null) {
        break missingId;
      }

      id = R.id.valet_parking_component;
      // The included view is found here as a plain View, because only its nested binding knows
      // what type each of its children has.
      View valetParkingComponent = ViewBindings.findChildViewById(rootView, id);
      if (valetParkingComponent == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for an ID inside the included layout,
      // even after every outer lookup has passed.
      SegmentedButtonsVerticalIconsBinding binding_valetParkingComponent = SegmentedButtonsVerticalIconsBinding.bind(valetParkingComponent);

      // The argument order must match the constructor's parameter order, because several
      // parameters share the types TextView, ConstraintLayout and RecyclerView, and swapping two
      // of them would still compile.
      return new ActionCenterBottomSheetBinding((CoordinatorLayout) rootView, accessCode,
          availableDoorsRecycler, barrier, contentLayout, doorAccess, grantWifi, handle,
          loadingProgress, mainLayout, noAccessPointLayout, noAccessPointsText,
          noPinnedAccessPointsLayout, permissionInformationImage, permissionInformationText,
          permissionsGrantLayout, pinDoorsFirstText, pinDoorsSecondText, pinnedDoorsRecycler,
          valetParking, binding_valetParkingComponent);
    }
    // For example, if loading_progress is absent, id still holds R.id.loading_progress. The
    // message then ends with a name of the form package:id/loading_progress, and the later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
