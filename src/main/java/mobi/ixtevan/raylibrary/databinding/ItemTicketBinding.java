/*
 * Wraps the item_ticket layout: a ConstraintLayout root with three FFTextView children for a
 * checkbox slot, a price and a status. inflate builds the tree and passes it to bind, which finds
 * those children in turn and stores them with the root. Callers read the fields directly after
 * that.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although it is named checkbox, this field has the type FFTextView, and bind finds it with that
   * type.
   */
  @NonNull
  public final FFTextView checkbox;

  @NonNull
  public final FFTextView textViewPrice;

  @NonNull
  public final FFTextView textViewStatus;

  private ItemTicketBinding(@NonNull ConstraintLayout rootView, @NonNull FFTextView checkbox,
      @NonNull FFTextView textViewPrice, @NonNull FFTextView textViewStatus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textViewPrice = textViewPrice;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the ticket's root instead of parent; attaching
    // happens on the next line only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The lookup order is checkbox, textView_price, then textView_status. For example, a layout
    // without textView_price fails with that id, even if textView_status is also missing.
    missingId: {
      id = R.id.checkbox;
      FFTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textView_price;
      FFTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemTicketBinding((ConstraintLayout) rootView, checkbox, textViewPrice,
          textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
