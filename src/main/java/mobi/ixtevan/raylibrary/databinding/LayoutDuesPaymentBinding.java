/*
 * Binds the dues payment layout. Its LinearLayout root also serves as layoutPayment. Under it are
 * a ConstraintLayout for the remaining amount, with title and amount text views, and a
 * RecyclerView for partial payments. inflate builds the tree and passes it to bind, which resolves
 * the four child ids in order and either returns a complete binding or throws naming the first id
 * not found. No adapter or layout manager is set on the RecyclerView here, so the caller must set
 * them.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class LayoutDuesPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutRemaining;

  @NonNull
  public final RecyclerView recyclerViewPartiallyPayment;

  @NonNull
  public final FFTextView remainingTitle;

  @NonNull
  public final FFTextView textFieldRemainingAmount;

  private LayoutDuesPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayment, @NonNull ConstraintLayout layoutRemaining,
      @NonNull RecyclerView recyclerViewPartiallyPayment, @NonNull FFTextView remainingTitle,
      @NonNull FFTextView textFieldRemainingAmount) {
    this.rootView = rootView;
    this.layoutPayment = layoutPayment;
    this.layoutRemaining = layoutRemaining;
    this.recyclerViewPartiallyPayment = recyclerViewPartiallyPayment;
    this.remainingTitle = remainingTitle;
    this.textFieldRemainingAmount = textFieldRemainingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDuesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the view is returned detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only shapes the layout params;
    // addView below needs the parent non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_dues_payment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutDuesPaymentBinding bind(@NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The root is reused as layoutPayment before any lookup, so a root of another type fails
      // with ClassCastException ahead of the id checks.
      LinearLayout layoutPayment = (LinearLayout) rootView;

      // Setting id before each search lets a break carry the failing id out of the block; if
      // layout_remaining is absent, for example, the later three ids are never searched.
      id = R.id.layout_remaining;
      ConstraintLayout layoutRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemaining == null) {
        break missingId;
      }

      id = R.id.recyclerView_partially_payment;
      RecyclerView recyclerViewPartiallyPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPartiallyPayment == null) {
        break missingId;
      }

      id = R.id.remaining_title;
      FFTextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.textField_remaining_amount;
      FFTextView textFieldRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFieldRemainingAmount == null) {
        break missingId;
      }

      return new LayoutDuesPaymentBinding((LinearLayout) rootView, layoutPayment, layoutRemaining,
          recyclerViewPartiallyPayment, remainingTitle, textFieldRemainingAmount);
    }
    // Reached only by a break, so id holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
