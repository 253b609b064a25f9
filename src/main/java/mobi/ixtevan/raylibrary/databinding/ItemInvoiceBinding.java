/*
 * Declares the data-binding holder for the item_invoice layout: nine typed child views plus a
 * bindable InvoiceNew variable. The class is abstract, so a subclass must implement setInvoice,
 * while this class only keeps the variable for getInvoice. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_invoice layout. The bind overloads go through
 * ViewDataBinding's bind with the same layout id, and both use DataBindingUtil's default component
 * when none is given.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dueInfoText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceTitleText;

  @NonNull
  public final TextView lesseeInfoText;

  @NonNull
  public final Chip paymentInfoChip;

  @NonNull
  public final TextView reviewText;

  /**
   * Holds the invoice returned by getInvoice; nothing in this class assigns it, so it stays null
   * unless a subclass sets it.
   */
  @Bindable
  protected InvoiceNew mInvoice;

  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageView arrowRight, Barrier barrier, TextView dueInfoText,
      ConstraintLayout invoiceLayout, TextView invoiceTitleText, TextView lesseeInfoText,
      Chip paymentInfoChip, TextView reviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.arrowRight = arrowRight;
    this.barrier = barrier;
    this.dueInfoText = dueInfoText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceTitleText = invoiceTitleText;
    this.lesseeInfoText = lesseeInfoText;
    this.paymentInfoChip = paymentInfoChip;
    this.reviewText = reviewText;
  }

  public abstract void setInvoice(@Nullable InvoiceNew invoice);

  @Nullable
  public InvoiceNew getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points delegate to the deprecated component-taking overloads with
    // the default component, so inflation follows a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is handled inside inflateInternal, with no manual addView as in the plain
    // view-binding classes.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the result is
    // cast to this class.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
