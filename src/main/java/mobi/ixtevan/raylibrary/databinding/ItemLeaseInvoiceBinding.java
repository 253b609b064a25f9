/*
 * Binds the item_lease_invoice layout. Under a ConstraintLayout root it holds four TextViews
 * (invoiceAmount, invoiceDate, invoiceStatus and invoiceTitle), a CardView statusBadge and a
 * TextView statusText. Every path to an instance runs through bind, which resolves the six
 * children in turn and throws naming the first absent id. inflate only creates the tree and
 * optionally attaches it first.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemLeaseInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTitle;

  /**
   * statusBadge and statusText are each looked up from the root. The binding therefore records
   * nothing about whether statusText sits inside the card.
   */
  @NonNull
  public final CardView statusBadge;

  @NonNull
  public final TextView statusText;

  private ItemLeaseInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceDate,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceTitle,
      @NonNull CardView statusBadge, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTitle = invoiceTitle;
    this.statusBadge = statusBadge;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater build LayoutParams for the parent's
    // type without adding the view. It also keeps the returned view as the item root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_lease_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseInvoiceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.invoiceAmount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      // This lookup runs only if every earlier one succeeded. A missing invoiceDate, for example,
      // means statusBadge and statusText are never searched for.
      id = R.id.statusBadge;
      CardView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemLeaseInvoiceBinding((ConstraintLayout) rootView, invoiceAmount, invoiceDate,
          invoiceStatus, invoiceTitle, statusBadge, statusText);
    }
    // The failure is a plain NullPointerException thrown after inflation has finished, so a
    // handler that catches only InflateException does not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
