/*
 * Inflates or wraps the order_price layout and exposes its subtotal, delivery fee, total and
 * credits text views and the top divider as final fields, ready to be filled with price values.
 * The inflate overloads inflate the layout, attach it to the parent only on request, and then call
 * bind. bind can also be called alone on an existing view. bind looks up each child by id. It then
 * either builds the binding with all nine views or throws a NullPointerException that names the
 * first id it could not find. The root view must be a ConstraintLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One instance wraps one inflated price block; the constructor is private, so instances are
 * created only by bind.
 */
public final class OrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView subtotalLabelText;

  @NonNull
  public final FFTextView textViewDeliveryFeeText;

  @NonNull
  public final FFTextView textViewDeliveryFeeValue;

  @NonNull
  public final FFTextView textViewSubtotal;

  @NonNull
  public final FFTextView textViewTotalPrice;

  @NonNull
  public final MaterialDivider topOrderPriceSeparator;

  /**
   * Plain TextView, unlike the FFTextView fields around it, so the view under
   * total_credits_label_text only needs to be a TextView.
   */
  @NonNull
  public final TextView totalCreditsLabelText;

  @NonNull
  public final TextView totalCreditsText;

  @NonNull
  public final FFTextView totalText;

  /**
   * Called only from bind after every lookup has returned non-null, so all fields are set and none
   * is null.
   */
  private OrderPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView subtotalLabelText, @NonNull FFTextView textViewDeliveryFeeText,
      @NonNull FFTextView textViewDeliveryFeeValue, @NonNull FFTextView textViewSubtotal,
      @NonNull FFTextView textViewTotalPrice, @NonNull MaterialDivider topOrderPriceSeparator,
      @NonNull TextView totalCreditsLabelText, @NonNull TextView totalCreditsText,
      @NonNull FFTextView totalText) {
    this.rootView = rootView;
    this.subtotalLabelText = subtotalLabelText;
    this.textViewDeliveryFeeText = textViewDeliveryFeeText;
    this.textViewDeliveryFeeValue = textViewDeliveryFeeValue;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewTotalPrice = textViewTotalPrice;
    this.topOrderPriceSeparator = topOrderPriceSeparator;
    this.totalCreditsLabelText = totalCreditsLabelText;
    this.totalCreditsText = totalCreditsText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; adding it separately keeps
    // the returned root the layout's own view.
    View root = inflater.inflate(R.layout.order_price, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is invoked on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every step stores the id before the search, so leaving the block by break means id names the
    // missing view; the lookups follow alphabetical field order from subtotalLabelText to
    // totalText.
    missingId: {
      id = R.id.subtotal_label_text;
      // The generic result is cast to the declared class on assignment, so a view of the wrong
      // class with this id throws ClassCastException rather than being reported as missing.
      FFTextView subtotalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabelText == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee_text;
      FFTextView textViewDeliveryFeeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeText == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee_value;
      FFTextView textViewDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.textView_subtotal;
      FFTextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textView_total_price;
      FFTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.top_order_price_separator;
      MaterialDivider topOrderPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topOrderPriceSeparator == null) {
        break missingId;
      }

      id = R.id.total_credits_label_text;
      TextView totalCreditsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsLabelText == null) {
        break missingId;
      }

      id = R.id.total_credits_text;
      TextView totalCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsText == null) {
        break missingId;
      }

      id = R.id.total_text;
      FFTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new OrderPriceBinding((ConstraintLayout) rootView, subtotalLabelText,
          textViewDeliveryFeeText, textViewDeliveryFeeValue, textViewSubtotal, textViewTotalPrice,
          topOrderPriceSeparator, totalCreditsLabelText, totalCreditsText, totalText);
    }
    // Only reachable by break; getResourceName gives the readable package:id/name form of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
