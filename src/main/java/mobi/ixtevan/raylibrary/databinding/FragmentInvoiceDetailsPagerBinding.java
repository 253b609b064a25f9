/*
 * Declares typed references to the views of the invoice details pager layout. These cover the
 * invoice header, issuer and bill-to details, dates, status and payment chips, the items list, and
 * the net, VAT, discount, gross, total, paid and due amounts. Like the invoice details binding, it
 * extends ViewDataBinding, keeps an InvoiceDetailsViewModel in mViewModel for its bindings to
 * read, and leaves setViewModel to a concrete subclass. Inflation and binding go through the same
 * base helpers keyed by this layout, and both bindings take the same view model type, so a host
 * can give one instance to both.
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
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel;

public abstract class FragmentInvoiceDetailsPagerBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set exactly once by the constructor from views found in the
   * layout.
   */
  @NonNull
  public final TextView amountDueLabelText;

  @NonNull
  public final TextView amountDueReceiptLabelText;

  @NonNull
  public final TextView amountDueReceiptValueText;

  @NonNull
  public final TextView amountDueText;

  @NonNull
  public final TextView amountPaidLabelText;

  @NonNull
  public final TextView amountPaidValueText;

  @NonNull
  public final TextView billToLabelText;

  @NonNull
  public final TextView billToText;

  @NonNull
  public final TextView descriptionLabelText;

  @NonNull
  public final TextView discountAmountLabelText;

  @NonNull
  public final TextView discountAmountValueText;

  @NonNull
  public final TextView discountPercentLabelText;

  @NonNull
  public final TextView discountPercentValueText;

  @NonNull
  public final TextView dueDateLabelText;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView grossLabelText;

  @NonNull
  public final TextView grossValueText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView invoiceIdText;

  @NonNull
  public final TextView invoiceNumberLabelText;

  @NonNull
  public final TextView invoiceNumberText;

  @NonNull
  public final TextView invoiceSourceLabelText;

  @NonNull
  public final TextView invoiceSourceText;

  @NonNull
  public final TextView issueByLabelText;

  @NonNull
  public final TextView issueByText;

  @NonNull
  public final TextView issueDateLabelText;

  @NonNull
  public final TextView issueDateText;

  /**
   * The invoice items list uses the library's RecyclerWithLoaderView rather than a plain
   * RecyclerView.
   */
  @NonNull
  public final RecyclerWithLoaderView itemsRecycler;

  @NonNull
  public final TextView itemsTotalLabelText;

  @NonNull
  public final TextView netLabelText;

  @NonNull
  public final TextView netValueText;

  /**
   * paymentInfoChip and statusChip are both Material Chip views; they sit apart only because
   * fields follow alphabetical order.
   */
  @NonNull
  public final Chip paymentInfoChip;

  /**
   * The four separators are all MaterialDivider views; the numeric suffixes distinguish fields and
   * say nothing else about them.
   */
  @NonNull
  public final MaterialDivider separatorView;

  @NonNull
  public final MaterialDivider separatorView2;

  @NonNull
  public final MaterialDivider separatorView3;

  @NonNull
  public final MaterialDivider separatorView4;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView termsLabelText;

  @NonNull
  public final TextView termsValueText;

  @NonNull
  public final TextView totalLabelText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView vatAmountLabelText;

  @NonNull
  public final TextView vatAmountValueText;

  @NonNull
  public final TextView vatPercentLabelText;

  @NonNull
  public final TextView vatPercentValueText;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected InvoiceDetailsViewModel mViewModel;

  /**
   * The view arguments arrive in alphabetical order by field name and are passed positionally.
   * Reordering one without updating the caller would assign views to the wrong fields, silently
   * when both are TextViews.
   */
  protected FragmentInvoiceDetailsPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountDueLabelText, TextView amountDueReceiptLabelText,
      TextView amountDueReceiptValueText, TextView amountDueText, TextView amountPaidLabelText,
      TextView amountPaidValueText, TextView billToLabelText, TextView billToText,
      TextView descriptionLabelText, TextView discountAmountLabelText,
      TextView discountAmountValueText, TextView discountPercentLabelText,
      TextView discountPercentValueText, TextView dueDateLabelText, TextView dueDateText,
      TextView grossLabelText, TextView grossValueText, ConstraintLayout headerLayout,
      TextView invoiceIdText, TextView invoiceNumberLabelText, TextView invoiceNumberText,
      TextView invoiceSourceLabelText, TextView invoiceSourceText, TextView issueByLabelText,
      TextView issueByText, TextView issueDateLabelText, TextView issueDateText,
      RecyclerWithLoaderView itemsRecycler, TextView itemsTotalLabelText, TextView netLabelText,
      TextView netValueText, Chip paymentInfoChip, MaterialDivider separatorView,
      MaterialDivider separatorView2, MaterialDivider separatorView3,
      MaterialDivider separatorView4, Chip statusChip, TextView termsLabelText,
      TextView termsValueText, TextView totalLabelText, TextView totalValueText,
      TextView vatAmountLabelText, TextView vatAmountValueText, TextView vatPercentLabelText,
      TextView vatPercentValueText) {
    // The local field count is supplied by the subclass and tells the base class how many
    // observable sources it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDueLabelText = amountDueLabelText;
    this.amountDueReceiptLabelText = amountDueReceiptLabelText;
    this.amountDueReceiptValueText = amountDueReceiptValueText;
    this.amountDueText = amountDueText;
    this.amountPaidLabelText = amountPaidLabelText;
    this.amountPaidValueText = amountPaidValueText;
    this.billToLabelText = billToLabelText;
    this.billToText = billToText;
    this.descriptionLabelText = descriptionLabelText;
    this.discountAmountLabelText = discountAmountLabelText;
    this.discountAmountValueText = discountAmountValueText;
    this.discountPercentLabelText = discountPercentLabelText;
    this.discountPercentValueText = discountPercentValueText;
    this.dueDateLabelText = dueDateLabelText;
    this.dueDateText = dueDateText;
    this.grossLabelText = grossLabelText;
    this.grossValueText = grossValueText;
    this.headerLayout = headerLayout;
    this.invoiceIdText = invoiceIdText;
    this.invoiceNumberLabelText = invoiceNumberLabelText;
    this.invoiceNumberText = invoiceNumberText;
    this.invoiceSourceLabelText = invoiceSourceLabelText;
    this.invoiceSourceText = invoiceSourceText;
    this.issueByLabelText = issueByLabelText;
    this.issueByText = issueByText;
    this.issueDateLabelText = issueDateLabelText;
    this.issueDateText = issueDateText;
    this.itemsRecycler = itemsRecycler;
    this.itemsTotalLabelText = itemsTotalLabelText;
    this.netLabelText = netLabelText;
    this.netValueText = netValueText;
    this.paymentInfoChip = paymentInfoChip;
    this.separatorView = separatorView;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.statusChip = statusChip;
    this.termsLabelText = termsLabelText;
    this.termsValueText = termsValueText;
    this.totalLabelText = totalLabelText;
    this.totalValueText = totalValueText;
    this.vatAmountLabelText = vatAmountLabelText;
    this.vatAmountValueText = vatAmountValueText;
    this.vatPercentLabelText = vatPercentLabelText;
    this.vatPercentValueText = vatPercentValueText;
  }

  /**
   * Left to a concrete subclass, which decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

  @Nullable
  public InvoiceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated four-argument form below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_invoice_details_pager under root and returns its binding
    // as this type; with attachToRoot true the layout is added to root.
    return ViewDataBinding.<FragmentInvoiceDetailsPagerBinding>inflateInternal(inflater, R.layout.fragment_invoice_details_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Component-only form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the root view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentInvoiceDetailsPagerBinding>inflateInternal(inflater, R.layout.fragment_invoice_details_pager, null, false, component);
  }

  public static FragmentInvoiceDetailsPagerBinding bind(@NonNull View view) {
    // Binds a view already inflated from the pager layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailsPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind resolves this layout id to this binding type.
    return (FragmentInvoiceDetailsPagerBinding)bind(component, view, R.layout.fragment_invoice_details_pager);
  }
}
