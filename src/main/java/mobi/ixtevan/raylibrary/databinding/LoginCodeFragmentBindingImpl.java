package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Binding for login_code_fragment: while the view model shows its loading overlay the loader is
 * shown and the next button is disabled, as on password_fragment.
 */
public class LoginCodeFragmentBindingImpl extends LoginCodeFragmentBinding {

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
        sViewsWithIds.put(R.id.app_icon, 4);
        sViewsWithIds.put(R.id.text_view_email, 5);
        sViewsWithIds.put(R.id.edit_text_layout_code, 6);
        sViewsWithIds.put(R.id.edit_text_code, 7);
        sViewsWithIds.put(R.id.infotextview, 8);
        sViewsWithIds.put(R.id.text_view_resend_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: one past the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, local ids as in onFieldChange.
        super(bindingComponent, root, 1
            , (mobi.ixtevan.raylibrary.customviews.CustomImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        this.buttonNext.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // LiveData only reports whole-value changes (BR._all).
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
            // Taken and cleared under the lock, so a change made while binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        boolean viewModelShowLoadingOverlayUnboxed = false;
        mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowLoadingOverlay()
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Renewed on every pass, so a replaced view model stops being observed.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);

                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.getShowLoadingOverlay().getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowLoadingOverlay().getValue())
                viewModelShowLoadingOverlayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mobi.ixtevan.raylibrary.features.forms.utils.BindingUtilsKt.disableButtonOnLoading(this.buttonNext, viewModelShowLoadingOverlayUnboxed);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loader, viewModelShowLoadingOverlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
