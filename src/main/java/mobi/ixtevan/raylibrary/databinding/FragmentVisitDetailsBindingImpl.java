/*
 * Binds a VisitDetailsViewModel onto the visit-details layout and onto an included
 * item_visit_details binding. Each bit of mDirtyFlags marks one source of change: 0x1 is the
 * included binding, 0x2 the visit item LiveData, 0x4 showLoading, 0x8 termsAndConditions, 0x10 the
 * viewModel variable, and 0x20 is set by invalidateAll. setViewModel and the LiveData change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock, reads only the values whose masks match, updates the matching views, and finally
 * rebinds the included layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentVisitDetailsBindingImpl extends FragmentVisitDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots, indices 0 to 20. The view at slot 1 includes
        // item_visit_details, whose binding is placed at slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_visit_details"},
            new int[] {17},
            new int[] {R.layout.item_visit_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps three view ids to slots 18 to 20, so mapBindings puts the toolbar, share button and
        // its helper text there.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.share_button, 19);
        sViewsWithIds.put(R.id.share_button_helper_text, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 21-slot array using sIncludes and sViewsWithIds,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching local field ids 0 to 3 in
        // onFieldChange. Each cast assumes its slot holds that view type, and the argument order
        // must follow the superclass constructor.
        super(bindingComponent, root, 4
            , (mobi.ixtevan.raylibrary.databinding.ItemVisitDetailsBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Links the included binding to this one. Its changes are handled as local field 0, which
        // sets the 0x1 bit.
        setContainedBinding(this.itemVisit);
        // Clears the tags the layout used to mark bound views, so those tags are free once mapping
        // is done.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcodeImage.setTag(null);
        this.qrcodeLayout.setTag(null);
        this.qrcodeText.setTag(null);
        this.termsDescriptionText.setTag(null);
        this.termsTitleText.setTag(null);
        this.vehiclesCountText.setTag(null);
        this.vehiclesDivider.setTag(null);
        this.vehiclesRecycler.setTag(null);
        this.visitItemLayout.setTag(null);
        this.visitPurposeDivider.setTag(null);
        this.visitPurposeText.setTag(null);
        this.visitPurposeTitleText.setTag(null);
        this.visitorsCountText.setTag(null);
        this.visitorsDivider.setTag(null);
        this.visitorsRecycler.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from the view.
        setRootTag(root);
        // Queues a first full pass, so every expression is applied before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit is part of the 0x30, 0x32, 0x34 and 0x38
                // masks, so on its own it refreshes every view group. The included binding is then
                // invalidated too.
                mDirtyFlags = 0x20L;
        }
        itemVisit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemVisit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. An object of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel ViewModel) {
        // The 0x10 bit is in all four group masks. Replacing the view model therefore re-reads
        // every value and re-registers each LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData-driven updates in both bindings
        // follow one lifecycle.
        itemVisit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id equals the first argument of updateLiveDataRegistration: 1 is the
        // visit item, 2 is showLoading and 3 is the terms. Id 0 is the included binding, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisit((mobi.ixtevan.raylibrary.databinding.ItemVisitDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVisitItem((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTermsAndConditions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisit(mobi.ixtevan.raylibrary.databinding.ItemVisitDetailsBinding ItemVisit, int fieldId) {
        // Only the whole-object change id BR._all marks anything dirty. A change reported for any
        // other property id is ignored and returns false. The three handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitItem(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem> ViewModelVisitItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditions(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermsAndConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving mid-pass therefore
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVisitItemCode = null;
        boolean viewModelIsEmptyOrBlankVisitPurpose = false;
        boolean viewModelVisitorsEmptyVisitors = false;
        mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem viewModelVisitItemValue = null;
        boolean viewModelShowQrImage = false;
        boolean viewModelShowLoadingBooleanFalse = false;
        boolean viewModelVehiclesEmptyVehicles = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelVisitItemVisitPurpose = null;
        mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem> viewModelVisitItem = null;
        java.lang.String viewModelTermsAndConditionsValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermsAndConditions = null;
        java.lang.Boolean viewModelShowLoadingBoolean = null;

        // 0x3e covers bits 0x2 to 0x20. A change that comes only from the included binding (0x1)
        // skips all reads here and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            // These four getters are plain calls with no LiveData registration. They are re-read
            // only when the view model is set (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmptyOrBlankVisitPurpose()
                    viewModelIsEmptyOrBlankVisitPurpose = viewModel.isEmptyOrBlankVisitPurpose();
                    // read viewModel.isEmptyVisitors()
                    viewModelVisitorsEmptyVisitors = viewModel.isEmptyVisitors();
                    // read viewModel.isEmptyVehicles()
                    viewModelVehiclesEmptyVehicles = viewModel.isEmptyVehicles();
                    // read viewModel.showQrImage()
                    viewModelShowQrImage = viewModel.showQrImage();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisitItem()
                        viewModelVisitItem = viewModel.getVisitItem();
                    }
                    // Runs even when the value is null, so a registration left in slot 1 from an
                    // earlier view model or LiveData is dropped.
                    updateLiveDataRegistration(1, viewModelVisitItem);

                    if (viewModelVisitItem != null) {
                        // read viewModel.getVisitItem().getValue()
                        viewModelVisitItemValue = viewModelVisitItem.getValue();
                    }

                    // With no visit item, the purpose and code stay null, so the texts and the QR
                    // content description below are set to null.
                    if (viewModelVisitItemValue != null) {
                        // read viewModel.visitItem.getValue().getVisitPurpose()
                        viewModelVisitItemVisitPurpose = viewModelVisitItemValue.getVisitPurpose();
                        // read viewModel.visitItem.getValue().getCode()
                        viewModelVisitItemCode = viewModelVisitItemValue.getCode();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowLoading()
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(2, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.getShowLoading().getValue()
                        viewModelShowLoadingBoolean = viewModelShowLoading.getValue();
                    }

                    // read viewModel.showLoading.getValue() ?: false
                    if (viewModelShowLoadingBoolean != null) {
                        // Unboxes the LiveData value. A null or unset value leaves false, which is
                        // the `?: false` in the comment above.
                        viewModelShowLoadingBooleanFalse = viewModelShowLoadingBoolean;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTermsAndConditions()
                        viewModelTermsAndConditions = viewModel.getTermsAndConditions();
                    }
                    updateLiveDataRegistration(3, viewModelTermsAndConditions);

                    if (viewModelTermsAndConditions != null) {
                        // read viewModel.getTermsAndConditions().getValue()
                        viewModelTermsAndConditionsValue = viewModelTermsAndConditions.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setContentDescription is only called when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.qrcodeImage.setContentDescription(viewModelVisitItemCode);
            }
            // The included binding receives the same visit value. It applies it when
            // executeBindingsOn runs at the end of this pass.
            this.itemVisit.setVisit(viewModelVisitItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrcodeText, viewModelVisitItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitPurposeText, viewModelVisitItemVisitPurpose);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingBooleanFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewGroupIf(this.qrcodeLayout, viewModelShowQrImage);
            // Each emptiness flag hides a whole group together. For example, isEmptyVehicles
            // returning true hides the vehicles count text, divider and list in one pass.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.vehiclesCountText, viewModelVehiclesEmptyVehicles);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.vehiclesDivider, viewModelVehiclesEmptyVehicles);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.vehiclesRecycler, viewModelVehiclesEmptyVehicles);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitPurposeDivider, viewModelIsEmptyOrBlankVisitPurpose);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitPurposeText, viewModelIsEmptyOrBlankVisitPurpose);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitPurposeTitleText, viewModelIsEmptyOrBlankVisitPurpose);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitorsCountText, viewModelVisitorsEmptyVisitors);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitorsDivider, viewModelVisitorsEmptyVisitors);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.visitorsRecycler, viewModelVisitorsEmptyVisitors);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The description gets both a visibility update and its text from the same terms
            // string. The title's visibility follows that same string, so both track it together.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.termsDescriptionText, viewModelTermsAndConditionsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsDescriptionText, viewModelTermsAndConditionsValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.termsTitleText, viewModelTermsAndConditionsValue);
        }
        // Runs last, so the included binding applies the setVisit value from this same pass.
        executeBindingsOn(itemVisit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
