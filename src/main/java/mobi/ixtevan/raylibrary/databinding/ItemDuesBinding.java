/*
 * Wraps the item_dues layout in a binding whose constraint-layout root holds an arrow image, an
 * amount/status row and five text views for currency, amount, date, title and partial amount.
 * inflate creates the tree, and bind finds each child once by id, so callers read the fields
 * instead of repeating lookups. bind either returns a complete binding or throws, so no field is
 * ever null afterwards.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemDuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final LinearLayout layoutAmountStatus;

  /**
   * This is the same object as the root; bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDues;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewDueAmount;

  @NonNull
  public final FFTextView textViewDueDate;

  @NonNull
  public final FFTextView textViewDueTitle;

  @NonNull
  public final FFTextView textViewPartialAmount;

  private ItemDuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull LinearLayout layoutAmountStatus,
      @NonNull ConstraintLayout layoutDues, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewDueAmount, @NonNull FFTextView textViewDueDate,
      @NonNull FFTextView textViewDueTitle, @NonNull FFTextView textViewPartialAmount) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.layoutAmountStatus = layoutAmountStatus;
    this.layoutDues = layoutDues;
    this.textViewCurrency = textViewCurrency;
    this.textViewDueAmount = textViewDueAmount;
    this.textViewDueDate = textViewDueDate;
    this.textViewDueTitle = textViewDueTitle;
    this.textViewPartialAmount = textViewPartialAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout params. The
    // attach happens next only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup runs in field order. If arrow_right resolves but layout_amount_status does not,
    // the message names layout_amount_status and the text views are never searched.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.layout_amount_status;
      LinearLayout layoutAmountStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountStatus == null) {
        break missingId;
      }

      // The root itself is used as this view, so no id is set and this step cannot break out. A
      // root that is not a ConstraintLayout fails with a ClassCastException instead.
      ConstraintLayout layoutDues = (ConstraintLayout) rootView;

      id = R.id.textView_currency;
      FFTextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textView_dueAmount;
      FFTextView textViewDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueAmount == null) {
        break missingId;
      }

      id = R.id.textView_dueDate;
      FFTextView textViewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueDate == null) {
        break missingId;
      }

      id = R.id.textView_due_title;
      FFTextView textViewDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueTitle == null) {
        break missingId;
      }

      id = R.id.textView_partial_Amount;
      FFTextView textViewPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartialAmount == null) {
        break missingId;
      }

      return new ItemDuesBinding((ConstraintLayout) rootView, arrowRight, layoutAmountStatus,
          layoutDues, textViewCurrency, textViewDueAmount, textViewDueDate, textViewDueTitle,
          textViewPartialAmount);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
