/*
 * Binds the add-visit screen's views to an AddVisitViewModel and keeps them in step with its
 * LiveData. The constructor maps the 26 views, then invalidateAll schedules a first pass. Observed
 * LiveData changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags and
 * returns true so a rebind gets scheduled. executeBindings then snapshots and clears the bits,
 * re-reads and re-registers only the dirty sources, and writes only the views that depend on them.
 * The inverse listener carries edits in the visit-purpose text field back into
 * visitSettingsPurpose, so that text flows both ways.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Bit map of mDirtyFlags used throughout: 0x1 isPedestrianMode, 0x2 isSubmission, 0x4
 * visitSetting, 0x8 visitSettingsPurpose, 0x10 showLoading (local field ids 0 to 4), 0x20 a new
 * view model, and 0x40 a full rebind from invalidateAll. The field starts at -1, with every bit
 * set, until the constructor's invalidateAll replaces it with 0x40.
 */
public class FragmentAddVisitBindingImpl extends FragmentAddVisitBinding {

    /**
     * No includes table is used; the info card is instead found by its ID through sViewsWithIds
     * and wrapped with MaterialInfoCardBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these IDs to slots 14 to 25 of the array that mapBindings fills. Slots 0 to 13 hold
        // the root and the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_card, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.default_button, 16);
        sViewsWithIds.put(R.id.pedestrian_button, 17);
        sViewsWithIds.put(R.id.dates_layout, 18);
        sViewsWithIds.put(R.id.date_divider, 19);
        sViewsWithIds.put(R.id.visitors_title_text, 20);
        sViewsWithIds.put(R.id.add_visitors_layout, 21);
        sViewsWithIds.put(R.id.add_visitor_icon_button, 22);
        sViewsWithIds.put(R.id.visitors_recycler, 23);
        sViewsWithIds.put(R.id.add_vehicle_icon_button, 24);
        sViewsWithIds.put(R.id.vehicles_recycler, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Kept here because executeBindings writes to them: slot 1 fades with the loading flag, and
     * slot 8 receives the default-add-visit-mode flag.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener visitPurposeInputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed by the first full rebind. It
        // copies the current text into visitSettingsPurpose and does nothing while the view model
        // or that LiveData is null, so edits made before a view model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.visitSettingsPurpose.getValue()
            //         is viewModel.visitSettingsPurpose.setValue((java.lang.String) callbackArg_0)
            String visitPurposeInputTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(visitPurposeInputText);
            // localize variables for thread safety
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitSettingsPurpose != null
            boolean viewModelVisitSettingsPurposeJavaLangObjectNull = false;
            // viewModel.visitSettingsPurpose
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitSettingsPurpose = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitSettingsPurpose = viewModel.getVisitSettingsPurpose();

                viewModelVisitSettingsPurposeJavaLangObjectNull = (viewModelVisitSettingsPurpose) != (null);
                if (viewModelVisitSettingsPurposeJavaLangObjectNull) {

                    // setValue notifies this binding through its registration on local id 3, which
                    // sets bit 0x8 so the purpose validation reruns with the new text.
                    viewModelVisitSettingsPurpose.setValue(((java.lang.String) visitPurposeInputTextandroidTextAttrChanged));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root once and fills a 26-slot array. The private constructor then
     * passes those views to the base class.
     */
    public FragmentAddVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. The info card slot may be null, and then the include binding
        // passed on is null as well.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (bindings[14] != null) ? mobi.ixtevan.raylibrary.databinding.MaterialInfoCardBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[15]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.addVehiclesLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.submitButton.setTag(null);
        this.termsDescriptionText.setTag(null);
        this.termsDivider.setTag(null);
        this.termsTitleText.setTag(null);
        this.toggleButton.setTag(null);
        this.vehiclesDivider.setTag(null);
        this.visitPurposeInput.setTag(null);
        this.visitPurposeInputText.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings writes every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every mask in executeBindings
                // includes 0x40, so this single bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false with nothing changed. An
        // object of the wrong type for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel ViewModel) {
        // Bit 0x20 is in every update mask, so a new view model recomputes all derived views and
        // replaces each LiveData registration. With null, the registrations are cleared and the
        // views fall back to defaults: vehicles and toggle visible, not loading, and no terms.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n must match the
        // LiveData registered under n in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPedestrianMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisitSetting((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings>) object, fieldId);
            case 3 :
                return onChangeViewModelVisitSettingsPurpose((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPedestrianMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPedestrianMode, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id returns false and sets
        // nothing. The handlers below repeat this with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitSetting(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings> ViewModelVisitSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitSettingsPurpose(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitSettingsPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes mDirtyFlags under the lock. A change that arrives while views are
        // being written sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.visitSetting
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings> viewModelVisitSetting = null;
        // isSubmission.getValue()
        java.lang.Boolean isSubmissionGetValue = null;
        // viewModel.visitSettingsPurpose
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitSettingsPurpose = null;
        // viewModel.visitSettingsPurpose.getValue()
        java.lang.String viewModelVisitSettingsPurposeGetValue = null;
        // isShowLoading_getValue
        java.lang.Boolean isShowLoadingGetValue = null;
        // Boolean.TRUE.equals(isSubmission.getValue())
        boolean booleanTrueEqualsIsSubmissionGetValue = false;
        // viewModel.visitSetting.getValue().termsConditions
        java.lang.String viewModelVisitSettingGetValueTermsConditions = null;
        // viewModel.visitSetting.getValue().defaultAddVisitMode
        boolean viewModelVisitSettingGetValueDefaultAddVisitMode = false;
        // viewModel.visitSetting.getValue().defaultAddVisitMode ? View.GONE : View.VISIBLE
        int visibility = 0;
        // viewModel
        mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel viewModel = mViewModel;
        // !Boolean.TRUE.equals(isShowLoading.getValue())
        boolean notBooleanTrueEqualsIsShowLoadingGetValue = false;
        // Boolean.TRUE.equals(isShowLoading.getValue())
        boolean booleanTrueEqualsIsShowLoadingGetValue = false;
        // viewModel.visitSetting.getValue() != null ? viewModel.visitSetting.getValue().visitPurposeFieldState : null
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitSettingsViewModelVisitSettingsVisitPurposeFieldState = null;
        // viewModel.visitSetting.getValue()
        mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings viewModelVisitSettingGetValue = null;
        // viewModel != null ? viewModel.showLoading : null
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        // isSubmission
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSubmission = null;
        // Boolean.TRUE.equals(isPedestrianMode.getValue()) ? View.GONE : View.VISIBLE
        int BooleanTrueEqualsIsPedestrianModeGetValueViewGONEViewVISIBLE = 0;
        // Boolean.TRUE.equals(isPedestrianMode.getValue())
        boolean booleanTrueEqualsIsPedestrianModeGetValue = false;
        // isPedestrianMode_getValue
        java.lang.Boolean isPedestrianModeGetValue = null;
        // isPedestrianMode
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isPedestrianMode = null;


        // 0x7f covers bits 0 to 6. If none is set, there is nothing to read, and every write below
        // is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0x1, 0x20 and 0x40: the pedestrian flag changed, the view model
            // changed, or a full rebind is due.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model, isPedestrianMode stays null, and registering null drops
                    // any earlier observation on slot 0.
                    if (viewModel != null) {
                        // read viewModel.isPedestrianMode
                        isPedestrianMode = viewModel.isPedestrianMode();
                    }
                    updateLiveDataRegistration(0, isPedestrianMode);


                    // safeUnbox turns a null value into false, so an unset pedestrian flag shows
                    // the vehicle section, while true hides it with GONE.
                    if (isPedestrianMode != null) {
                        // read isPedestrianMode.getValue()
                        isPedestrianModeGetValue = isPedestrianMode.getValue();
                    }


                // read Boolean.TRUE.equals(isPedestrianMode.getValue())
                booleanTrueEqualsIsPedestrianModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isPedestrianModeGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(booleanTrueEqualsIsPedestrianModeGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Boolean.TRUE.equals(isPedestrianMode.getValue()) ? View.GONE : View.VISIBLE
                BooleanTrueEqualsIsPedestrianModeGetValueViewGONEViewVISIBLE = ((booleanTrueEqualsIsPedestrianModeGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x6e is bits 0x2, 0x4, 0x8, 0x20 and 0x40. All three sources are read and
            // re-registered together because the purpose validation at the end needs the
            // submission flag, the settings and the purpose text at once.
            if ((dirtyFlags & 0x6eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmission
                        isSubmission = viewModel.isSubmission();
                        // read viewModel.visitSetting
                        viewModelVisitSetting = viewModel.getVisitSetting();
                        // read viewModel.visitSettingsPurpose
                        viewModelVisitSettingsPurpose = viewModel.getVisitSettingsPurpose();
                    }
                    updateLiveDataRegistration(1, isSubmission);
                    updateLiveDataRegistration(2, viewModelVisitSetting);
                    updateLiveDataRegistration(3, viewModelVisitSettingsPurpose);


                    if (isSubmission != null) {
                        // read isSubmission.getValue()
                        isSubmissionGetValue = isSubmission.getValue();
                    }
                    // A null settings value leaves the field state null, and in the inner block it
                    // leaves termsConditions null and defaultAddVisitMode false.
                    if (viewModelVisitSetting != null) {
                        // read viewModel.visitSetting.getValue()
                        viewModelVisitSettingGetValue = viewModelVisitSetting.getValue();
                    }
                    if (viewModelVisitSettingsPurpose != null) {
                        // read viewModel.visitSettingsPurpose.getValue()
                        viewModelVisitSettingsPurposeGetValue = viewModelVisitSettingsPurpose.getValue();
                    }


                // read Boolean.TRUE.equals(isSubmission.getValue())
                booleanTrueEqualsIsSubmissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSubmissionGetValue);
                // read viewModel.visitSetting.getValue() != null ? viewModel.visitSetting.getValue().visitPurposeFieldState : null
                viewModelVisitSettingsViewModelVisitSettingsVisitPurposeFieldState = ((viewModelVisitSettingGetValue != null) ? (viewModelVisitSettingGetValue.getVisitPurposeFieldState()) : (null));
                // The narrower 0x64 mask (settings, view model, full rebind) recomputes terms and
                // mode only when settings may have changed. For example, a change to isSubmission
                // alone gives 0x2, which passes 0x6e but not 0x64, so the terms views are left as
                // they are.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelVisitSettingGetValue != null) {
                        // read viewModel.visitSetting.getValue().termsConditions
                        viewModelVisitSettingGetValueTermsConditions = viewModelVisitSettingGetValue.getTermsConditions();
                        // read viewModel.visitSetting.getValue().defaultAddVisitMode
                        viewModelVisitSettingGetValueDefaultAddVisitMode = viewModelVisitSettingGetValue.isDefaultAddVisitMode();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelVisitSettingGetValueDefaultAddVisitMode) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.visitSetting.getValue().defaultAddVisitMode ? View.GONE : View.VISIBLE
                        visibility = ((viewModelVisitSettingGetValueDefaultAddVisitMode) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // 0x70 is loading, view model or full rebind. A null LiveData or a null value counts
            // as not loading.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }

                    updateLiveDataRegistration(4, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read isShowLoading.getValue()
                        isShowLoadingGetValue = viewModelShowLoading.getValue();
                    }


                // read Boolean.TRUE.equals(isShowLoading.getValue())
                booleanTrueEqualsIsShowLoadingGetValue = ((isShowLoadingGetValue != null) ? (isShowLoadingGetValue) : (false));


                // read !Boolean.TRUE.equals(isShowLoading.getValue())
                notBooleanTrueEqualsIsShowLoadingGetValue = !(booleanTrueEqualsIsShowLoadingGetValue);
            }
        }
        // All writes come after all reads, each under the mask that produced its value. For
        // example, mDirtyFlags 0x10 from a loading change passes only 0x70, so only the three fade
        // calls below run.
        if ((dirtyFlags & 0x61L) != 0) {

            this.addVehiclesLayout.setVisibility(BooleanTrueEqualsIsPedestrianModeGetValueViewGONEViewVISIBLE);
            this.vehiclesDivider.setVisibility(BooleanTrueEqualsIsPedestrianModeGetValueViewGONEViewVISIBLE);
        }
        // The progress bar takes the loading value, while the form container and submit button
        // take its negation.
        if ((dirtyFlags & 0x70L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, booleanTrueEqualsIsShowLoadingGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.mboundView1, notBooleanTrueEqualsIsShowLoadingGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.submitButton, notBooleanTrueEqualsIsShowLoadingGetValue);
        }
        // The three terms views share showTextOrHideIfEmpty with the same string, and
        // termsDescriptionText also gets it as text. The toggle group is GONE when the default
        // add-visit mode is on.
        if ((dirtyFlags & 0x64L) != 0) {

            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindTextViewValidation(this.mboundView8, viewModelVisitSettingGetValueDefaultAddVisitMode);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.termsDescriptionText, viewModelVisitSettingGetValueTermsConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsDescriptionText, viewModelVisitSettingGetValueTermsConditions);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.termsDivider, viewModelVisitSettingGetValueTermsConditions);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.termsTitleText, viewModelVisitSettingGetValueTermsConditions);
            this.toggleButton.setVisibility(visibility);
        }
        // Validation receives the settings' field state, the current purpose text and the
        // submission flag, so it reruns when any of the three changes.
        if ((dirtyFlags & 0x6eL) != 0) {

            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.visitPurposeInput, viewModelVisitSettingsViewModelVisitSettingsVisitPurposeFieldState, viewModelVisitSettingsPurposeGetValue, booleanTrueEqualsIsSubmissionGetValue, true);
        }
        // 0x68 covers only the purpose source, the view model and a full rebind. A submission or
        // settings change therefore doesn't rewrite the text the user typed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitPurposeInputText, viewModelVisitSettingsPurposeGetValue);
        }
        // The watcher carrying the inverse listener is installed only on a full rebind (bit 0x40),
        // starting with the first pass after construction, and not on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visitPurposeInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visitPurposeInputTextandroidTextAttrChanged);
        }
    }
}
