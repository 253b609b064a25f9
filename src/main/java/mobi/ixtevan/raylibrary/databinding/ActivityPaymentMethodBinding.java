/*
 * Binds the payment-method picker layout, rooted in a LinearLayout, to typed references for its
 * confirm button, Google Pay row, radio button, labels and three dividers. inflate creates the
 * tree from R.layout.activity_payment_method and passes it to bind. bind resolves ten ids one
 * after another and builds the holder only when every one of them is present. Both inflate
 * overloads and a direct bind call therefore yield either a fully populated instance or an
 * exception, and no field is ever null.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Fields are public and final, set once in the private constructor; code that holds an instance
 * reads the views directly instead of calling findViewById again.
 */
public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton btnConfirm;

  @NonNull
  public final MaterialDivider cashSeparator;

  @NonNull
  public final CustomImageView googlePayIcon;

  @NonNull
  public final FFTextView googlePayTitle;

  @NonNull
  public final FFTextView inAppSeperatorTextView;

  @NonNull
  public final ConstraintLayout layoutPayWithGooglePay;

  @NonNull
  public final RadioButton radioButtonGooglepay;

  @NonNull
  public final FFTextView textViewOnSpot;

  @NonNull
  public final MaterialDivider viewVisaSeparator;

  @NonNull
  public final MaterialDivider viewWalletSeparator;

  private ActivityPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton btnConfirm, @NonNull MaterialDivider cashSeparator,
      @NonNull CustomImageView googlePayIcon, @NonNull FFTextView googlePayTitle,
      @NonNull FFTextView inAppSeperatorTextView,
      @NonNull ConstraintLayout layoutPayWithGooglePay, @NonNull RadioButton radioButtonGooglepay,
      @NonNull FFTextView textViewOnSpot, @NonNull MaterialDivider viewVisaSeparator,
      @NonNull MaterialDivider viewWalletSeparator) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cashSeparator = cashSeparator;
    this.googlePayIcon = googlePayIcon;
    this.googlePayTitle = googlePayTitle;
    this.inAppSeperatorTextView = inAppSeperatorTextView;
    this.layoutPayWithGooglePay = layoutPayWithGooglePay;
    this.radioButtonGooglepay = radioButtonGooglepay;
    this.textViewOnSpot = textViewOnSpot;
    this.viewVisaSeparator = viewVisaSeparator;
    this.viewWalletSeparator = viewWalletSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; with attachToParent true the root is
    // added through parent.addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the error always reports
      // the earliest one, starting with btn_confirm.
      id = R.id.btn_confirm;
      FFButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cash_separator;
      MaterialDivider cashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cashSeparator == null) {
        break missingId;
      }

      id = R.id.google_pay_icon;
      CustomImageView googlePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (googlePayIcon == null) {
        break missingId;
      }

      id = R.id.google_pay_title;
      FFTextView googlePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTitle == null) {
        break missingId;
      }

      id = R.id.inApp_seperator_textView;
      FFTextView inAppSeperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSeperatorTextView == null) {
        break missingId;
      }

      id = R.id.layout_pay_with_google_pay;
      // The view's class is not checked by the lookup: a view with this id but of another class
      // fails on this assignment with ClassCastException, not with the missing-view error.
      ConstraintLayout layoutPayWithGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithGooglePay == null) {
        break missingId;
      }

      id = R.id.radio_button_googlepay;
      RadioButton radioButtonGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGooglepay == null) {
        break missingId;
      }

      id = R.id.textView_on_spot;
      FFTextView textViewOnSpot = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnSpot == null) {
        break missingId;
      }

      id = R.id.view_visa_separator;
      MaterialDivider viewVisaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVisaSeparator == null) {
        break missingId;
      }

      id = R.id.view_wallet_separator;
      MaterialDivider viewWalletSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPaymentMethodBinding((LinearLayout) rootView, btnConfirm, cashSeparator,
          googlePayIcon, googlePayTitle, inAppSeperatorTextView, layoutPayWithGooglePay,
          radioButtonGooglepay, textViewOnSpot, viewVisaSeparator, viewWalletSeparator);
    }
    // Example: if every id is present except view_wallet_separator, nine lookups succeed, id still
    // holds R.id.view_wallet_separator, and getResourceName turns it into a name such as
    // package:id/view_wallet_separator for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
