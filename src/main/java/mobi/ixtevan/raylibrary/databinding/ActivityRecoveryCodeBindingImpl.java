/*
 * Implements the recovery code binding, which has a single live expression: the loader's
 * visibility follows viewModel.showLoadingOverlay. Setting the view model, or a change to that
 * LiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the lock, re-registers the LiveData observer and passes the current
 * value to setFadeVisible. All other views are only located and handed to the superclass.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class ActivityRecoveryCodeBindingImpl extends ActivityRecoveryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 11-entry bindings array. Slots 0 (the root) and 1 (the
        // loader) are not listed here, so mapBindings locates them another way, and their tags are
        // cleared once they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.info_text, 3);
        sViewsWithIds.put(R.id.code_layout, 4);
        sViewsWithIds.put(R.id.code_text, 5);
        sViewsWithIds.put(R.id.password_text_layout, 6);
        sViewsWithIds.put(R.id.password_text, 7);
        sViewsWithIds.put(R.id.confirm_password_text_layout, 8);
        sViewsWithIds.put(R.id.confirm_password_text, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    /**
     * This is the root ConstraintLayout from slot 0. It is kept so that its tag can be reset after
     * binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityRecoveryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which is used for
        // showLoadingOverlay.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[2]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces the first pass. invalidateAll sets flag 0x4, so executeBindings runs and
        // gives loader its initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Earlier flags are subsumed because the 0x7 mask in
                // executeBindings treats every bit alike.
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
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout. Passing a non-AuthenticationViewModel with BR.viewModel throws a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, right after construction and before the first pass the flags are 0x4,
            // and this makes them 0x6. Either bit alone is enough to refresh loader.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a whole-object change of the LiveData marks it dirty. Other field ids return false
        // and trigger no rebind.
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
        // Reading and clearing happen under one lock. A flag set by another thread during the pass
        // therefore survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // This runs even when the model or LiveData is null. In that case slot 0 stops
                // observing the old LiveData, so a replaced model no longer drives loader.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value may be null when there is no model, no LiveData or no value yet, and
            // setFadeVisible receives that null as is.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loader, viewModelShowLoadingOverlayGetValue);
        }
    }
}
