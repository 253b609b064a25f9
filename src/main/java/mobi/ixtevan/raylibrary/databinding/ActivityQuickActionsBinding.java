/*
 * Connects the quick actions screen layout to typed references for each view with an ID that
 * callers use. inflate builds the layout from R.layout.activity_quick_actions, optionally adds it
 * to a parent, then hands the root to bind. bind looks up every required view under the root in a
 * fixed order and, only if all are found, passes them to the private constructor. The first
 * missing view stops the lookup and ends in a NullPointerException naming that view's resource ID,
 * so a returned binding always holds every reference.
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
import mobi.ixtevan.rayui.FFTextView;

/**
 * Instances exist only through bind, so every public field below is non-null and points into the
 * one view tree under rootView.
 */
public final class ActivityQuickActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downButton;

  @NonNull
  public final CustomImageView imageViewQuickActionsAccessCode;

  @NonNull
  public final CustomImageView imageViewQuickActionsGrantWifi;

  @NonNull
  public final CustomImageView imageViewQuickActionsLargeCircle1;

  @NonNull
  public final CustomImageView imageViewQuickActionsLargeCircle2;

  @NonNull
  public final CustomImageView imageViewQuickActionsSmallCircle1;

  @NonNull
  public final CustomImageView imageViewQuickActionsSmallCircle2;

  @NonNull
  public final LinearLayout linearLayoutDoorContainer;

  @NonNull
  public final LinearLayout linearLayoutDoorTab;

  @NonNull
  public final LinearLayout linearLayoutQuickActionsAccessCode;

  @NonNull
  public final LinearLayout linearLayoutQuickActionsGrantWifi;

  @NonNull
  public final LinearLayout linearLayoutValetContainer;

  @NonNull
  public final LinearLayout linearLayoutValetTab;

  @NonNull
  public final RelativeLayout relativeLayoutFeature2Door1;

  @NonNull
  public final RelativeLayout relativeLayoutFeature2Door2;

  @NonNull
  public final RelativeLayout relativeLayoutFeature2Door3;

  @NonNull
  public final RelativeLayout relativeLayoutQuickActionsScreen;

  @NonNull
  public final FFTextView textViewFeature2Valet1;

  @NonNull
  public final FFTextView textViewFeature2Valet2;

  @NonNull
  public final FFTextView textViewFeature2Valet3;

  @NonNull
  public final FFTextView textViewFeatureImage2Door1;

  @NonNull
  public final FFTextView textViewFeatureImage2Door2;

  @NonNull
  public final FFTextView textViewFeatureImage2Door3;

  @NonNull
  public final FFTextView textViewSpecialMessage;

  @NonNull
  public final LinearLayout threeMustketeers;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID and callers get
   * only View methods.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * Private so that the null checks in bind are the only route to an instance; the constructor
   * itself only stores the references it is given.
   */
  private ActivityQuickActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downButton,
      @NonNull CustomImageView imageViewQuickActionsAccessCode,
      @NonNull CustomImageView imageViewQuickActionsGrantWifi,
      @NonNull CustomImageView imageViewQuickActionsLargeCircle1,
      @NonNull CustomImageView imageViewQuickActionsLargeCircle2,
      @NonNull CustomImageView imageViewQuickActionsSmallCircle1,
      @NonNull CustomImageView imageViewQuickActionsSmallCircle2,
      @NonNull LinearLayout linearLayoutDoorContainer, @NonNull LinearLayout linearLayoutDoorTab,
      @NonNull LinearLayout linearLayoutQuickActionsAccessCode,
      @NonNull LinearLayout linearLayoutQuickActionsGrantWifi,
      @NonNull LinearLayout linearLayoutValetContainer, @NonNull LinearLayout linearLayoutValetTab,
      @NonNull RelativeLayout relativeLayoutFeature2Door1,
      @NonNull RelativeLayout relativeLayoutFeature2Door2,
      @NonNull RelativeLayout relativeLayoutFeature2Door3,
      @NonNull RelativeLayout relativeLayoutQuickActionsScreen,
      @NonNull FFTextView textViewFeature2Valet1, @NonNull FFTextView textViewFeature2Valet2,
      @NonNull FFTextView textViewFeature2Valet3, @NonNull FFTextView textViewFeatureImage2Door1,
      @NonNull FFTextView textViewFeatureImage2Door2,
      @NonNull FFTextView textViewFeatureImage2Door3, @NonNull FFTextView textViewSpecialMessage,
      @NonNull LinearLayout threeMustketeers, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.imageViewQuickActionsAccessCode = imageViewQuickActionsAccessCode;
    this.imageViewQuickActionsGrantWifi = imageViewQuickActionsGrantWifi;
    this.imageViewQuickActionsLargeCircle1 = imageViewQuickActionsLargeCircle1;
    this.imageViewQuickActionsLargeCircle2 = imageViewQuickActionsLargeCircle2;
    this.imageViewQuickActionsSmallCircle1 = imageViewQuickActionsSmallCircle1;
    this.imageViewQuickActionsSmallCircle2 = imageViewQuickActionsSmallCircle2;
    this.linearLayoutDoorContainer = linearLayoutDoorContainer;
    this.linearLayoutDoorTab = linearLayoutDoorTab;
    this.linearLayoutQuickActionsAccessCode = linearLayoutQuickActionsAccessCode;
    this.linearLayoutQuickActionsGrantWifi = linearLayoutQuickActionsGrantWifi;
    this.linearLayoutValetContainer = linearLayoutValetContainer;
    this.linearLayoutValetTab = linearLayoutValetTab;
    this.relativeLayoutFeature2Door1 = relativeLayoutFeature2Door1;
    this.relativeLayoutFeature2Door2 = relativeLayoutFeature2Door2;
    this.relativeLayoutFeature2Door3 = relativeLayoutFeature2Door3;
    this.relativeLayoutQuickActionsScreen = relativeLayoutQuickActionsScreen;
    this.textViewFeature2Valet1 = textViewFeature2Valet1;
    this.textViewFeature2Valet2 = textViewFeature2Valet2;
    this.textViewFeature2Valet3 = textViewFeature2Valet3;
    this.textViewFeatureImage2Door1 = textViewFeatureImage2Door1;
    this.textViewFeatureImage2Door2 = textViewFeatureImage2Door2;
    this.textViewFeatureImage2Door3 = textViewFeatureImage2Door3;
    this.textViewSpecialMessage = textViewSpecialMessage;
    this.threeMustketeers = threeMustketeers;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the inflater can use the
    // parent to build the root's layout params while adding the root stays under this method's
    // control.
    View root = inflater.inflate(R.layout.activity_quick_actions, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuickActionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is declared outside the labeled block so the code
    // after the block can still read the ID that failed.
    int id;
    // Each failed lookup breaks out of this block; a full pass ends in the return inside it, so
    // control reaches the lines after the block only when a view is missing.
    missingId: {
      id = R.id.downButton;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; its generic result takes the variable's type, so a view of another class under
      // this ID fails with ClassCastException here rather than giving null.
      RelativeLayout downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        // Lookups run in this fixed order and only the first missing view is reported: if both
        // downButton and viewOverlay are absent, this break fires with id = R.id.downButton and
        // the message names downButton only.
        break missingId;
      }

      id = R.id.image_view_quick_actions_access_code;
      CustomImageView imageViewQuickActionsAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsAccessCode == null) {
        break missingId;
      }

      id = R.id.image_view_quick_actions_grant_wifi;
      CustomImageView imageViewQuickActionsGrantWifi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsGrantWifi == null) {
        break missingId;
      }

      id = R.id.image_view_quick_actions_large_circle_1;
      CustomImageView imageViewQuickActionsLargeCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsLargeCircle1 == null) {
        break missingId;
      }

      id = R.id.image_view_quick_actions_large_circle_2;
      CustomImageView imageViewQuickActionsLargeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsLargeCircle2 == null) {
        break missingId;
      }

      id = R.id.image_view_quick_actions_small_circle_1;
      CustomImageView imageViewQuickActionsSmallCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsSmallCircle1 == null) {
        break missingId;
      }

      id = R.id.image_view_quick_actions_small_circle_2;
      CustomImageView imageViewQuickActionsSmallCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickActionsSmallCircle2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_door_container;
      LinearLayout linearLayoutDoorContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoorContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_door_tab;
      LinearLayout linearLayoutDoorTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoorTab == null) {
        break missingId;
      }

      id = R.id.linear_layout_quick_actions_access_code;
      LinearLayout linearLayoutQuickActionsAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuickActionsAccessCode == null) {
        break missingId;
      }

      id = R.id.linear_layout_quick_actions_grant_wifi;
      LinearLayout linearLayoutQuickActionsGrantWifi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuickActionsGrantWifi == null) {
        break missingId;
      }

      id = R.id.linear_layout_valet_container;
      LinearLayout linearLayoutValetContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValetContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_valet_tab;
      LinearLayout linearLayoutValetTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValetTab == null) {
        break missingId;
      }

      id = R.id.relativeLayout_feature2_door1;
      RelativeLayout relativeLayoutFeature2Door1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFeature2Door1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_feature2_door2;
      RelativeLayout relativeLayoutFeature2Door2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFeature2Door2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_feature2_door3;
      RelativeLayout relativeLayoutFeature2Door3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFeature2Door3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_quick_actions_screen;
      // Found by ID below the root, so this reference and the one getRoot returns are different
      // views even though both are RelativeLayouts.
      RelativeLayout relativeLayoutQuickActionsScreen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutQuickActionsScreen == null) {
        break missingId;
      }

      id = R.id.text_view_feature2_valet1;
      FFTextView textViewFeature2Valet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature2Valet1 == null) {
        break missingId;
      }

      id = R.id.text_view_feature2_valet2;
      FFTextView textViewFeature2Valet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature2Valet2 == null) {
        break missingId;
      }

      id = R.id.text_view_feature2_valet3;
      FFTextView textViewFeature2Valet3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature2Valet3 == null) {
        break missingId;
      }

      id = R.id.text_view_feature_image2_door1;
      FFTextView textViewFeatureImage2Door1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureImage2Door1 == null) {
        break missingId;
      }

      id = R.id.text_view_feature_image2_door2;
      FFTextView textViewFeatureImage2Door2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureImage2Door2 == null) {
        break missingId;
      }

      id = R.id.text_view_feature_image2_door3;
      FFTextView textViewFeatureImage2Door3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureImage2Door3 == null) {
        break missingId;
      }

      id = R.id.text_view_special_message;
      FFTextView textViewSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialMessage == null) {
        break missingId;
      }

      id = R.id.threeMustketeers;
      LinearLayout threeMustketeers = ViewBindings.findChildViewById(rootView, id);
      if (threeMustketeers == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // Last check in the chain; once it passes, every constructor argument is non-null.
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityQuickActionsBinding((RelativeLayout) rootView, downButton,
          imageViewQuickActionsAccessCode, imageViewQuickActionsGrantWifi,
          imageViewQuickActionsLargeCircle1, imageViewQuickActionsLargeCircle2,
          imageViewQuickActionsSmallCircle1, imageViewQuickActionsSmallCircle2,
          linearLayoutDoorContainer, linearLayoutDoorTab, linearLayoutQuickActionsAccessCode,
          linearLayoutQuickActionsGrantWifi, linearLayoutValetContainer, linearLayoutValetTab,
          relativeLayoutFeature2Door1, relativeLayoutFeature2Door2, relativeLayoutFeature2Door3,
          relativeLayoutQuickActionsScreen, textViewFeature2Valet1, textViewFeature2Valet2,
          textViewFeature2Valet3, textViewFeatureImage2Door1, textViewFeatureImage2Door2,
          textViewFeatureImage2Door3, textViewSpecialMessage, threeMustketeers, viewOverlay);
    }
    // getResourceName turns the failing numeric ID into its full resource name of the form
    // package:type/entry, which is easier to match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields; callers that
    // inflate or bind a different layout see this at bind time rather than on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
