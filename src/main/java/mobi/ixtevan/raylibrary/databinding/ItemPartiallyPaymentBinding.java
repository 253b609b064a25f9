/*
 * Binds the three children of the item_partially_payment layout, a divider and two text views, to
 * final fields under a RelativeLayout root. inflate turns the layout into views and passes the
 * root to bind. bind looks up each id in turn and constructs the binding only if all are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemPartiallyPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialDivider seperator;

  @NonNull
  public final FFTextView textViewPartialPaymentAmount;

  @NonNull
  public final FFTextView textViewPartialPaymentTime;

  private ItemPartiallyPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialDivider seperator, @NonNull FFTextView textViewPartialPaymentAmount,
      @NonNull FFTextView textViewPartialPaymentTime) {
    this.rootView = rootView;
    this.seperator = seperator;
    this.textViewPartialPaymentAmount = textViewPartialPaymentAmount;
    this.textViewPartialPaymentTime = textViewPartialPaymentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartiallyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartiallyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_partially_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartiallyPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    // Lookups run in the order divider, amount, time, and the id of whichever fails first reaches
    // the message below. With only the time view missing, for example, the message names
    // textView_partial_payment_time.
    missingId: {
      id = R.id.seperator;
      MaterialDivider seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.textView_partial_payment_amount;
      FFTextView textViewPartialPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartialPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textView_partial_payment_time;
      FFTextView textViewPartialPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartialPaymentTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast with ClassCastException
      // after all three lookups have passed.
      return new ItemPartiallyPaymentBinding((RelativeLayout) rootView, seperator,
          textViewPartialPaymentAmount, textViewPartialPaymentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
