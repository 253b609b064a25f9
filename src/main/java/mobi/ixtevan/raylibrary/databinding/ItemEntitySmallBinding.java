/*
 * Binds the item_entity_small layout: a constraint-layout root with an actions container, a card,
 * an arrow image, a rounded icon and two text views. inflate builds the tree and passes the root
 * to bind, which finds each child once by id in a fixed order. bind either returns a binding with
 * every field set or throws. layout_2 is the root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemEntitySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final RoundedImageView imgDomainIcon;

  /**
   * Holds the root view again; the constructor parameter named layout is stored here.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final FFTextView lblName;

  @NonNull
  public final FFTextView textViewGet;

  private ItemEntitySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewArrow, @NonNull RoundedImageView imgDomainIcon,
      @NonNull ConstraintLayout layout, @NonNull FFTextView lblName, @NonNull FFTextView textViewGet) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cardView = cardView;
    this.imageViewArrow = imageViewArrow;
    this.imgDomainIcon = imgDomainIcon;
    this.layout_2 = layout;
    this.lblName = lblName;
    this.textViewGet = textViewGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntitySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntitySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_entity_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntitySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, when cardView resolves but imageView_arrow does not, imageView_arrow is
    // reported and the icon and labels are not looked up.
    missingId: {
      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.img_domain_icon;
      RoundedImageView imgDomainIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDomainIcon == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so this step cannot break out. A root of another
      // type throws a ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.lbl_name;
      FFTextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.textView_get;
      FFTextView textViewGet = ViewBindings.findChildViewById(rootView, id);
      if (textViewGet == null) {
        break missingId;
      }

      return new ItemEntitySmallBinding((ConstraintLayout) rootView, actionsContainer, cardView,
          imageViewArrow, imgDomainIcon, layout, lblName, textViewGet);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
