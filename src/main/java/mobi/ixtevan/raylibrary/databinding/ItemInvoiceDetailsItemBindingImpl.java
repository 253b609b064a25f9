/*
 * Binds a line item row: a name title plus two price texts that depend on both the LineItem and a
 * currency string. The mask has three bits: 0x1 for the line item, 0x2 for the currency and 0x4
 * for a full invalidation. executeBindings takes and clears the mask under the lock, then
 * refreshes only what the set bits touch: the prices for any bit, and the title only for a line
 * item change or a full invalidation. No view is registered by id, so every slot is filled from
 * binding tags.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.features.invoices.model.LineItem;
import mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt;

@SuppressWarnings("unchecked")
public class ItemInvoiceDetailsItemBindingImpl extends ItemInvoiceDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because all four views carry binding expressions and are found by tag.
        sViewsWithIds = null;
    }

    public ItemInvoiceDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.amountText.setTag(null);
        this.invoiceLayout.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.itemCountText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it satisfies both the 0x7 and 0x5 tests.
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
        // Returns false for any id other than the two known variables, so callers can tell the
        // variable was not taken.
        if (BR.lineItem == variableId) {
            setLineItem((LineItem) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineItem(@Nullable LineItem LineItem) {
        this.mLineItem = LineItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineItem);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Only the currency bit is set, so the title is not recomputed for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineItem lineItem = mLineItem;
        String currency = mCurrency;
        // Remains null when the line item is null, which clears the title text.
        String invoiceInvoiceItemName = null;

        // 0x7 is true for any pending change.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the line item changed or everything was invalidated.
            if ((dirtyFlags & 0x5L) != 0) {

                if (lineItem != null) {
                    // read lineItem.name
                    invoiceInvoiceItemName = lineItem.getName();
                }
            }
        }
        // Both prices depend on the line item and the currency, so either bit refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtilsKt.bindLineItemTotalPrice(this.amountText, lineItem, currency);
            BindingUtilsKt.bindLineItemPrice(this.itemCountText, lineItem, currency);
        }
        // Example: after only setCurrency the mask is 0x2, and 0x2 & 0x5 is 0, so the title keeps
        // its text while the prices above are rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceTitleText, invoiceInvoiceItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineItem
        flag 1 (0x2L): currency
    flag mapping end*/
}
