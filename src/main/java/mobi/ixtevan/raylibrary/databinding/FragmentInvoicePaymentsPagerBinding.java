/*
 * Declares typed view handles and a viewModel variable for the invoice payments pager layout, plus
 * static factories that inflate that layout or attach to an existing view of it. Each factory
 * fixes the layout id to fragment_invoice_payments_pager and uses the default binding component
 * unless one is passed. A subclass supplies setViewModel and the logic that updates the views.
 * Callers reach views through the final fields and set the view model after obtaining the binding.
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

public abstract class FragmentInvoicePaymentsPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountDueLabelText;

    @NonNull
    public final TextView amountDueText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView invoiceIdText;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final Chip paymentInfoChip;

    @NonNull
    public final TextView paymentsLabelText;

    @NonNull
    public final RecyclerWithLoaderView paymentsRecycler;

    @NonNull
    public final TextView proofText;

    @NonNull
    public final MaterialDivider separatorView;

    @NonNull
    public final Chip statusChip;

    @Bindable
    protected InvoiceDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view parameters
     * are assigned in the order given, so subclasses must pass mapped views in exactly this order.
     */
    protected FragmentInvoicePaymentsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountDueLabelText, TextView amountDueText, ConstraintLayout headerLayout,
        TextView invoiceIdText, TextView noDataText, Chip paymentInfoChip, TextView paymentsLabelText,
        RecyclerWithLoaderView paymentsRecycler, TextView proofText, MaterialDivider separatorView,
        Chip statusChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountDueLabelText = amountDueLabelText;
        this.amountDueText = amountDueText;
        this.headerLayout = headerLayout;
        this.invoiceIdText = invoiceIdText;
        this.noDataText = noDataText;
        this.paymentInfoChip = paymentInfoChip;
        this.paymentsLabelText = paymentsLabelText;
        this.paymentsRecycler = paymentsRecycler;
        this.proofText = proofText;
        this.separatorView = separatorView;
        this.statusChip = statusChip;
    }

    /**
     * The subclass stores the view model and arranges for the views to be rebound.
     */
    public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

    @Nullable
    public InvoiceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The parent supplies layout parameters; attachToRoot true also adds the new view to that
     * parent.
     */
    @NonNull
    public static FragmentInvoicePaymentsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoicePaymentsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoicePaymentsPagerBinding>inflateInternal(inflater, R.layout.fragment_invoice_payments_pager, root, attachToRoot, component);
    }

    /**
     * Passes no parent and false, so the returned root view is not attached and the caller must
     * add it itself.
     */
    @NonNull
    public static FragmentInvoicePaymentsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoicePaymentsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoicePaymentsPagerBinding>inflateInternal(inflater, R.layout.fragment_invoice_payments_pager, null, false, component);
    }

    /**
     * The view must be the root of this layout; binding uses the default component.
     */
    public static FragmentInvoicePaymentsPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoicePaymentsPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view was built for
        // fragment_invoice_payments_pager.
        return (FragmentInvoicePaymentsPagerBinding)bind(component, view, R.layout.fragment_invoice_payments_pager);
    }
}
