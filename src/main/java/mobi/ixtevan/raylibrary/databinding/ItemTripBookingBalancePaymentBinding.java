/*
 * Wraps the item_trip_booking_balance_payment layout: a CardView root with one required
 * LinearLayoutCompat content area. inflate builds the tree and hands it to bind. bind confirms
 * that the content area exists under the root and stores both views in final fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemTripBookingBalancePaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The one child bind requires. It is found by R.id.llContent, which the stay layout's binding
   * also looks up.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  private ItemTripBookingBalancePaymentBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripBookingBalancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets container layout params only when a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripBookingBalancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card rather than parent, and bind
    // receives the right view. When attachToParent is true, parent is used directly and must not
    // be null.
    View root = inflater.inflate(R.layout.item_trip_booking_balance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripBookingBalancePaymentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Only one lookup happens, so any break here reports R.id.llContent.
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires a CardView root, or it throws ClassCastException.
      return new ItemTripBookingBalancePaymentBinding((CardView) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
