/*
 * Keeps the delivery layout in step with a DeliveryViewModel: its showLoading and showNoData
 * LiveData values fade the progress bar and the no-data text in or out through setFadeVisible.
 * setViewModel sets bit 0x4 and invalidateAll sets 0x8. A change in either LiveData, routed by
 * local id 0 or 1 through onFieldChange, sets 0x1 or 0x2, and each of these then requests a
 * rebind. executeBindings takes and clears the bits under the lock, then re-reads, re-registers
 * and applies only the values whose mask matches.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class
  FragmentDeliveryBindingImpl extends FragmentDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 hold views with ids but no binding expressions. Slot 0 is the root, and slots 1
     * and 2 are the progress bar and the no-data text whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toggle_button, 4);
        sViewsWithIds.put(R.id.upcoming_button, 5);
        sViewsWithIds.put(R.id.past_button, 6);
        sViewsWithIds.put(R.id.deliveries_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 for showLoading and id 1 for showNoData. Slots are cast
        // in the order of the parent constructor's parameters.
        super(bindingComponent, root, 2
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        // Sets 0x8, part of both read masks, so the first pass reads and applies both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits without loss, since 0x8 alone selects
                // every block.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so both LiveData are fetched from the new model. With a null
            // model both values stay null and setFadeVisible receives null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls; returning true means a bit was set
        // and the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only BR._all, the id used for LiveData changes, marks the flag; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by changes during this pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;

        // 0xd is showLoading 0x1 plus view model 0x4 plus invalidate 0x8. Example: a showNoData
        // change alone gives flags 0x2. Since 0x2 & 0xd is 0, loading is skipped, while 0x2 & 0xe
        // is 2, so the no-data text is updated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Registers even a null LiveData, so id 0 follows whatever the current model
                // returns.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                updateLiveDataRegistration(1, viewModelShowNoData);


                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }
        }
        // The apply masks repeat the read masks, so a view is only touched when its value was just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataText, viewModelShowNoDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
