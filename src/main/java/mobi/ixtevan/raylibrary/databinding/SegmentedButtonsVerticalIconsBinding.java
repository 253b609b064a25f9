/*
 * Binds a layout of three card segments labelled drop-off, hand-off and prepare-car. Each segment
 * has a MaterialCardView, an inner ConstraintLayout, an icon ImageView and a TextView, exposed as
 * twelve typed fields. inflate builds the layout and passes its root to bind, and bind may also be
 * called on an existing root. bind resolves every child in a fixed segment-by-segment order and
 * throws naming the first one missing. Nothing in the binding changes after construction.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;

public final class SegmentedButtonsVerticalIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in groups of four per segment, in the order card, inner layout, icon, text.
   * The constructor and bind keep this same order.
   */
  @NonNull
  public final MaterialCardView dropOffCardview;

  @NonNull
  public final ConstraintLayout dropOffConstraint;

  @NonNull
  public final ImageView dropOffIcon;

  @NonNull
  public final TextView dropOffText;

  @NonNull
  public final MaterialCardView handOffCardview;

  @NonNull
  public final ConstraintLayout handOffConstraint;

  @NonNull
  public final ImageView handOffIcon;

  @NonNull
  public final TextView handOffText;

  @NonNull
  public final MaterialCardView prepareCarCardview;

  @NonNull
  public final ConstraintLayout prepareCarConstraint;

  @NonNull
  public final ImageView prepareCarIcon;

  @NonNull
  public final TextView prepareCarText;

  private SegmentedButtonsVerticalIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView dropOffCardview, @NonNull ConstraintLayout dropOffConstraint,
      @NonNull ImageView dropOffIcon, @NonNull TextView dropOffText,
      @NonNull MaterialCardView handOffCardview, @NonNull ConstraintLayout handOffConstraint,
      @NonNull ImageView handOffIcon, @NonNull TextView handOffText,
      @NonNull MaterialCardView prepareCarCardview,
      @NonNull ConstraintLayout prepareCarConstraint, @NonNull ImageView prepareCarIcon,
      @NonNull TextView prepareCarText) {
    this.rootView = rootView;
    this.dropOffCardview = dropOffCardview;
    this.dropOffConstraint = dropOffConstraint;
    this.dropOffIcon = dropOffIcon;
    this.dropOffText = dropOffText;
    this.handOffCardview = handOffCardview;
    this.handOffConstraint = handOffConstraint;
    this.handOffIcon = handOffIcon;
    this.handOffText = handOffText;
    this.prepareCarCardview = prepareCarCardview;
    this.prepareCarConstraint = prepareCarConstraint;
    this.prepareCarIcon = prepareCarIcon;
    this.prepareCarText = prepareCarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedButtonsVerticalIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedButtonsVerticalIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, using parent only for its layout params. The
    // branch below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.segmented_buttons_vertical_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedButtonsVerticalIconsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run segment by segment, drop-off, then hand-off, then prepare-car, and card,
    // constraint, icon, text within each. A layout missing both hand_off_icon and prepare_car_text
    // reports hand_off_icon, since the block is left at the seventh lookup.
    missingId: {
      id = R.id.drop_off_cardview;
      MaterialCardView dropOffCardview = ViewBindings.findChildViewById(rootView, id);
      if (dropOffCardview == null) {
        break missingId;
      }

      id = R.id.drop_off_constraint;
      ConstraintLayout dropOffConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dropOffConstraint == null) {
        break missingId;
      }

      id = R.id.drop_off_icon;
      ImageView dropOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropOffIcon == null) {
        break missingId;
      }

      id = R.id.drop_off_text;
      TextView dropOffText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffText == null) {
        break missingId;
      }

      // The hand-off views are only looked up once all four drop-off views have been found.
      id = R.id.hand_off_cardview;
      MaterialCardView handOffCardview = ViewBindings.findChildViewById(rootView, id);
      if (handOffCardview == null) {
        break missingId;
      }

      id = R.id.hand_off_constraint;
      ConstraintLayout handOffConstraint = ViewBindings.findChildViewById(rootView, id);
      if (handOffConstraint == null) {
        break missingId;
      }

      id = R.id.hand_off_icon;
      ImageView handOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (handOffIcon == null) {
        break missingId;
      }

      id = R.id.hand_off_text;
      TextView handOffText = ViewBindings.findChildViewById(rootView, id);
      if (handOffText == null) {
        break missingId;
      }

      // The prepare-car segment is reached only after the first eight lookups succeed.
      id = R.id.prepare_car_cardview;
      MaterialCardView prepareCarCardview = ViewBindings.findChildViewById(rootView, id);
      if (prepareCarCardview == null) {
        break missingId;
      }

      id = R.id.prepare_car_constraint;
      ConstraintLayout prepareCarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (prepareCarConstraint == null) {
        break missingId;
      }

      id = R.id.prepare_car_icon;
      ImageView prepareCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (prepareCarIcon == null) {
        break missingId;
      }

      id = R.id.prepare_car_text;
      TextView prepareCarText = ViewBindings.findChildViewById(rootView, id);
      if (prepareCarText == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. The three MaterialCardViews,
      // ConstraintLayouts, ImageViews and TextViews would each still compile if swapped among
      // segments, so such a swap would only show at runtime. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SegmentedButtonsVerticalIconsBinding((ConstraintLayout) rootView, dropOffCardview,
          dropOffConstraint, dropOffIcon, dropOffText, handOffCardview, handOffConstraint,
          handOffIcon, handOffText, prepareCarCardview, prepareCarConstraint, prepareCarIcon,
          prepareCarText);
    }
    // The message names the id that was current when the block was left, in package:id/entry form,
    // for example "...:id/prepare_car_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
