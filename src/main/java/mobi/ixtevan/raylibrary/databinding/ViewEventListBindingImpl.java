/*
 * Concrete binding for the event list layout, which has no variables and no bound expressions. It
 * maps the root scroll view to slot 0 and the event grid view, found by id, to slot 1, and its
 * dirty flag only records whether a pass is still pending.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;

public class ViewEventListBindingImpl extends ViewEventListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_grid_view, 1);
    }

    /**
     * -1 marks a pass as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    public ViewEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the tagged root, plus the one id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.EventGridView) bindings[1],
                (android.widget.ScrollView) bindings[0]);
        // scrollView is the root from slot 0; its binding tag is cleared before setRootTag stores
        // this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // From here on, hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, including ids this layout does not declare, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound expressions; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
