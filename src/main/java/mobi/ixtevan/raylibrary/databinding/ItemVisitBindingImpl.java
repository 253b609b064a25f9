/*
 * Drives the visit card item from a VisitItem. The only expression it runs passes the visit to
 * bindVisitItemRequestStatus for the status chip. setVisit stores the item, raises bit 0x1 and
 * asks for a rebind. executeBindings takes and clears mDirtyFlags under the object lock, then
 * calls the helper whenever either the visit bit or the full-invalidate bit 0x2 is set. Every
 * other view is only mapped into a handle for callers.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem;

public class ItemVisitBindingImpl extends ItemVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression get slots 2 to 12. Slot 0 is the card root and slot 1
        // is the status chip, both located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visit_layout, 2);
        sViewsWithIds.put(R.id.visitor_recycler, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.visit_title_text, 5);
        sViewsWithIds.put(R.id.share_button_layout, 6);
        sViewsWithIds.put(R.id.visit_start_title, 7);
        sViewsWithIds.put(R.id.visit_start_date_day_month_text, 8);
        sViewsWithIds.put(R.id.visit_start_date_hour_text, 9);
        sViewsWithIds.put(R.id.visit_end_title, 10);
        sViewsWithIds.put(R.id.visit_end_date_day_month_text, 11);
        sViewsWithIds.put(R.id.visit_end_date_hour_text, 12);
    }

    public ItemVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's field-name order. For example, slot 4
        // (divider) comes first and slot 0 (the card) comes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the two tag-located views need their tags cleared.
        this.statusTitle.setTag(null);
        this.visitCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, but 0x2 alone still passes the 0x3 check
                // and reruns the helper.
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
        // Unknown ids return false; a non-VisitItem value for BR.visit throws ClassCastException.
        if (BR.visit == variableId) {
            setVisit((VisitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable VisitItem Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem visit = mVisit;
        if ((dirtyFlags & 0x3L) != 0) {

            // visit is not null-checked here, so the helper also receives null, for example on the
            // first pass before setVisit is called.
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitItemRequestStatus(this.statusTitle, visit);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
    flag mapping end*/
}
