/*
 * Declares the views and bindable variables for an invoice line item row, a LineItem plus a
 * currency string, and offers static factories that inflate or bind the item_invoice_details_item
 * layout. The setters are abstract; a concrete subclass stores the value, marks it dirty and
 * schedules a rebind. Every factory that takes no component forwards to its overload with the
 * default component from DataBindingUtil.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.invoices.model.LineItem;

public abstract class ItemInvoiceDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceTitleText;

  @NonNull
  public final TextView itemCountText;

  /**
   * Read by the concrete subclass during a rebind; null is allowed and leaves the title text null.
   */
  @Bindable
  protected LineItem mLineItem;

  /**
   * Passed with the line item to both price helpers, so changing it alone refreshes both amounts.
   */
  @Bindable
  protected String mCurrency;

  /**
   * The views arrive already located and cast by the subclass; fields are final and set only here.
   */
  protected ItemInvoiceDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ConstraintLayout invoiceLayout, TextView invoiceTitleText,
      TextView itemCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceTitleText = invoiceTitleText;
    this.itemCountText = itemCountText;
  }

  /**
   * The implementation must mark this variable dirty and request a rebind, or the views will keep
   * showing old values.
   */
  public abstract void setLineItem(@Nullable LineItem lineItem);

  @Nullable
  public LineItem getLineItem() {
    return mLineItem;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ItemInvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, optionally
    // attaching it to root.
    return ViewDataBinding.<ItemInvoiceDetailsItemBinding>inflateInternal(inflater, R.layout.item_invoice_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params are not resolved against any container and the view is
    // left unattached.
    return ViewDataBinding.<ItemInvoiceDetailsItemBinding>inflateInternal(inflater, R.layout.item_invoice_details_item, null, false, component);
  }

  @NonNull
  public static ItemInvoiceDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemInvoiceDetailsItemBinding)bind(component, view, R.layout.item_invoice_details_item);
  }
}
