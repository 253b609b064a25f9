/*
 * Holds typed references to the views of the cash top-up screen, so callers do not have to look
 * them up one by one. Control runs from inflate to bind to the private constructor. bind finds
 * each required child by id and wraps the included toolbar in its own RayToolbarBinding. An
 * instance is created only when every view was found. getRoot returns the top ConstraintLayout,
 * which is the view a host should display.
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

public final class ActivityWalletCashTopUpBinding implements ViewBinding {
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

  @NonNull
  public final FFTextView textViewShowTopUpLocations;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * child views are reached through this object's fields.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityWalletCashTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonGenerateCode, @NonNull FFEditText editTextAmount,
      @NonNull LinearLayout layoutEditTextAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewEnterAmount, @NonNull FFTextView textViewShowTopUpLocations,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGenerateCode = buttonGenerateCode;
    this.editTextAmount = editTextAmount;
    this.layoutEditTextAmount = layoutEditTextAmount;
    this.textViewCurrency = textViewCurrency;
    this.textViewEnterAmount = textViewEnterAmount;
    this.textViewShowTopUpLocations = textViewShowTopUpLocations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCashTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCashTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still gives the root layout params that suit it, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_wallet_cash_top_up, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCashTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. Breaking out of this block leaves id at the first
    // view that was not found, so the order of the checks decides which name the error reports.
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

      id = R.id.textView_show_top_up_locations;
      FFTextView textViewShowTopUpLocations = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowTopUpLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its root view is confirmed present, so
      // RayToolbarBinding.bind never receives null here.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityWalletCashTopUpBinding((ConstraintLayout) rootView, buttonGenerateCode,
          editTextAmount, layoutEditTextAmount, textViewCurrency, textViewEnterAmount,
          textViewShowTopUpLocations, binding_toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
