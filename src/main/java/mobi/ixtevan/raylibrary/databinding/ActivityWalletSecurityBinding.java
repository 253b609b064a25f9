/*
 * Binds the security screen's views: four pin images, a lock image, the container holding the pin
 * row, three texts and the included toolbar. inflate hands the inflated tree to bind. bind looks
 * up the ten ids in the order fixed below, wraps the toolbar in RayToolbarBinding, and creates an
 * instance only when every view is present. A missing view ends in an exception naming the first
 * one not found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four pin images are separate fields, not an array. Code that updates them in turn has to
   * name each field, and firstPin through fourthPin are declared in alphabetical order, not in
   * their order on screen.
   */
  @NonNull
  public final CustomImageView firstPin;

  @NonNull
  public final CustomImageView fourthPin;

  @NonNull
  public final CustomImageView imageViewLock;

  @NonNull
  public final CustomImageView secondPin;

  @NonNull
  public final LinearLayout stepbarPin;

  @NonNull
  public final FFTextView textViewForgotPin;

  @NonNull
  public final FFTextView textViewIncorrectPin;

  @NonNull
  public final FFTextView textViewPinCode;

  @NonNull
  public final CustomImageView thirdPin;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * The parameters follow alphabetical order, so fourthPin comes second and thirdPin ninth. Five
   * parameters share the CustomImageView type, so passing them in the wrong position would still
   * compile.
   */
  private ActivityWalletSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView firstPin, @NonNull CustomImageView fourthPin,
      @NonNull CustomImageView imageViewLock, @NonNull CustomImageView secondPin,
      @NonNull LinearLayout stepbarPin, @NonNull FFTextView textViewForgotPin,
      @NonNull FFTextView textViewIncorrectPin, @NonNull FFTextView textViewPinCode,
      @NonNull CustomImageView thirdPin, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstPin = firstPin;
    this.fourthPin = fourthPin;
    this.imageViewLock = imageViewLock;
    this.secondPin = secondPin;
    this.stepbarPin = stepbarPin;
    this.textViewForgotPin = textViewForgotPin;
    this.textViewIncorrectPin = textViewIncorrectPin;
    this.textViewPinCode = textViewPinCode;
    this.thirdPin = thirdPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root is attached nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run alphabetically by id. For example, if both second_pin and third_pin were
    // missing, id would be left at R.id.second_pin, and that is the name reported.
    missingId: {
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

      id = R.id.imageView_lock;
      CustomImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.second_pin;
      CustomImageView secondPin = ViewBindings.findChildViewById(rootView, id);
      if (secondPin == null) {
        break missingId;
      }

      id = R.id.stepbar_pin;
      // The pin row container is typed as LinearLayout, so the layout must declare a LinearLayout
      // or a subclass of it for this id; another class fails with ClassCastException at this
      // assignment.
      LinearLayout stepbarPin = ViewBindings.findChildViewById(rootView, id);
      if (stepbarPin == null) {
        break missingId;
      }

      id = R.id.textView_forgot_pin;
      FFTextView textViewForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPin == null) {
        break missingId;
      }

      id = R.id.textView_incorrect_pin;
      FFTextView textViewIncorrectPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrectPin == null) {
        break missingId;
      }

      id = R.id.textView_pin_code;
      FFTextView textViewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPinCode == null) {
        break missingId;
      }

      id = R.id.third_pin;
      CustomImageView thirdPin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound only after its view is confirmed non-null.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The arguments mirror the constructor's alphabetical order position by position; the cast
      // requires a ConstraintLayout root.
      return new ActivityWalletSecurityBinding((ConstraintLayout) rootView, firstPin, fourthPin,
          imageViewLock, secondPin, stepbarPin, textViewForgotPin, textViewIncorrectPin,
          textViewPinCode, thirdPin, binding_toolbar);
    }
    // getResourceName turns the id left by the last lookup into a name such as package:id/entry
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
