package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Binding for fragment_invoice_payments_pager. Its header shows the same invoice summary as
 * fragment_invoice_details_pager (number, amount due, status and partial-payment chips) with the same
 * adapters; the fragment calls invalidateAll() whenever the invoice changes.
 */
public class FragmentInvoicePaymentsPagerBindingImpl extends FragmentInvoicePaymentsPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id; slot 0 is the root and
        // slots 1 to 4 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.amount_due_label_text, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
        sViewsWithIds.put(R.id.payments_label_text, 8);
        sViewsWithIds.put(R.id.proof_text, 9);
        sViewsWithIds.put(R.id.no_data_text, 10);
        sViewsWithIds.put(R.id.payments_recycler, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInvoicePaymentsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one past the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, local ids as in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[4]
            );
        this.amountDueText.setTag(null);
        this.invoiceIdText.setTag(null);
        this.paymentInfoChip.setTag(null);
        this.statusChip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew> ViewModelInvoice, int fieldId) {
        // LiveData only reports whole-value changes (BR._all).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change made while binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew> viewModelInvoice = null;
        mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew viewModelInvoiceGetValue = null;
        boolean viewModelIsOverdue = false;
        boolean viewModelIsSettled = false;
        java.lang.String viewModelInvoiceName = null;
        boolean viewModelIsPartiallyPaid = false;
        mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInvoice()
                    viewModelInvoice = viewModel.getInvoice();
                    // read viewModel.isOverdue()
                    viewModelIsOverdue = viewModel.isOverdue();
                    // read viewModel.isSettled()
                    viewModelIsSettled = viewModel.isSettled();
                }
                // Renewed on every pass, so a replaced view model stops being observed.
                updateLiveDataRegistration(0, viewModelInvoice);

                if (viewModelInvoice != null) {
                    // read viewModel.getInvoice().getValue()
                    viewModelInvoiceGetValue = viewModelInvoice.getValue();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceName()
                    viewModelInvoiceName = viewModel.invoiceName();
                    // read viewModel.isPartiallyPaid()
                    viewModelIsPartiallyPaid = viewModel.isPartiallyPaid();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceAmountDue(this.amountDueText, viewModelInvoiceGetValue, viewModelIsOverdue, viewModelIsSettled);
            // The badge adapter takes a non-null invoice, so it waits until one is loaded.
            if (viewModelInvoiceGetValue != null) {
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceBadgeStatus(this.statusChip, viewModelIsOverdue, viewModelIsSettled, viewModelInvoiceGetValue);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceIdText, viewModelInvoiceName);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.paymentInfoChip, viewModelIsPartiallyPaid);
        }
        // Constant values are applied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setChipColorState(this.paymentInfoChip, mobi.ixtevan.raylibrary.utils.kotlin.ColorState.CANCEL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
