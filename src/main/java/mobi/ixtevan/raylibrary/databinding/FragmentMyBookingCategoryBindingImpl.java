/*
 * Connects the booking-category fragment layout to a MyBookingsViewModel, so that two Boolean
 * LiveData values set the fade visibility of the loading progress bar and the no-data layout. A
 * setViewModel call or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the lock and redraws only the views they affect.
 * Bit 0 is showLoadingOverlay, bit 1 is showNoData, bit 2 is the view model itself, and bit 3 is a
 * full invalidate.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentMyBookingCategoryBindingImpl extends FragmentMyBookingCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to their slots in the bindings array and fills slots 3 to 6. Slots 0 to 2
        // come from views the layout tags for binding, which is why the constructor later clears
        // the tags of those three views.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.upcoming_recycler, 4);
        sViewsWithIds.put(R.id.no_data_image, 5);
        sViewsWithIds.put(R.id.no_data_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBookingCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, indexes 0 to 6, and it must cover the highest
        // slot used in sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBookingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds showLoadingOverlay and slot 1
        // holds showNoData. These match the cases in onFieldChange and the indexes passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[4]
            );
        // Clears the binding tags mapBindings used to find these views, leaving their tags free
        // for other use.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads both LiveData values even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 sits inside both masks 0xd and 0xe in
                // executeBindings, so a full invalidate still refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included child bindings, so the dirty flags alone decide whether
            // work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state unchanged, which tells the caller
        // that this layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model makes both LiveData reads
            // and both view updates run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only BR._all, the id LiveData observers report, marks the field dirty. Any other field
        // id returns false and sets no bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so 0 and 1 must stay
        // in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while bindings run sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        boolean viewModelShowLoadingOverlayGetValueUnbox = false;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean viewModelShowNoDataGetValueUnbox = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, if only showNoData changed, the flags are
            // 0x2, so 0x2 & 0xd = 0 skips this block, while 0x2 & 0xe = 2 updates only the no-data
            // view.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Moves slot 0's observation to the current LiveData, so a replaced view model's
                // old LiveData no longer triggers rebinds. With no view model, null is passed.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                // safeUnbox below maps a null value to false, so a missing view model, LiveData or
                // value hides the progress view.
                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }

                // read viewModel.showLoadingOverlay.getValue() ? true : false
                viewModelShowLoadingOverlayGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);

            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                // Same slot handoff as for slot 0, but for showNoData in slot 1.
                updateLiveDataRegistration(1, viewModelShowNoData);


                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }

                // read viewModel.showNoData.getValue() ? true : false
                viewModelShowNoDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoDataGetValue);
            }
        }
        // Views are touched only when their mask matches. Otherwise they keep their last state,
        // because the local defaults of false would wrongly hide them.
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGetValueUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataLayout, viewModelShowNoDataGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
