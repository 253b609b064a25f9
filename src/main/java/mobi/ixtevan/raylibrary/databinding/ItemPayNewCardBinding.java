/*
 * Binds the item_pay_new_card layout, whose ConstraintLayout root holds an image view, a text view
 * and a radio button. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id and also exposes the root itself as layoutNewCreditCard. It constructs
 * the binding only when every child is present; otherwise it throws NullPointerException with the
 * missing id's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemPayNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewCreditCard;

  /**
   * Same object as getRoot(); both are assigned the cast rootView in bind.
   */
  @NonNull
  public final ConstraintLayout layoutNewCreditCard;

  @NonNull
  public final FFTextView payUsingNewCard;

  @NonNull
  public final RadioButton radioButtonNewCard;

  private ItemPayNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewCreditCard,
      @NonNull ConstraintLayout layoutNewCreditCard, @NonNull FFTextView payUsingNewCard,
      @NonNull RadioButton radioButtonNewCard) {
    this.rootView = rootView;
    this.imageViewCreditCard = imageViewCreditCard;
    this.layoutNewCreditCard = layoutNewCreditCard;
    this.payUsingNewCard = payUsingNewCard;
    this.radioButtonNewCard = radioButtonNewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params are not built from a
    // parent and the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNewCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.imageView_credit_card;
      CustomImageView imageViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCard == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so id still holds imageView_credit_card at this
      // point. A root that is not a ConstraintLayout fails with ClassCastException rather than the
      // missing-view path.
      ConstraintLayout layoutNewCreditCard = (ConstraintLayout) rootView;

      id = R.id.pay_using_new_card;
      FFTextView payUsingNewCard = ViewBindings.findChildViewById(rootView, id);
      if (payUsingNewCard == null) {
        break missingId;
      }

      id = R.id.radio_button_new_card;
      RadioButton radioButtonNewCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNewCard == null) {
        break missingId;
      }

      return new ItemPayNewCardBinding((ConstraintLayout) rootView, imageViewCreditCard,
          layoutNewCreditCard, payUsingNewCard, radioButtonNewCard);
    }
    // If pay_using_new_card is the first missing view, id holds that id and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
