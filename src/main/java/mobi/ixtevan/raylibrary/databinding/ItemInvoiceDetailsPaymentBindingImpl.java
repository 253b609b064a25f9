/*
 * Binds a payment row to an InvoicePayment using a two-bit mask: 0x1 for a payment change and 0x2
 * for a full invalidation. The constructor fills six view slots, marks everything dirty and
 * schedules a rebind. executeBindings takes and clears the mask under the lock, reads the payment
 * method and received-on date once, and passes them or the payment to the helper binders. The
 * chip's color state is reset to CANCEL only on a full invalidation.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment;
import mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt;
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState;

@SuppressWarnings("unchecked")
public class ItemInvoiceDetailsPaymentBindingImpl extends ItemInvoiceDetailsPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has no binding expression, so it is placed in slot 5 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemInvoiceDetailsPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceDetailsPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MaterialDivider) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (Chip) bindings[4]
            , (TextView) bindings[1]
            );
        // The divider's tag is not cleared because it was found by id, not by tag.
        this.amountText.setTag(null);
        this.dateInfoText.setTag(null);
        this.invoiceLayout.setTag(null);
        this.paymentInfoChip.setTag(null);
        this.paymentTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 test as well, so a full invalidation rebinds every view
                // and resets the chip color.
                mDirtyFlags = 0x2L;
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
        // The payment is the only variable; any other id returns false.
        if (BR.invoicePayment == variableId) {
            setInvoicePayment((InvoicePayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoicePayment(@Nullable InvoicePayment InvoicePayment) {
        this.mInvoicePayment = InvoicePayment;
        synchronized(this) {
            // The field is written outside the lock; only the flag update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoicePayment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a concurrent setter's bit is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoicePayment invoicePayment = mInvoicePayment;
        // Defaults are 0 and null, passed on as they are when the payment is null.
        int invoicePaymentPaymentMethod = 0;
        String invoicePaymentReceivedOn = null;

        // 0x3 covers a payment change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (invoicePayment != null) {
                    // read invoicePayment.paymentMethod
                    invoicePaymentPaymentMethod = invoicePayment.getPaymentMethod();
                    // read invoicePayment.receivedOn
                    invoicePaymentReceivedOn = invoicePayment.getReceivedOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount and badge helpers get the whole payment, which may be null; the date and
            // title helpers get only the single values read above.
            BindingUtilsKt.bindInvoicePaymentAmount(this.amountText, invoicePayment);
            BindingUtilsKt.bindInvoicePayDate(this.dateInfoText, invoicePaymentReceivedOn);
            BindingUtilsKt.bindPaymentBadgeStatus(this.paymentInfoChip, invoicePayment);
            BindingUtilsKt.bindInvoicePaymentTitle(this.paymentTitleText, invoicePaymentPaymentMethod);
        }
        // Example: after only setInvoicePayment the mask is 0x1, and 0x1 & 0x2 is 0, so the chip
        // color is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setChipColorState(this.paymentInfoChip, ColorState.CANCEL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoicePayment
        flag 1 (0x2L): null
    flag mapping end*/
}
