/*
 * Keeps the loading spinner and the no-data text of the billing layout in step with two LiveData
 * Boolean values of the InvoicesViewModel. Each change marks bits in mDirtyFlags under the object
 * lock: setViewModel sets 0x4, a LiveData change sets 0x1 or 0x2, and invalidateAll sets 0x8.
 * requestRebind then schedules executeBindings. That method takes and clears the flags, reads only
 * the LiveData whose masks match, re-registers the observers for the current LiveData objects in
 * slots 0 and 1, and passes the values to setFadeVisible.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentCompaniesBillingBindingImpl extends FragmentCompaniesBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads: 3 for the label,
        // 4 for the view-all button, 5 for the recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoices_label_text, 3);
        sViewsWithIds.put(R.id.invoices_view_all_btn, 4);
        sViewsWithIds.put(R.id.invoices_recycler, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompaniesBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, covering the root and five child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCompaniesBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 observes showLoading and slot 1 observes showNoData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataText.setTag(null);
        // invalidateAll sets 0x8, which lies in both masks 0xd and 0xe, so the first
        // executeBindings updates both views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8; that bit
                // alone still selects both update branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; sIncludes is null, so there are no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other ID returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model refreshes both views and moves
            // both observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showLoading and 1
        // for showNoData; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only BR._all marks bit 0x1; returning true reports that a rebind is needed, and false
        // leaves the flags unchanged.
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowNoDataAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        java.lang.Boolean viewModelShowLoadingAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel viewModel = mViewModel;

        // 0xf covers all four flags; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showLoading (0x1), viewModel (0x4) or invalidate (0x8); for example, a
            // showNoData change alone (0x2) skips this block and leaves the spinner untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Registration runs even when the model is null, so the slot then holds no
                    // LiveData and the previous model's LiveData is no longer observed.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelShowLoading.getValue();
                    }
            }
            // 0xe is showNoData (0x2), viewModel (0x4) or invalidate (0x8); a showLoading change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.getShowNoData();
                    }
                    updateLiveDataRegistration(1, viewModelShowNoData);


                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.getValue()
                        viewModelShowNoDataAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelShowNoData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a LiveData holding no value, setFadeVisible receives null here.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingAndroidxLifecycleMutableLiveDataBooleanGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null under the same conditions as the spinner, from the showNoData side.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataText, viewModelShowNoDataAndroidxLifecycleMutableLiveDataBooleanGetValue);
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
