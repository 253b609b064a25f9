/*
 * Keeps the submit-form layout's views in step with a SubmitFormViewModel. The constructor maps
 * the inflated view tree into a fixed array of views and marks the binding dirty. Later changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the view model's
 * showLoadingOverlay value and toggles the submit button and the progress bar in opposite
 * directions. Bit 0x1 marks a change of the observed loading value, 0x2 a new view model and 0x4 a
 * full invalidation, and all three lead to the same recomputation. Every read and write of the
 * flags happens under the instance lock.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentSubmitFormBindingImpl extends FragmentSubmitFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots of the bindings
        // array: 3, 4 and 5, which the private constructor casts to the toolbar container, the
        // toolbar and the dynamic layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_linear_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.dynamic_layout, 5);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentSubmitFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5: the root layout, the submit button and the progress bar
        // occupy slots 0 to 2, and the id-mapped views occupy 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags on the bound views are cleared once mapBindings has located them; the progress bar
        // has no public field, so it is kept in mboundView2.
        this.buttonSubmit.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view assigned; it replaces the all-ones
        // initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is enough: executeBindings recomputes
                // whenever any bit in 0x7 is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means executeBindings still
            // has work to do.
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
            setViewModel((mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel ViewModel) {
        // Only the flag update is synchronized, not the field write. A null view model is accepted
        // and binds as if the loading flag were false.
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
                // Slot 0 is the showLoadingOverlay registration made in executeBindings; any other
                // slot reports no change.
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to ask for a rebind; any other
        // field id is ignored.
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
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        java.lang.Boolean viewModelShowLoadingOverlayGetValueViewModelShowLoadingOverlayGetValueGetBooleanValue = false;
        mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Re-registers slot 0 on every pass, so replacing the view model moves observation
                // to the new view model's event; null is registered when there is no view model.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                // safeUnbox turns a missing view model, a missing event or a null value into
                // false. For example, a value of true gives true for the button and false for the
                // progress bar, while null gives false and true.
                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingOverlay.getValue()) ? false : true
                viewModelShowLoadingOverlayGetValueViewModelShowLoadingOverlayGetValueGetBooleanValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue) ? (false) : (true));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button receives the loading flag and the progress bar receives its negation, so
            // exactly one of the two calls is passed true.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.buttonSubmit, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.mboundView2, viewModelShowLoadingOverlayGetValueViewModelShowLoadingOverlayGetValueGetBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
