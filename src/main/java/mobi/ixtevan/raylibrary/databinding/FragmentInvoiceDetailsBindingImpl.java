/*
 * Implements the invoice details bindings. It locates the layout's views, observes two LiveData
 * sources taken from the view model, and writes the payment method text, pay button and loading
 * indicator when they change. Changes are recorded as bits in mDirtyFlags under the instance lock:
 * 0x1 for the selected payment method, 0x2 for the loading overlay, 0x4 for the view model and 0x8
 * for full invalidation. setViewModel, invalidateAll and the LiveData callbacks all feed this same
 * flag word, and executeBindings consumes the accumulated bits to decide which views to refresh.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentInvoiceDetailsBindingImpl extends FragmentInvoiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because the
        // root and the three views with expressions are located without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.details_tab_layout, 5);
        sViewsWithIds.put(R.id.details_pager, 6);
        sViewsWithIds.put(R.id.payment_view, 7);
        sViewsWithIds.put(R.id.payment_info_layout, 8);
        sViewsWithIds.put(R.id.pay_drop_down_icon, 9);
        sViewsWithIds.put(R.id.approval_view, 10);
        sViewsWithIds.put(R.id.reject_btn, 11);
        sViewsWithIds.put(R.id.approve_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, indices 0 to 12, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the two LiveData sources. The array indices
        // here must match the slots given in the id map, or views land in the wrong fields or fail
        // the cast.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[4]
            );
        // Clears the tags on the three expression views and the root once they have been
        // collected.
        this.bookMethodText.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBtn.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-invalidation bit, so every branch of
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every branch that the
                // other bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
            setViewModel((mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, leaving the value unstored.
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so a new view model refreshes every
            // bound view.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPaymentMethod((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPaymentMethod(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> ViewModelSelectedPaymentMethod, int fieldId) {
        // Only a whole-object change counts; returning true marks this source dirty and tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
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
            // Snapshots and clears the flags inside the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> viewModelSelectedPaymentMethod = null;
        java.lang.String remainingAmount = null;
        mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod selectedPaymentMethod = null;
        mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        java.lang.Boolean contentToLoading = null;

        // 0xf is the union of all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines the payment method, view model and full-invalidation bits. A new
                // payment method value sets 0x1, and 0x1 & 0xe is 0, so only the method text and
                // pay button refresh while the loading indicator is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    // remainingAmount is a plain method call, not observed, so a change in it only
                    // reaches the pay button when bit 0x1, 0x4 or 0x8 triggers this branch.
                    if (viewModel != null) {
                        // read viewModel.remainingAmount()
                        remainingAmount = viewModel.remainingAmount();
                        // read viewModel.selectedPaymentMethod
                        viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                    }
                    // Re-registers local field 0 on the current LiveData; passing null when there
                    // is no view model drops the previous observation.
                    updateLiveDataRegistration(0, viewModelSelectedPaymentMethod);

                    if (viewModelSelectedPaymentMethod != null) {
                        // read viewModel.selectedPaymentMethod.getValue()
                        selectedPaymentMethod = viewModelSelectedPaymentMethod.getValue();
                    }
                }


                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoadingOverlay
                        viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                    }
                    // The same registration for local field 1, so a change to the loading overlay
                    // routes to onChangeViewModelShowLoadingOverlay.
                    updateLiveDataRegistration(1, viewModelShowLoadingOverlay);

                    if (viewModelShowLoadingOverlay != null) {
                        // read viewModel.showLoadingOverlay.getValue()
                        contentToLoading = viewModelShowLoadingOverlay.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethod(this.bookMethodText, selectedPaymentMethod, "---");
            // The pay button receives both the remaining amount and the selected method, so it
            // refreshes together with the method text.
            mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceRemainingAmount(this.payBtn, remainingAmount, selectedPaymentMethod);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // contentToLoading stays null when there is no view model or the LiveData holds no
            // value.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, contentToLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
