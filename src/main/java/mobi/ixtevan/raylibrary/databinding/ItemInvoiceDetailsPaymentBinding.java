/*
 * Declares the views and the single bindable InvoicePayment for a payment row, and offers static
 * factories that inflate or bind the item_invoice_details_payment layout. The concrete subclass
 * implements the setter and fills the final view fields through the protected constructor.
 * Factories without a component argument forward to their overloads with the default component
 * from DataBindingUtil.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment;

public abstract class ItemInvoiceDetailsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateInfoText;

  /**
   * Not driven by any binding expression; the subclass locates it by id rather than by tag.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  /**
   * Shows the payment status; its color state is set separately from its content.
   */
  @NonNull
  public final Chip paymentInfoChip;

  @NonNull
  public final TextView paymentTitleText;

  /**
   * Null is allowed; the subclass then falls back to default values for the method and received-on
   * date.
   */
  @Bindable
  protected InvoicePayment mInvoicePayment;

  /**
   * Views are located and cast by the subclass and assigned once here.
   */
  protected ItemInvoiceDetailsPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView dateInfoText, MaterialDivider divider,
      ConstraintLayout invoiceLayout, Chip paymentInfoChip, TextView paymentTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateInfoText = dateInfoText;
    this.divider = divider;
    this.invoiceLayout = invoiceLayout;
    this.paymentInfoChip = paymentInfoChip;
    this.paymentTitleText = paymentTitleText;
  }

  /**
   * The implementation must mark the payment dirty and request a rebind, or the row keeps its old
   * values.
   */
  public abstract void setInvoicePayment(@Nullable InvoicePayment invoicePayment);

  @Nullable
  public InvoicePayment getInvoicePayment() {
    return mInvoicePayment;
  }

  @NonNull
  public static ItemInvoiceDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemInvoiceDetailsPaymentBinding>inflateInternal(inflater, R.layout.item_invoice_details_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemInvoiceDetailsPaymentBinding>inflateInternal(inflater, R.layout.item_invoice_details_payment, null, false, component);
  }

  @NonNull
  public static ItemInvoiceDetailsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceDetailsPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemInvoiceDetailsPaymentBinding)bind(component, view, R.layout.item_invoice_details_payment);
  }
}
