/*
 * Binds the pay-merchant amount screen's layout, which has a ConstraintLayout root, to typed view
 * references. inflate builds the tree from R.layout.activity_pay_merchant and defers to bind. bind
 * finds five plain views plus a toolbar by id, in a fixed order. The toolbar is an included
 * layout, so bind wraps it in its own RayToolbarBinding and exposes that nested binding instead of
 * a raw view. Any missing id ends in a NullPointerException naming that id.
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
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityPayMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonGenerateCode;

  @NonNull
  public final FFEditText editTextAmount;

  @NonNull
  public final LinearLayout layoutEditTextAmount;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewEnterAmount;

  /**
   * Nested binding for the included toolbar; reach its inner views through this object, not by
   * looking up ids on the root.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityPayMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonGenerateCode, @NonNull FFEditText editTextAmount,
      @NonNull LinearLayout layoutEditTextAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewEnterAmount, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGenerateCode = buttonGenerateCode;
    this.editTextAmount = editTextAmount;
    this.layoutEditTextAmount = layoutEditTextAmount;
    this.textViewCurrency = textViewCurrency;
    this.textViewEnterAmount = textViewEnterAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the explicit addView below does the attach, and
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMerchantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_generate_code;
      FFButton buttonGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateCode == null) {
        break missingId;
      }

      id = R.id.editText_amount;
      FFEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.layout_editText_amount;
      LinearLayout layoutEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTextAmount == null) {
        break missingId;
      }

      id = R.id.textView_currency;
      FFTextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textView_enter_amount;
      FFTextView textViewEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is known here; its inner
      // views are resolved by RayToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ActivityPayMerchantBinding((ConstraintLayout) rootView, buttonGenerateCode,
          editTextAmount, layoutEditTextAmount, textViewCurrency, textViewEnterAmount,
          binding_toolbar);
    }
    // Example: a layout that lacks layout_editText_amount stops after the two earlier lookups, so
    // the toolbar is never bound and the message names layout_editText_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
