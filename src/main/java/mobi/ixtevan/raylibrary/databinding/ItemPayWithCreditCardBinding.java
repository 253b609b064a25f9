/*
 * Binds the credit-card payment row layout to typed references for its card image, POS-machine
 * text, radio button and label. The inflate overloads create the row and pass it to bind. bind
 * looks up each required child by id and builds the holder only when every one of them is present.
 * The root view is kept privately and is also exposed as layoutCreditCard.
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

public final class ItemPayWithCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewCreditCard;

  /**
   * The same object as the root view, because bind assigns the cast root to this field rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutCreditCard;

  @NonNull
  public final FFTextView posMachine;

  @NonNull
  public final RadioButton radioButtonCreditCard;

  @NonNull
  public final FFTextView textViewCreditCard;

  private ItemPayWithCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewCreditCard, @NonNull ConstraintLayout layoutCreditCard,
      @NonNull FFTextView posMachine, @NonNull RadioButton radioButtonCreditCard,
      @NonNull FFTextView textViewCreditCard) {
    this.rootView = rootView;
    this.imageViewCreditCard = imageViewCreditCard;
    this.layoutCreditCard = layoutCreditCard;
    this.posMachine = posMachine;
    this.radioButtonCreditCard = radioButtonCreditCard;
    this.textViewCreditCard = textViewCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWithCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWithCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view yet. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_with_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWithCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this labelled block therefore
    // leaves id naming the first view that was not found, and the exception below reports that
    // view.
    missingId: {
      id = R.id.imageView_credit_card;
      CustomImageView imageViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCard == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutCreditCard = (ConstraintLayout) rootView;

      id = R.id.pos_machine;
      FFTextView posMachine = ViewBindings.findChildViewById(rootView, id);
      if (posMachine == null) {
        break missingId;
      }

      id = R.id.radio_button_credit_card;
      RadioButton radioButtonCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCreditCard == null) {
        break missingId;
      }

      id = R.id.textView_credit_card;
      FFTextView textViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCard == null) {
        break missingId;
      }

      return new ItemPayWithCreditCardBinding((ConstraintLayout) rootView, imageViewCreditCard,
          layoutCreditCard, posMachine, radioButtonCreditCard, textViewCreditCard);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
