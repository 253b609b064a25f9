/*
 * Collects the full-payment layout's views into one holder: the next button, logo, amount,
 * currency and title texts, and the toolbar. inflate creates the layout, which has a LinearLayout
 * root, and delegates to bind. bind resolves six children in order and wraps the toolbar root in
 * RayToolbarBinding. It throws a NullPointerException naming the first missing id. Callers then
 * work through the public final fields; the holder sets no text, images or listeners itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityFullPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonNext;

  @NonNull
  public final CustomImageView imageViewLogo;

  @NonNull
  public final FFTextView textViewAmount;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewTitle;

  /**
   * Nested binding for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityFullPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonNext, @NonNull CustomImageView imageViewLogo,
      @NonNull FFTextView textViewAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewTitle, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageViewLogo = imageViewLogo;
    this.textViewAmount = textViewAmount;
    this.textViewCurrency = textViewCurrency;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id in this order is the one reported. For example, if textView_amount and
    // textView_title are both missing, the message names textView_amount.
    missingId: {
      id = R.id.button_next;
      FFButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      // The result is typed from the declared variable. If a view with this id is not a
      // CustomImageView, this assignment throws ClassCastException instead of breaking out.
      CustomImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textView_amount;
      FFTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_currency;
      FFTextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View only long enough to be null-checked and handed to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityFullPaymentBinding((LinearLayout) rootView, buttonNext, imageViewLogo,
          textViewAmount, textViewCurrency, textViewTitle, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
