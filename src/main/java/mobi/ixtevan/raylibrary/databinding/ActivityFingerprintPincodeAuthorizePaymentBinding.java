/*
 * Gives typed access to the views of the screen that authorizes a payment by PIN or fingerprint.
 * The inflate overloads create the layout and pass its root to bind, which looks up each required
 * view in a fixed order. The numeric keyboard and the toolbar are wrapped in their own nested
 * binding classes as they are found. The private constructor runs only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * All fields are final and set only through bind and the private constructor, so an instance holds
 * non-null references for all of them.
 */
public final class ActivityFingerprintPincodeAuthorizePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonPinCodeAuthorization;

  /**
   * Each of the four pin images has its own field, and bind looks them up in the order first,
   * fourth, second, third, which decides which one is named if several are missing.
   */
  @NonNull
  public final CustomImageView firstPin;

  @NonNull
  public final CustomImageView fourthPin;

  @NonNull
  public final CustomImageView imageViewFingerPrint;

  /**
   * Held as a nested binding, so the keyboard's keys are reached through this object's fields
   * rather than searched for again.
   */
  @NonNull
  public final NumericKeyboardBinding layoutNumericKeyboard;

  @NonNull
  public final RelativeLayout layoutPayDescription;

  @NonNull
  public final RelativeLayout layoutPaymentType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomImageView secondPin;

  @NonNull
  public final LinearLayout stepbarPin;

  @NonNull
  public final FFTextView textViewAmount;

  @NonNull
  public final FFTextView textViewAmountValue;

  @NonNull
  public final FFTextView textViewBiometricAuthorization;

  @NonNull
  public final FFTextView textViewError;

  @NonNull
  public final FFTextView textViewPayDescription;

  @NonNull
  public final CustomImageView thirdPin;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Parameter order mirrors the field order and must stay in step with the single call at the end
   * of bind.
   */
  private ActivityFingerprintPincodeAuthorizePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonPinCodeAuthorization, @NonNull CustomImageView firstPin,
      @NonNull CustomImageView fourthPin, @NonNull CustomImageView imageViewFingerPrint,
      @NonNull NumericKeyboardBinding layoutNumericKeyboard,
      @NonNull RelativeLayout layoutPayDescription, @NonNull RelativeLayout layoutPaymentType,
      @NonNull ScrollView scrollView, @NonNull CustomImageView secondPin,
      @NonNull LinearLayout stepbarPin, @NonNull FFTextView textViewAmount,
      @NonNull FFTextView textViewAmountValue,
      @NonNull FFTextView textViewBiometricAuthorization, @NonNull FFTextView textViewError,
      @NonNull FFTextView textViewPayDescription, @NonNull CustomImageView thirdPin,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonPinCodeAuthorization = buttonPinCodeAuthorization;
    this.firstPin = firstPin;
    this.fourthPin = fourthPin;
    this.imageViewFingerPrint = imageViewFingerPrint;
    this.layoutNumericKeyboard = layoutNumericKeyboard;
    this.layoutPayDescription = layoutPayDescription;
    this.layoutPaymentType = layoutPaymentType;
    this.scrollView = scrollView;
    this.secondPin = secondPin;
    this.stepbarPin = stepbarPin;
    this.textViewAmount = textViewAmount;
    this.textViewAmountValue = textViewAmountValue;
    this.textViewBiometricAuthorization = textViewBiometricAuthorization;
    this.textViewError = textViewError;
    this.textViewPayDescription = textViewPayDescription;
    this.thirdPin = thirdPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintPincodeAuthorizePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintPincodeAuthorizePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not the parent, while still
    // using the parent to build layout parameters.
    View root = inflater.inflate(R.layout.activity_fingerprint_pincode_authorize_payment, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintPincodeAuthorizePaymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it; the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.button_pin_code_authorization;
      FFButton buttonPinCodeAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinCodeAuthorization == null) {
        break missingId;
      }

      id = R.id.first_pin;
      CustomImageView firstPin = ViewBindings.findChildViewById(rootView, id);
      if (firstPin == null) {
        break missingId;
      }

      id = R.id.fourth_pin;
      CustomImageView fourthPin = ViewBindings.findChildViewById(rootView, id);
      if (fourthPin == null) {
        break missingId;
      }

      id = R.id.imageView_finger_print;
      CustomImageView imageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.layout_numeric_keyboard;
      // Found as a plain View because it is only needed to build the nested keyboard binding.
      View layoutNumericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumericKeyboard == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If NumericKeyboardBinding.bind
      // throws, the later views are never checked, and if a later view is missing, this binding is
      // simply discarded.
      NumericKeyboardBinding binding_layoutNumericKeyboard = NumericKeyboardBinding.bind(layoutNumericKeyboard);

      id = R.id.layout_pay_description;
      RelativeLayout layoutPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDescription == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      RelativeLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_pin;
      CustomImageView secondPin = ViewBindings.findChildViewById(rootView, id);
      if (secondPin == null) {
        break missingId;
      }

      id = R.id.stepbar_pin;
      LinearLayout stepbarPin = ViewBindings.findChildViewById(rootView, id);
      if (stepbarPin == null) {
        break missingId;
      }

      id = R.id.textView_amount;
      FFTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_amount_value;
      FFTextView textViewAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountValue == null) {
        break missingId;
      }

      id = R.id.textView_biometric_authorization;
      FFTextView textViewBiometricAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (textViewBiometricAuthorization == null) {
        break missingId;
      }

      id = R.id.textView_error;
      FFTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textView_pay_description;
      FFTextView textViewPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayDescription == null) {
        break missingId;
      }

      id = R.id.third_pin;
      CustomImageView thirdPin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and wrapped by RayToolbarBinding on the next line; an exception
      // thrown there is not caught here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only after every lookup has succeeded. The root is kept only as rootView, and the
      // cast fails with a ClassCastException if it is not a ConstraintLayout.
      return new ActivityFingerprintPincodeAuthorizePaymentBinding((ConstraintLayout) rootView,
          buttonPinCodeAuthorization, firstPin, fourthPin, imageViewFingerPrint,
          binding_layoutNumericKeyboard, layoutPayDescription, layoutPaymentType, scrollView,
          secondPin, stepbarPin, textViewAmount, textViewAmountValue,
          textViewBiometricAuthorization, textViewError, textViewPayDescription, thirdPin,
          binding_toolbar);
    }
    // id still names the lookup that failed, so the message reports it in package:type/entry form,
    // for example ending in id/textView_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
