/*
 * Binds the item_trip_booking_balance_stay layout: a CardView root holding a LinearLayoutCompat
 * content area and a reference text view. inflate creates the tree and passes it to bind. bind
 * finds llContent and then tvReference, and stores both with the root. A layout that lacks either
 * child fails in bind, before any binding object is built.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemTripBookingBalanceStayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The content container, found by R.id.llContent, the same id the payment layout's binding
   * requires.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvReference;

  private ItemTripBookingBalanceStayBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvReference) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripBookingBalanceStayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripBookingBalanceStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the card itself comes back for bind. Attaching happens
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trip_booking_balance_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripBookingBalanceStayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order is llContent, then tvReference. For example, a layout missing only tvReference
    // fails with R.id.tvReference after llContent has been found.
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemTripBookingBalanceStayBinding((CardView) rootView, llContent, tvReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
