package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Binding for fragment_power_state: the loading spinner follows showLoading and the error text
 * follows showNoData (set when no power state could be read); the fragment fills the rest.
 */
public class FragmentPowerStateBindingImpl extends FragmentPowerStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id; slot 0 is the root and
        // slots 1 to 2 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.body_constraint_layout, 5);
        sViewsWithIds.put(R.id.big_circle_image, 6);
        sViewsWithIds.put(R.id.small_circle_image, 7);
        sViewsWithIds.put(R.id.powered_by_value_text, 8);
        sViewsWithIds.put(R.id.powered_by_title_value_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPowerStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: one past the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPowerStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields, local ids as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        this.errorDataText.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // LiveData only reports whole-value changes (BR._all).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoData, int fieldId) {
        // LiveData only reports whole-value changes (BR._all).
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
            // Taken and cleared under the lock, so a change made while binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowLoading()
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Renewed on every pass, so a replaced view model stops being observed.
                updateLiveDataRegistration(0, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.getShowLoading().getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowNoData()
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                // Renewed on every pass, so a replaced view model stops being observed.
                updateLiveDataRegistration(1, viewModelShowNoData);

                if (viewModelShowNoData != null) {
                    // read viewModel.getShowNoData().getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.errorDataText, viewModelShowNoDataGetValue);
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
