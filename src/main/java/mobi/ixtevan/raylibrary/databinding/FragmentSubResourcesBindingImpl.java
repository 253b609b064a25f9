/*
 * Implements the sub-resources binding. It maps the layout's views into an array, tracks changed
 * inputs in a bit mask, and on each rebind shows or hides the loading progress and the no-data
 * layout from two LiveData booleans on the view model. setViewModel and the LiveData change
 * callbacks only set dirty bits and request a rebind. executeBindings later reads and clears the
 * mask and updates only the views whose inputs changed. Each LiveData is re-registered on every
 * pass that reads it, so replacing the view model moves observation to the new view model's
 * LiveData.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentSubResourcesBindingImpl extends FragmentSubResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.subresources_recycler, 4);
        sViewsWithIds.put(R.id.no_data_image, 5);
        sViewsWithIds.put(R.id.no_data_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for showLoadingOverlay and slot 1 for
        // showNoData, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[4]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // The views in slots 0 to 2 have their tags cleared. setRootTag then stores this binding
        // on the root, where the data binding library looks it up from the view.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings updates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no data source. Both masks, 0xd and 0xe, include it, so
                // setting it alone makes both branches of executeBindings run.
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
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both views. Example: after
            // this call dirtyFlags is 0x4, and both 0x4 & 0xd and 0x4 & 0xe are non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a whole-value change (BR._all), the kind LiveData reports, sets flag 0x1. Returning
        // true tells the base class that a rebind is needed.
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
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGet = null;
        boolean viewModelShowLoadingOverlaySafe = false;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean viewModelShowNoDataGet = false;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel viewModel = mViewModel;

        // 0xf covers all four flags; when nothing is dirty, all reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0x1, 0x4 and 0x8: the loading LiveData, the view model, or a full
            // invalidation. A showNoData change alone (0x2) does not enter this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingOverlay
                        viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                    }
                    // Called even when the view model is null, so slot 0 then observes nothing
                    // rather than a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                    // Any null along the chain leaves the Boolean null, and safeUnbox below turns
                    // that into false, so the progress is hidden.
                    if (viewModelShowLoadingOverlay != null) {
                        // read viewModel.showLoadingOverlay.getValue()
                        viewModelShowLoadingOverlayGet = viewModelShowLoadingOverlay.getValue();
                    }


                    // read safeUnbox(viewModel.showLoadingOverlay.getValue())
                    viewModelShowLoadingOverlaySafe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGet);
            }
            // 0xe is flags 0x2, 0x4 and 0x8, the no-data counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.getShowNoData();
                    }
                    // A null LiveData here likewise clears slot 1, and the value then unboxes to
                    // false.
                    updateLiveDataRegistration(1, viewModelShowNoData);


                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.getValue()
                        viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                    }


                    // read safeUnbox(viewModel.showNoData.getValue())
                    viewModelShowNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoDataGetValue);
            }
        }
        // Each view is touched only when its own inputs changed, so an overlay change does not
        // rerun setFadeVisible on noDataLayout.
        if ((dirtyFlags & 0xdL) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlaySafe);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataLayout, viewModelShowNoDataGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the mask with 0x8
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
