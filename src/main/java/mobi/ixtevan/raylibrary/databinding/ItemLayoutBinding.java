/*
 * Gives typed access to the nine id'd children of the item_layout layout under a ConstraintLayout
 * root: a Barrier, a LinearLayout contentLayout, an initials MaterialCardView and a TextView, a
 * MaterialCheckBox, a ShapeableImageView and three AppCompatTextViews for primary, secondary and
 * tertiary text. inflate produces the view tree and bind connects it; bind also accepts a root
 * inflated elsewhere. Any absent child stops binding with a NullPointerException naming the first
 * missing id, so callers never receive a half-bound instance.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it carries an id and is found by the same lookup as
   * the visible children, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * initialsCard and initialsText are separate fields. The text view is found by its own id from
   * the root, not through the card.
   */
  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final MaterialCheckBox itemCheckBox;

  @NonNull
  public final ShapeableImageView itemIconImage;

  @NonNull
  public final AppCompatTextView primaryInfoText;

  @NonNull
  public final AppCompatTextView secondaryInfoText;

  @NonNull
  public final AppCompatTextView tertiaryInfoText;

  private ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout contentLayout, @NonNull MaterialCardView initialsCard,
      @NonNull TextView initialsText, @NonNull MaterialCheckBox itemCheckBox,
      @NonNull ShapeableImageView itemIconImage, @NonNull AppCompatTextView primaryInfoText,
      @NonNull AppCompatTextView secondaryInfoText, @NonNull AppCompatTextView tertiaryInfoText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.itemCheckBox = itemCheckBox;
    this.itemIconImage = itemIconImage;
    this.primaryInfoText = primaryInfoText;
    this.secondaryInfoText = secondaryInfoText;
    this.tertiaryInfoText = tertiaryInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no LayoutParams from its own layout_ attributes
   * until a container adds it.
   */
  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The nine lookups run in the alphabetical order of their id names. When several children are
    // missing only the earliest in this order is reported, so fixing one can expose the next on
    // the following run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.initials_card;
      MaterialCardView initialsCard = ViewBindings.findChildViewById(rootView, id);
      if (initialsCard == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.item_check_box;
      MaterialCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ShapeableImageView itemIconImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImage == null) {
        break missingId;
      }

      id = R.id.primary_info_text;
      AppCompatTextView primaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (primaryInfoText == null) {
        break missingId;
      }

      id = R.id.secondary_info_text;
      AppCompatTextView secondaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfoText == null) {
        break missingId;
      }

      id = R.id.tertiary_info_text;
      AppCompatTextView tertiaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryInfoText == null) {
        break missingId;
      }

      // All nine locals are non-null here, matching the @NonNull fields. The root cast happens in
      // this call, so a root of another type fails with ClassCastException instead.
      return new ItemLayoutBinding((ConstraintLayout) rootView, barrier, contentLayout, initialsCard,
          initialsText, itemCheckBox, itemIconImage, primaryInfoText, secondaryInfoText,
          tertiaryInfoText);
    }
    // Example: a layout lacking tertiary_info_text passes the first eight checks, leaves id at
    // that resource, and throws with a message ending in id/tertiary_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
