/*
 * Fills one pending-printing-job row: the job's title goes into a text view and its status into a
 * chip, inside a constraint-layout root. setPrinterJob stores the job and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later snapshots and
 * clears the flags, and writes both texts if either bit was set, so several changes before a pass
 * cost one write. The dirty flags are shared by these methods and are only touched while holding
 * this object's lock.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;

public class ItemPendingPrinterJobBindingImpl extends ItemPendingPrinterJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPendingPrinterJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views collected: the root at index 0, the text view at 1 and the
        // chip at 2. Both static tables are null, so there are no included layouts and no extra id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPendingPrinterJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printingJobText.setTag(null);
        this.printingStatusChip.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes both texts even if no job has been set; with no
        // job, both are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so a pending 0x1 bit is dropped; that is
                // harmless because executeBindings tests both bits together with mask 0x3.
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
        if (BR.printerJob == variableId) {
            setPrinterJob((mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob) variable);
        }
        else {
            // Any other variable id is ignored and reported with false. A non-job object passed
            // under the job id fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinterJob(@Nullable mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob PrinterJob) {
        this.mPrinterJob = PrinterJob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.printerJob);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and this path
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setPrinterJob that runs after this
            // point marks them again and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String printerJobGetStatus = null;
        java.lang.String printerJobGetTitle = null;
        mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob printerJob = mPrinterJob;

        // Example: flags of 0x1 after setPrinterJob, or 0x2 after invalidateAll, each give a
        // nonzero result with 0x3. A null job leaves the title and status null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (printerJob != null) {
                    // read printerJob.status
                    printerJobGetStatus = printerJob.getStatus();
                    // read printerJob.title
                    printerJobGetTitle = printerJob.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printingJobText, printerJobGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printingStatusChip, printerJobGetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerJob
        flag 1 (0x2L): null
    flag mapping end*/
}
