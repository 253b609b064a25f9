/*
 * Binds a locker-access bottom-sheet layout to a LockerAccessViewModel and keeps one Lottie
 * progress view in step with the model's showLoading LiveData. The constructor maps the inflated
 * view tree into a 24-slot array, hands the views to the superclass and calls invalidateAll to
 * schedule a first pass. setViewModel, LiveData changes routed through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads showLoading and updates the view. Each read and write of the bits
 * after construction happens inside synchronized(this).
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;

public class LockerAccessBottomSheetBindingImpl extends LockerAccessBottomSheetBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array; slots 0 and 1 (the root and the
     * progress animation) are absent because they are located by their binding tags instead of by
     * id.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outer_experimental, 2);
        sViewsWithIds.put(R.id.bottom_sheet_handle, 3);
        sViewsWithIds.put(R.id.salto_container_layout, 4);
        sViewsWithIds.put(R.id.bg_circle_image_top_icon, 5);
        sViewsWithIds.put(R.id.top_icon, 6);
        sViewsWithIds.put(R.id.locker_text, 7);
        sViewsWithIds.put(R.id.locker_number_text, 8);
        sViewsWithIds.put(R.id.locker_number_description, 9);
        sViewsWithIds.put(R.id.bottom_button, 10);
        sViewsWithIds.put(R.id.error_bottom_button, 11);
        sViewsWithIds.put(R.id.swipe_to_release_text, 12);
        sViewsWithIds.put(R.id.swipe_to_release, 13);
        sViewsWithIds.put(R.id.text_above_button, 14);
        sViewsWithIds.put(R.id.lock_back_button, 15);
        sViewsWithIds.put(R.id.ripple_lottie, 16);
        sViewsWithIds.put(R.id.locker_loader, 17);
        sViewsWithIds.put(R.id.locker_idle_text, 18);
        sViewsWithIds.put(R.id.bg_circle_image, 19);
        sViewsWithIds.put(R.id.start_scan_image, 20);
        sViewsWithIds.put(R.id.ring_over_scan, 21);
        sViewsWithIds.put(R.id.info_title_text, 22);
        sViewsWithIds.put(R.id.info_desc_text, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills 24 slots, one more than the highest index
     * used, 23.
     */
    public LockerAccessBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LockerAccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single showLoading LiveData
        // registered as field 0; the casts must follow the superclass constructor's parameter
        // order, so a slot that moves must be changed in both places.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeToUnlockView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags on the two tagged views now that they are mapped; setRootTag
        // records this binding on the root so later bind calls can find it.
        this.lottieProgressBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the progress view is updated even if no model is
        // ever set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, a bit no field change sets, so the next
     * executeBindings always runs its 0x7-masked block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2, notifies listeners of the BR.viewModel property, then
     * requests a rebind; a null model is allowed and leaves showLoading unobserved after the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData value changes arrive with BR._all; only those set bit 0x1, and returning true lets
     * the base class schedule a rebind.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags in one locked step means a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel viewModel = mViewModel;
        boolean viewModelShowLoadingNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;

        // Any of the three bits means showLoading may differ: a new LiveData value (0x1), a new
        // model (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Moves the field-0 observer to the current model's LiveData, dropping any earlier
                // registration; null leaves nothing observed.
                updateLiveDataRegistration(0, viewModelShowLoading);


                // With no model, no LiveData or a null value the Boolean stays null; safeUnbox
                // reads that as false, so the negated flag becomes true, while showLoading true
                // gives false.
                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read !viewModel.showLoading.getValue()
                viewModelShowLoadingNot = !ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The progress animation is the only view this binding updates; it gets the negated
            // showLoading as hideViewIf's condition.
            BindingAdaptersKt.hideViewIf(this.lottieProgressBar, viewModelShowLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
