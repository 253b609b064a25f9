/*
 * Concrete binding for the control-center layout. It locates the layout's views, keeps a dirty bit
 * mask, and drives the loading progress bar from the view model's showLoading LiveData.
 * Construction maps twelve view slots through mapBindings, then marks everything dirty and
 * requests a rebind. setViewModel and the LiveData change callback set bits in mDirtyFlags under
 * the instance lock. executeBindings takes and clears that mask, re-registers on the current
 * showLoading, and hands the unboxed value to setFadeVisible. Bit 0x1 marks a showLoading change,
 * 0x2 a new view model, and 0x4 a full invalidation.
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

public class FragmentControlCenterBindingImpl extends FragmentControlCenterBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes 2 through 11. Slots 0 and 1 (the root CoordinatorLayout
        // and loadingProgress) are not in this map; the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.handle, 3);
        sViewsWithIds.put(R.id.access_control_label_text, 4);
        sViewsWithIds.put(R.id.salto_container_layout, 5);
        sViewsWithIds.put(R.id.ripple_lottie, 6);
        sViewsWithIds.put(R.id.bg_circle_image, 7);
        sViewsWithIds.put(R.id.start_scan_image, 8);
        sViewsWithIds.put(R.id.info_title_text, 9);
        sViewsWithIds.put(R.id.info_desc_text, 10);
        sViewsWithIds.put(R.id.salto_action_btn, 11);
    }

    public FragmentControlCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count, covering indexes 0 through 11 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentControlCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the showLoading LiveData, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags on these two views are cleared once mapping is done, so later tag use on them
        // starts from null.
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        // Links the root view to this binding so later lookups from the root find it.
        setRootTag(root);
        // Forces a first pass so the progress bar reflects the current model as soon as bindings
        // execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings reacts to
                // any bit in 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel ViewModel) {
        // The field is written before the lock is taken, and only the dirty bit 0x2 is set under
        // the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showLoading registration made in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only BR._all marks the binding dirty. Other field ids return false and do not trigger a
        // rebind.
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
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingBoxed = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Runs even when viewModelShowLoading is null, so the observer moves to the
                // current LiveData and the old one stops being tracked after the model is cleared
                // or replaced.
                updateLiveDataRegistration(0, viewModelShowLoading);


                // If the model is null or the LiveData holds no value,
                // viewModelShowLoadingGetValue stays null. safeUnbox then yields false, so
                // setFadeVisible receives false.
                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
                // read safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
        }
        // Every dirty bit (0x1, 0x2 or 0x4) reapplies visibility; for example, a mask of 0x2 after
        // setViewModel still passes the check.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingBoxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
