/*
 * Binds one invoice row to an InvoiceNew through a bit mask of pending changes. The public
 * constructor collects the inflated views into slots, hands them to the superclass and marks
 * everything dirty. setInvoice sets bit 0x1 and schedules a rebind. When the rebind runs,
 * executeBindings takes and clears the mask under the lock, reads the invoice type and id once,
 * and passes the invoice or those values to the helper binders. The chip's color state is reset to
 * CANCEL only on a full invalidation (bit 0x2), not when only the invoice changes.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt;
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState;

@SuppressWarnings("unchecked")
public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has an id but no binding expression, so it is registered here under slot 8, the
     * slot the private constructor reads it from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ItemInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8, and must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; the array indices are passed in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (Barrier) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Chip) bindings[5]
            , (TextView) bindings[6]
            );
        // Binding tags on the views let mapBindings place each view in its slot; they are cleared
        // once mapping is done.
        this.amountText.setTag(null);
        this.arrowRight.setTag(null);
        this.dueInfoText.setTag(null);
        this.invoiceLayout.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.lesseeInfoText.setTag(null);
        this.paymentInfoChip.setTag(null);
        this.reviewText.setTag(null);
        // Links this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Without this the first frame would show unbound views until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already satisfies the 0x3 test in
                // executeBindings, so every binding and the chip reset run.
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
        if (BR.invoice == variableId) {
            setInvoice((InvoiceNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable InvoiceNew Invoice) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceNew invoice = mInvoice;
        // These stay 0 when the invoice is null, so bindInvoiceTitle then receives id 0 and type
        // 0.
        int bindingUtilsInvoiceInvoiceType = 0;
        int invoiceId = 0;

        // 0x3 covers an invoice change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (invoice != null) {
                    // read invoice.invoiceType
                    bindingUtilsInvoiceInvoiceType = invoice.getInvoiceType();
                    // read invoice.id
                    invoiceId = invoice.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the invoice itself, which may be null.
            BindingUtilsKt.bindInvoiceAmount(this.amountText, invoice);
            BindingUtilsKt.bindPaymentReview(this.arrowRight, invoice);
            BindingUtilsKt.bindInvoiceDueDate(this.dueInfoText, invoice);
            BindingUtilsKt.bindInvoiceTitle(this.invoiceTitleText, invoiceId, bindingUtilsInvoiceInvoiceType);
            BindingUtilsKt.bindInvoiceLesseeInfo(this.lesseeInfoText, invoice);
            BindingUtilsKt.bindPaymentStatus(this.paymentInfoChip, invoice);
            BindingUtilsKt.bindPaymentReview(this.reviewText, invoice);
        }
        // Example: after only setInvoice the mask is 0x1, and 0x1 & 0x2 is 0, so the chip keeps
        // its current color; after invalidateAll the mask is 0x2 and this block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setChipColorState(this.paymentInfoChip, ColorState.CANCEL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}
