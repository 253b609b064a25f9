/*
 * Connects the profile appearance layout to a MyProfileViewModel, so that its showLoading LiveData
 * sets the fade visibility of the progress bar. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock,
 * re-registers the observed LiveData and pushes the value to the view. Bit 0 is showLoading, bit 1
 * is the view model and bit 2 is a full invalidate.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentMyProfileAppearanceBindingImpl extends FragmentMyProfileAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 2 to 6. Slots 0 and 1, the main layout and the progress bar, come from views
        // the layout tags for binding.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.modes_radio_group, 3);
        sViewsWithIds.put(R.id.system_button, 4);
        sViewsWithIds.put(R.id.light_button, 5);
        sViewsWithIds.put(R.id.dark_button, 6);
    }

    public FragmentMyProfileAppearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array length and matches the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileAppearanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, slot 0 for showLoading. The view arguments must
        // follow the superclass parameter order, because the three RadioButtons share a type and a
        // swap would still compile.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[2]
            );
        this.loadingProgress.setTag(null);
        // Only the two tagged views have their binding tags cleared. The views found by id carry
        // no binding tag to clear.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate rereads showLoading and
                // updates the progress view.
                mDirtyFlags = 0x4L;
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
            setViewModel((mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls in 0x7, so any new view model, including null, refreshes the
            // progress view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only the BR._all notice from the LiveData observer marks the field dirty. Other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change during the update sets fresh bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelShowLoadingGetValueUnbox = false;

        // 0x7 covers every bit, so any pending flag leads to a full reread of the single bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
            // Switches slot 0's observer to the current LiveData, or drops it when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(0, viewModelShowLoading);


            // A null LiveData or value leaves the Boolean null, and safeUnbox turns that into
            // false, which hides the progress view.
            if (viewModelShowLoading != null) {
                // read viewModel.showLoading.getValue()
                viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
            }

            // read viewModel.showLoading.getValue() ? true : false
            viewModelShowLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
