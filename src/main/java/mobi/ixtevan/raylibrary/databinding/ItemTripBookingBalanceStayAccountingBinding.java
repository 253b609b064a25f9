/*
 * Binds the item_trip_booking_balance_stay_accounting layout, a ConstraintLayout root with two
 * AppCompatTextView children for a name and an amount. inflate builds the tree and hands it to
 * bind. bind looks up tvAmount first and then tvName, and keeps both with the root. The resulting
 * binding gives callers direct field access in place of repeated view lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemTripBookingBalanceStayAccountingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tvAmount; bind looks it up first.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Found by R.id.tvName; bind looks it up only after tvAmount succeeds.
   */
  @NonNull
  public final AppCompatTextView tvName;

  private ItemTripBookingBalanceStayAccountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripBookingBalanceStayAccountingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no container layout params
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripBookingBalanceStayAccountingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row's own root for bind. parent is attached on the next lines
    // only on request, and must be non-null then.
    View root = inflater.inflate(R.layout.item_trip_booking_balance_stay_accounting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripBookingBalanceStayAccountingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Because tvAmount is checked first, a layout missing both children reports R.id.tvAmount, and
    // the name lookup never runs.
    missingId: {
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTripBookingBalanceStayAccountingBinding((ConstraintLayout) rootView, tvAmount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
