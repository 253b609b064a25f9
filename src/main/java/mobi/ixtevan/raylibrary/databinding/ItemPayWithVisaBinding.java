/*
 * Binds the Visa payment row layout to typed references for its image, radio button, card-number
 * text, change text and title. The inflate overloads create the view and hand it to bind. bind
 * resolves the five required children in a fixed order and returns the holder only if all five
 * exist; otherwise it throws. layoutPayWithVisa and the private root refer to the same view.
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

public final class ItemPayWithVisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewPayWithVisa;

  /**
   * Not a separate child, since bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPayWithVisa;

  @NonNull
  public final RadioButton radioButtonVisa;

  @NonNull
  public final FFTextView textViewCardNumber;

  @NonNull
  public final FFTextView textViewChange;

  @NonNull
  public final FFTextView textViewPayWithVisa;

  private ItemPayWithVisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewPayWithVisa, @NonNull ConstraintLayout layoutPayWithVisa,
      @NonNull RadioButton radioButtonVisa, @NonNull FFTextView textViewCardNumber,
      @NonNull FFTextView textViewChange, @NonNull FFTextView textViewPayWithVisa) {
    this.rootView = rootView;
    this.imageViewPayWithVisa = imageViewPayWithVisa;
    this.layoutPayWithVisa = layoutPayWithVisa;
    this.radioButtonVisa = radioButtonVisa;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewChange = textViewChange;
    this.textViewPayWithVisa = textViewPayWithVisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWithVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWithVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply; the view is attached manually
    // afterwards. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pay_with_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWithVisaBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id gets reported. If both textView_card_number and
    // textView_change are absent, the message names textView_card_number, because it is checked
    // first.
    missingId: {
      id = R.id.imageView_pay_with_visa;
      CustomImageView imageViewPayWithVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPayWithVisa == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the image lookup has
      // already succeeded.
      ConstraintLayout layoutPayWithVisa = (ConstraintLayout) rootView;

      id = R.id.radio_button_visa;
      RadioButton radioButtonVisa = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVisa == null) {
        break missingId;
      }

      id = R.id.textView_card_number;
      FFTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_change;
      FFTextView textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textView_pay_with_visa;
      FFTextView textViewPayWithVisa = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayWithVisa == null) {
        break missingId;
      }

      // By this point every lookup has returned non-null, so each @NonNull field is actually
      // filled.
      return new ItemPayWithVisaBinding((ConstraintLayout) rootView, imageViewPayWithVisa,
          layoutPayWithVisa, radioButtonVisa, textViewCardNumber, textViewChange,
          textViewPayWithVisa);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
