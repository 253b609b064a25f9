/*
 * Binds three variables, an end hour, a start hour and a minutes-scale flag, onto an event grid
 * layout of nested rows and two text labels. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The flag chooses between two
 * dimension resources, used as vertical padding on one row and as height on two others, while the
 * hours become "HH:00" labels. invalidateAll sets a bit that every mask in executeBindings
 * includes, so the first pass refreshes all views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class ViewEventGridBindingImpl extends ViewEventGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 6 to 8 hold the scale
        // list, grid row and recycler passed to the base class, and slots 0 to 5 are the tagged
        // views kept in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_list_view, 6);
        sViewsWithIds.put(R.id.grid_views, 7);
        sViewsWithIds.put(R.id.event_grid_recycler_view, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll in the constructor then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ViewEventGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, one for each view that either has an id in sViewsWithIds or
        // is tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewEventGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TouchableRecyclerView) bindings[8],
                (android.widget.LinearLayout) bindings[7],
                (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.NonScrollListView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the labels and sizes are filled
        // from the current field values (0, 0 and null) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any single-variable bits; 0x8 alone is enough
            // because every mask in executeBindings contains it.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.scaleTo == variableId) {
            // The cast unboxes an Integer, so a null variable throws a NullPointerException and a
            // non-Integer throws a ClassCastException.
            setScaleTo((int) variable);
        } else if (BR.scaleFrom == variableId) {
            setScaleFrom((int) variable);
        } else if (BR.isMinutesScale == variableId) {
            setIsMinutesScale((java.lang.Boolean) variable);
        } else {
            // Unknown ids leave the fields and dirty flags untouched and are reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScaleTo(int ScaleTo) {
        this.mScaleTo = ScaleTo;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scaleTo);
        // requestRebind schedules a pass instead of updating the views here, so several setter
        // calls can be applied together.
        super.requestRebind();
    }

    @Override
    public void setScaleFrom(int ScaleFrom) {
        this.mScaleFrom = ScaleFrom;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scaleFrom);
        super.requestRebind();
    }

    @Override
    public void setIsMinutesScale(@Nullable java.lang.Boolean IsMinutesScale) {
        this.mIsMinutesScale = IsMinutesScale;
        synchronized (this) {
            // Null is accepted; executeBindings treats it as false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMinutesScale);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting in one locked step means setters that run while the views
            // update set fresh bits rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scaleTo = mScaleTo;
        java.lang.String scaleToGetLocaleFormattedScaleDateScaleTo = null;
        int scaleFrom = mScaleFrom;
        java.lang.String scaleFromGetLocaleFormattedScaleDateScaleFrom = null;
        java.lang.Boolean isMinutesScale = mIsMinutesScale;
        float layoutHeightIsMinutesScale2131165423mboundView2AndroidDimenGridScaleHours = 0f;
        float paddingBottomIsMinutesScale2131165422mboundView1AndroidDimenGridScaleMinutes = 0f;
        float layoutHeightIsMinutesScale2131165422mboundView4AndroidDimenGridScaleMinutes = 0f;

        if ((dirtyFlags & 0x9L) != 0) {
            // For example, scaleTo 9 gives "09:00" and 18 gives "18:00"; values of 100 or more
            // keep all their digits, and -5 gives "-5:00".
            scaleToGetLocaleFormattedScaleDateScaleTo = java.lang.String.format("%02d:00", scaleTo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            scaleFromGetLocaleFormattedScaleDateScaleFrom = java.lang.String.format("%02d:00", scaleFrom);
        }
        // 0xc covers only the flag bit and the invalidate bit, so a change to scaleFrom or scaleTo
        // alone skips the resource lookups.
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(isMinutesScale)
            boolean isMinutesScaleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isMinutesScale);

            if ((dirtyFlags & 0xcL) != 0) {
                if (isMinutesScaleJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read isMinutesScale ? @dimen/grid_scale_minutes : @dimen/grid_scale_hours
            layoutHeightIsMinutesScale2131165423mboundView2AndroidDimenGridScaleHours = isMinutesScaleJavaLangObjectNull ? mboundView2.getResources().getDimension(R.dimen.grid_scale_minutes) : mboundView2.getResources().getDimension(R.dimen.grid_scale_hours);
            // read isMinutesScale ? @dimen/grid_scale_minutes : @dimen/grid_scale_hours
            paddingBottomIsMinutesScale2131165422mboundView1AndroidDimenGridScaleMinutes = isMinutesScaleJavaLangObjectNull ? mboundView1.getResources().getDimension(R.dimen.grid_scale_minutes) : mboundView1.getResources().getDimension(R.dimen.grid_scale_hours);
            // read isMinutesScale ? @dimen/grid_scale_minutes : @dimen/grid_scale_hours
            layoutHeightIsMinutesScale2131165422mboundView4AndroidDimenGridScaleMinutes = isMinutesScaleJavaLangObjectNull ? mboundView4.getResources().getDimension(R.dimen.grid_scale_minutes) : mboundView4.getResources().getDimension(R.dimen.grid_scale_hours);
        }

        // When the flag is true, all three values come from grid_scale_minutes; otherwise all
        // three come from grid_scale_hours.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same dimension goes to the top and bottom padding of mboundView1, so the space
            // above and below is equal.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottomIsMinutesScale2131165422mboundView1AndroidDimenGridScaleMinutes);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, paddingBottomIsMinutesScale2131165422mboundView1AndroidDimenGridScaleMinutes);
            // mboundView2 and mboundView4 both get the chosen dimension as their height, in pixels
            // as returned by getDimension.
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.setLayoutHeight(this.mboundView2, layoutHeightIsMinutesScale2131165423mboundView2AndroidDimenGridScaleHours);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.setLayoutHeight(this.mboundView4, layoutHeightIsMinutesScale2131165422mboundView4AndroidDimenGridScaleMinutes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView3 shows the start hour and mboundView5 the end hour; each is rewritten
            // only when its own bit or the invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scaleFromGetLocaleFormattedScaleDateScaleFrom);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scaleToGetLocaleFormattedScaleDateScaleTo);
        }
    }

    /* flag mapping
        flag 0 (0x1L): scaleTo
        flag 1 (0x2L): scaleFrom
        flag 2 (0x4L): isMinutesScale
        flag 3 (0x8L): null
    flag mapping end*/
}
