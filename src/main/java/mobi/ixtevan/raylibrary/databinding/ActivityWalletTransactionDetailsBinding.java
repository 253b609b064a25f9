/*
 * Binds the transaction details screen, whose root is a LinearLayout. bind looks up six FFTextView
 * children for amount, date, description, reference number, remaining balance and type, then the
 * toolbar, and stores them in public final fields. The inflate overloads only build the tree and
 * delegate to bind, so both entry points go through the same checks. No text is set here; the
 * fields only hold references.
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
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletTransactionDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView textViewAmount;

  @NonNull
  public final FFTextView textViewDate;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewReferenceNumber;

  @NonNull
  public final FFTextView textViewRemainingBalance;

  @NonNull
  public final FFTextView textViewType;

  /**
   * Nested binding for the toolbar layout, built from the view found under id toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityWalletTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FFTextView textViewAmount, @NonNull FFTextView textViewDate,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewReferenceNumber,
      @NonNull FFTextView textViewRemainingBalance, @NonNull FFTextView textViewType,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewReferenceNumber = textViewReferenceNumber;
    this.textViewRemainingBalance = textViewRemainingBalance;
    this.textViewType = textViewType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only guides layout params. With true it must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityWalletTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_wallet_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: a layout lacking textView_remaining_balance passes the first four lookups and sets
    // id to R.id.textView_remaining_balance. It then breaks, and textView_type and toolbar are
    // never checked.
    missingId: {
      id = R.id.textView_amount;
      FFTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_date;
      FFTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_reference_number;
      FFTextView textViewReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferenceNumber == null) {
        break missingId;
      }

      id = R.id.textView_remaining_balance;
      FFTextView textViewRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingBalance == null) {
        break missingId;
      }

      id = R.id.textView_type;
      FFTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The toolbar is checked last, so its nested binding is built only after all six text views
      // exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The LinearLayout cast throws ClassCastException if rootView has another class, even when
      // every child id was found.
      return new ActivityWalletTransactionDetailsBinding((LinearLayout) rootView, textViewAmount,
          textViewDate, textViewDescription, textViewReferenceNumber, textViewRemainingBalance,
          textViewType, binding_toolbar);
    }
    // Converts the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
