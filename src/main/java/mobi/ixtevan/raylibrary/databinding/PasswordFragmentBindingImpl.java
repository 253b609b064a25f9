/*
 * Binds the password screen: it fetches its views by slot index from the inflated hierarchy,
 * observes the view model's showLoadingOverlay LiveData, and from its value sets the login
 * button's loading state and the loader's fade visibility. State is the bitmask mDirtyFlags. Bit
 * 0x1 is set when the LiveData changes, 0x2 when a new view model is set, and 0x4 on a full
 * invalidate, and each of these requests a rebind. executeBindings copies the mask and zeroes it
 * under the lock, then rereads the model. Because the test mask 0x7 covers all three bits, any
 * dirty bit refreshes both the button and the loader.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class PasswordFragmentBindingImpl extends PasswordFragmentBinding {

    /**
     * Null because the layout pulls in no other layouts with an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 (root, login button,
        // loader) are not listed and are the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.welcome, 4);
        sViewsWithIds.put(R.id.textView_welcome, 5);
        sViewsWithIds.put(R.id.textView_email, 6);
        sViewsWithIds.put(R.id.editText_layout_password, 7);
        sViewsWithIds.put(R.id.editText_password, 8);
        sViewsWithIds.put(R.id.textView_forgot_password, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array mapBindings fills, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single LiveData registered at
        // index 0 in executeBindings; each cast picks a view by slot, such as bindings[7], the
        // view registered above for R.id.editText_layout_password.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The login button, loader and root are cleared of their tags once they have been mapped.
        this.buttonLogin.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Forces the first pass to apply the view model values even though nothing has changed
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright instead of OR-ing, since that bit alone already makes
                // executeBindings refresh everything.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a variable of the wrong class throws ClassCastException
        // at the cast.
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
        // The field is set before the bit, so the pass triggered below reads the new model and
        // re-registers its showLoadingOverlay.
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
            // Index 0 is the slot that updateLiveDataRegistration uses for showLoadingOverlay; any
            // other index is not tracked and yields false.
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; other field ids are
        // ignored.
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
        // The mask is copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = false;

        // Example: a LiveData change leaves 0x1, and 0x1 & 0x7 = 1, so the model is reread; with a
        // null model the LiveData stays null and updateLiveDataRegistration(0, null) removes the
        // previous observer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);
        }
        // safeUnbox turned a null value into false for the button, while the loader receives the
        // raw Boolean, which can be null.
        if ((dirtyFlags & 0x7L) != 0) {

            mobi.ixtevan.raylibrary.features.forms.utils.BindingUtilsKt.disableButtonOnLoading(this.buttonLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loader, viewModelShowLoadingOverlayGetValue);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll,
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
