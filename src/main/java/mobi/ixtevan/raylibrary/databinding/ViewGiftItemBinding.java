/*
 * Inflates or adopts the gift item layout and keeps typed, final references to its six named
 * children (four text views, a rounded image and a Guideline) plus its ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind can also be called directly on an
 * already inflated view whose ids match. It returns a complete binding or throws, naming the first
 * id it did not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final RoundedImageView giftPic;

  @NonNull
  public final TextView giftTitle;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, yet it is still a required
   * child: bind fails if the layout omits it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pointsOrStatus;

  @NonNull
  public final TextView redeem;

  /**
   * Only stores references, in the same order bind passes them; three TextView parameters in a row
   * mean a swap would compile but wire the wrong field.
   */
  private ViewGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftDescription, @NonNull RoundedImageView giftPic,
      @NonNull TextView giftTitle, @NonNull Guideline guideline, @NonNull TextView pointsOrStatus,
      @NonNull TextView redeem) {
    this.rootView = rootView;
    this.giftDescription = giftDescription;
    this.giftPic = giftPic;
    this.giftTitle = giftTitle;
    this.guideline = guideline;
    this.pointsOrStatus = pointsOrStatus;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself reaches bind; a non-null parent still supplies
    // LayoutParams. attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.view_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup this block is left with id holding the failed id, and the code after it
    // throws; success returns from inside.
    missingId: {
      id = R.id.gift_description;
      TextView giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.gift_pic;
      RoundedImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup result is cast to Guideline on assignment, so a different view type under this
      // id raises ClassCastException instead of a missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.points_or_status;
      TextView pointsOrStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointsOrStatus == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ViewGiftItemBinding((ConstraintLayout) rootView, giftDescription, giftPic,
          giftTitle, guideline, pointsOrStatus, redeem);
    }
    // Reached only after a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
