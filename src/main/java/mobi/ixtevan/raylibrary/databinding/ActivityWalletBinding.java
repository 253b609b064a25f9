/*
 * Binds the wallet layout. inflate loads R.layout.activity_wallet and passes the root to bind,
 * which finds the merchant-pay button, the transactions list, the balance, date and empty-state
 * texts, and the included toolbar under a ConstraintLayout root. The container field is the root
 * itself, and the toolbar is wrapped in a RayToolbarBinding. The first missing view stops binding
 * with a NullPointerException naming its ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root, returned by getRoot as that concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonMerchantPay;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerViewTransactions;

  @NonNull
  public final FFTextView textViewBalance;

  @NonNull
  public final FFTextView textViewDate;

  @NonNull
  public final FFTextView textViewNoTransactions;

  /**
   * Nested binding for the included toolbar, so its inner views are reached through this object.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, after each required lookup has returned a view.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonMerchantPay, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerViewTransactions, @NonNull FFTextView textViewBalance,
      @NonNull FFTextView textViewDate, @NonNull FFTextView textViewNoTransactions,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonMerchantPay = buttonMerchantPay;
    this.container = container;
    this.recyclerViewTransactions = recyclerViewTransactions;
    this.textViewBalance = textViewBalance;
    this.textViewDate = textViewDate;
    this.textViewNoTransactions = textViewNoTransactions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was missing.
    int id;
    // Any break skips the return and reaches the error path; for example, a missing textView_date
    // ends binding there, and textView_no_transactions and the toolbar are never searched.
    missingId: {
      id = R.id.button_merchant_pay;
      FFButton buttonMerchantPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonMerchantPay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not changed here; the next lookup reassigns it
      // before any break can happen.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerView_transactions;
      RecyclerView recyclerViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransactions == null) {
        break missingId;
      }

      id = R.id.textView_balance;
      FFTextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textView_date;
      FFTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_no_transactions;
      FFTextView textViewNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an included layout; RayToolbarBinding.bind resolves
      // the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, buttonMerchantPay, container,
          recyclerViewTransactions, textViewBalance, textViewDate, textViewNoTransactions,
          binding_toolbar);
    }
    // getResourceName converts the failing ID into its package:id/name string so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
