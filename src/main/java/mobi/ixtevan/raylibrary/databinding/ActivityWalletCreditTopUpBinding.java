/*
 * Binds the credit top-up screen's views: the top-up button, the amount field inside its
 * container, the currency and prompt texts, and the included toolbar. inflate always routes
 * through bind. bind builds the nested RayToolbarBinding once the toolbar view is found and
 * returns an instance only when all six required views exist. getRoot gives the ConstraintLayout
 * to display.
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

public final class ActivityWalletCreditTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonTopUp;

  @NonNull
  public final FFEditText editTextAmount;

  @NonNull
  public final LinearLayout layoutEditTextAmount;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewEnterAmount;

  /**
   * This nested binding is created in bind from the included toolbar's root view, so its fields
   * give direct access to the toolbar's children.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityWalletCreditTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonTopUp, @NonNull FFEditText editTextAmount,
      @NonNull LinearLayout layoutEditTextAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewEnterAmount, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonTopUp = buttonTopUp;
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
  public static ActivityWalletCreditTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCreditTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so attaching happens exactly once, at the
    // addView below.
    View root = inflater.inflate(R.layout.activity_wallet_credit_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCreditTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if textView_currency is missing, the button, amount field and container
    // resolve, id holds R.id.textView_currency at the break, and the later lookups are skipped.
    missingId: {
      id = R.id.button_top_up;
      FFButton buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound, because the field holds the included
      // layout's binding rather than the view.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // This line throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWalletCreditTopUpBinding((ConstraintLayout) rootView, buttonTopUp,
          editTextAmount, layoutEditTextAmount, textViewCurrency, textViewEnterAmount,
          binding_toolbar);
    }
    // getResourceName converts the id that was left in place into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
