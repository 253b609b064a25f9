/*
 * Implements the date range picker binding. It fills the view fields from a slot array built by
 * mapBindings, shows or hides the loading progress bar from the view model's loading overlay
 * event, and tracks pending work in a bit mask. setViewModel, live data changes and invalidateAll
 * each set a bit and request a rebind. executeBindings then clears the bits, reads the overlay
 * value and applies it with setFadeVisible. The mask is read and written only under the object's
 * lock.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;

public class DateRangePickerFragmentBindingImpl extends DateRangePickerFragmentBinding {

    /**
     * Null, so no include handling is registered here; the legend at slot 2 is wrapped by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slots 0 and 1, for mainLayout and
        // loadingProgress, have no entry and are filled by mapBindings in another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header_linear_layout, 4);
        sViewsWithIds.put(R.id.booked_unavailable_layout, 5);
        sViewsWithIds.put(R.id.min_max_days_text, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
        sViewsWithIds.put(R.id.bottom_tab, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.bottom_text, 10);
        sViewsWithIds.put(R.id.number_of_days, 11);
        sViewsWithIds.put(R.id.date_range, 12);
        sViewsWithIds.put(R.id.save_button, 13);
    }
    /**
     * Bit 0x1 means the loading overlay live data changed, 0x2 means the view model was set, and
     * 0x4 means everything is invalidated. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    
    public DateRangePickerFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13, matching the highest slot 13 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DateRangePickerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed field, the loading overlay event, at
        // slot 0. legendLayout becomes null when slot 2 is empty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (mobi.ixtevan.rayui.calendar.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? mobi.ixtevan.raylibrary.databinding.CalendarDayLegendBinding.bind((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // Tags on the two views filled without ids are cleared once mapped.
        this.loadingProgress.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set with 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After invalidateAll the mask is 0x4, and this makes it 0x6, which is still caught by
            // the 0x7 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading overlay event registered in executeBindings; other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so changes made during the bind set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGet = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;

        // 0x7 covers all three bits, so any change rereads the overlay.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Registers the event at slot 0 so its changes reach onFieldChange; a null view
                // model passes null here.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGet = viewModelShowLoadingOverlay.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value may be null when there is no view model, no event or no value yet.
            BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGet);
        }
    }
}
