/*
 * Binds the form-details screen to two view models: a FormDetailsViewModel that supplies the
 * submitted form's title, status, contact, submitter, date, id and rating, and a
 * DynamicFieldViewModel whose loading flags control the comment area and the progress bar. Setting
 * either variable, or any of the four observed LiveData loading flags changing, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values the set bits make relevant, and pushes them into the views through
 * the library's binding adapter functions. The progress bar shows when any of the four loading
 * flags is true, checked in a fixed order that stops at the first true one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentFormDetailsBindingImpl extends FragmentFormDetailsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each is given a fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 18 to 37 are filled through this id map. Slots 0 to 17 are the bound views, found
        // through the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.title_divider, 19);
        sViewsWithIds.put(R.id.invoices_label_text, 20);
        sViewsWithIds.put(R.id.invoices_recycler, 21);
        sViewsWithIds.put(R.id.submit_rating_text, 22);
        sViewsWithIds.put(R.id.details_label_text, 23);
        sViewsWithIds.put(R.id.submission_id_label_text, 24);
        sViewsWithIds.put(R.id.dynamic_layout, 25);
        sViewsWithIds.put(R.id.comments_divider, 26);
        sViewsWithIds.put(R.id.comments_label_text, 27);
        sViewsWithIds.put(R.id.comments_layout, 28);
        sViewsWithIds.put(R.id.paid_invoices_divider, 29);
        sViewsWithIds.put(R.id.paid_invoices_label_text, 30);
        sViewsWithIds.put(R.id.paid_invoices_recycler, 31);
        sViewsWithIds.put(R.id.textView_attachments_count, 32);
        sViewsWithIds.put(R.id.add_comment_outer_section, 33);
        sViewsWithIds.put(R.id.image_button_attach, 34);
        sViewsWithIds.put(R.id.message_input, 35);
        sViewsWithIds.put(R.id.editText_message_section, 36);
        sViewsWithIds.put(R.id.post_label_text, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns a 38-slot array, one slot per view
     * listed above or tagged in the layout.
     */
    public FragmentFormDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor takes the views out of the slot array that mapBindings filled.
     */
    private FragmentFormDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching registration slots 0 to 3 in
        // executeBindings and the cases in onFieldChange. Each cast picks a view by its slot, so
        // the indices must stay in line with sViewsWithIds and the layout's tag order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.divider.MaterialDivider) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.divider.MaterialDivider) bindings[19]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[18]
            );
        // Every view from slot 0 to 17 has its binding tag cleared, so those tags are not kept as
        // view tags once mapping is done.
        this.addCommentLayout.setTag(null);
        this.addressLabelText.setTag(null);
        this.addressText.setTag(null);
        this.formTitleText.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 1 has no public field; it is kept here so executeBindings can hide it together with
        // addCommentLayout.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneLabelText.setTag(null);
        this.phoneText.setTag(null);
        this.progressBar.setTag(null);
        this.ratingTitleText.setTag(null);
        this.starRatingBar.setTag(null);
        this.statusChangeChip.setTag(null);
        this.statusChip.setTag(null);
        this.submissionByLabelText.setTag(null);
        this.submissionByText.setTag(null);
        this.submissionDateLabelText.setTag(null);
        this.submissionDateText.setTag(null);
        this.submissionIdText.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // The first pass therefore runs every branch of executeBindings, because the 0x40 bit is
        // part of every group mask used there.
        invalidateAll();
    }

    /**
     * Forces a full rebind, for example after a configuration change or when a caller needs every
     * view refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the pending bits: 0x40 already covers every group, so the
                // other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still waiting, meaning some dirty bit has not yet been cleared
     * by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. It returns false for any id other than dynamicViewModel or
     * viewModel, and nothing changes in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dynamicViewModel == variableId) {
            // The cast throws ClassCastException if the object is of another type; null is
            // accepted and clears the variable.
            setDynamicViewModel((mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dynamic view model and marks bit 0x10. Only the groups masked with 0x51 and 0x7f
     * react to it: the comment-area visibility and the loading chain.
     */
    @Override
    public void setDynamicViewModel(@Nullable mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel DynamicViewModel) {
        this.mDynamicViewModel = DynamicViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear
            // mDirtyFlags, so an update made during a pass is kept for the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dynamicViewModel);
        super.requestRebind();
    }
    /**
     * Stores the form view model and marks bit 0x20. That bit starts both the form-field group
     * (0x60) and the loading chain (0x7f).
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 and 3 are the dynamic model's overlay and loading flags, 1 and
     * 2 are the form model's loading and overlay flags. The return value says whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the types registered in those slots; any other slot number falls
                // through and returns false.
                return onChangeDynamicViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDynamicViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1, which is part of both the 0x51 and the 0x7f masks, so one change refreshes
     * both the comment area and the progress bar.
     */
    private boolean onChangeDynamicViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> DynamicViewModelShowLoadingOverlay, int fieldId) {
        // Only the whole-object change id counts; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. Only the 0x7f mask contains it, so only the progress bar is re-evaluated.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. Only the 0x7f mask contains it, so only the loading chain runs again.
     */
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. Only the 0x7f mask contains it, so only the progress-bar chain is affected.
     */
    private boolean onChangeDynamicViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DynamicViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for the set bits, derive per-pass bits above 0x7f that
     * control the short-circuit of the loading chain, then apply the values to the views in
     * groups.
     */
    @Override
    protected void executeBindings() {
        // The local copy can gain bits 0x80 to 0x1000 during this pass. Those bits are never
        // written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives after this point sets fresh
            // bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel dynamicViewModel = mDynamicViewModel;
        mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> dynamicViewModelShowLoadingOverlay = null;
        java.lang.Boolean dynamicViewModelShowLoadingOverlayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue = false;
        boolean viewModelShowRating = false;
        mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData viewModelForm = null;
        java.lang.String viewModelShowUsername = null;
        boolean viewModelCanUpdateSubmissionStatus = false;
        boolean viewModelCanUpdateSubmissionStatusNot = false;
        java.lang.String viewModelFormGetStatus = null;
        java.lang.String viewModelFormTaskTitle = null;
        java.lang.String viewModelFormGetUserPhone = null;
        java.lang.String viewModelFormTaskTimeFrmt = null;
        int viewModelFormId = 0;
        int viewModelFormRating = 0;
        int viewModelFormGetCase = 0;
        mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile viewModelFormUserProfile = null;
        java.lang.String viewModelFormGetUserAddress = null;
        java.lang.String viewModelShowPhoneAndAddressViewModelFormGetUserPhone = null;
        java.lang.String viewModelShowPhoneAndAddressViewModelFormGetUserAddress = null;
        java.lang.String viewModelFormUserProfileFullname = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        boolean viewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue1 = false;
        boolean viewModelOrDynamicOverlayLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dynamicViewModelShowLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingGetValue = false;
        boolean anyLoading = false;

        // 0x51 means invalidateAll, a new dynamic model, or its overlay flag changed. This value
        // drives only the hiding of the comment area.
        if ((dirtyFlags & 0x51L) != 0) {

                if (dynamicViewModel != null) {
                    // read dynamicViewModel.showLoadingOverlay
                    dynamicViewModelShowLoadingOverlay = dynamicViewModel.getShowLoadingOverlay();
                }
                // Slot 0 is refreshed even when dynamicViewModel is null, so the observed source
                // follows the current model.
                updateLiveDataRegistration(0, dynamicViewModelShowLoadingOverlay);
                if (dynamicViewModelShowLoadingOverlay != null) {
                    // read dynamicViewModel.showLoadingOverlay.getValue()
                    dynamicViewModelShowLoadingOverlayGetValue = dynamicViewModelShowLoadingOverlay.getValue();
                }

                // read safeUnbox(dynamicViewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dynamicViewModelShowLoadingOverlayGetValue);
        }
        // Any bit from 0x1 to 0x40 sends the pass through the loading chain, because every loading
        // flag and both variables feed the progress bar.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Form fields are read again only for invalidateAll or a new viewModel; loading-flag
            // changes alone skip this block.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null viewModel every value keeps its default (null, 0 or false), so the
                // text fields are cleared and the chips and rating are bound with empty values.
                if (viewModel != null) {
                    // read viewModel.showRating
                    viewModelShowRating = viewModel.showRating();
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                    // read viewModel.showUsername
                    viewModelShowUsername = viewModel.showUsername();
                    // read viewModel.canUpdateSubmissionStatus()
                    viewModelCanUpdateSubmissionStatus = viewModel.canUpdateSubmissionStatus();
                }

                // A null form leaves status, title, phone, time, id, rating, case, profile and
                // address at null or 0.
                if (viewModelForm != null) {
                    // read viewModel.form.getStatus()
                    viewModelFormGetStatus = viewModelForm.getStatus();
                    // read viewModel.form.getTaskTitle()
                    viewModelFormTaskTitle = viewModelForm.getTaskTitle();
                    // read viewModel.form.getUserPhone()
                    viewModelFormGetUserPhone = viewModelForm.getUserPhone();
                    // read viewModel.form.getTaskTimeFrmt()
                    viewModelFormTaskTimeFrmt = viewModelForm.getTaskTimeFrmt();
                    // read viewModel.form.getId()
                    viewModelFormId = viewModelForm.getId();
                    // read viewModel.form.getRating()
                    viewModelFormRating = viewModelForm.getRating();
                    // read viewModel.form.getCase()
                    viewModelFormGetCase = viewModelForm.getCase();
                    // read viewModel.form.getUserProfile()
                    viewModelFormUserProfile = viewModelForm.getUserProfile();
                    // read viewModel.form.getUserAddress()
                    viewModelFormGetUserAddress = viewModelForm.getUserAddress();
                }
                // read !viewModel.canUpdateSubmissionStatus()
                viewModelCanUpdateSubmissionStatusNot = !viewModelCanUpdateSubmissionStatus;
                // The raw phone and address go through showPhoneAndAddress. The result controls
                // label visibility, while the raw values are used as the text.
                if (viewModel != null) {
                    // read viewModel.showPhoneAndAddress(viewModel.form.getUserPhone())
                    viewModelShowPhoneAndAddressViewModelFormGetUserPhone = viewModel.showPhoneAndAddress(viewModelFormGetUserPhone);
                    // read viewModel.showPhoneAndAddress(viewModel.form.getUserAddress())
                    viewModelShowPhoneAndAddressViewModelFormGetUserAddress = viewModel.showPhoneAndAddress(viewModelFormGetUserAddress);
                }

                // The submitter label's visibility depends on the profile's full name, not on the
                // showUsername value shown in the text.
                if (viewModelFormUserProfile != null) {
                    // read viewModel.form.getUserProfile().getFullname()
                    viewModelFormUserProfileFullname = viewModelFormUserProfile.getFullname();
                }
            }

                // The overlay flag is the first link of the loading chain, so it is read whenever
                // any 0x7f bit is set.
                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Slot 2 is registered before its value is read, so later changes to this LiveData
                // reach onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelShowLoadingOverlay);

                // read safeUnbox(viewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlay != null ? viewModelShowLoadingOverlay.getValue() : null);
                // 0x100 and 0x80 record which branch this pass takes. If the overlay is false,
                // 0x80 makes the next block read showLoading; if it is true, that read is skipped.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // Runs only in this pass and only when the overlay is false; otherwise slot 1 is not
        // registered again and its value is not read.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(1, viewModelShowLoading);

                // read safeUnbox(viewModel.showLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
        }
        // viewModelLoading is overlay OR showLoading. It is true without reading showLoading when
        // the overlay is on.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue) {
                        // read safeUnbox(viewModel.showLoadingOverlay.getValue()) ? true
                        viewModelLoading = true;
                }
                else {
                        // read safeUnbox(viewModel.showLoadingOverlay.getValue()) ? true : safeUnbox(viewModel.showLoading.getValue())
                        viewModelLoading = androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue;
                }
                // 0x800 asks for the dynamic overlay only when the form model is not already
                // loading.
                if (viewModelLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // This second read of the dynamic overlay feeds the progress chain. It is kept apart from
        // the 0x51 value because this one is needed only when viewModelLoading is false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (dynamicViewModel != null) {
                    // read dynamicViewModel.showLoadingOverlay
                    dynamicViewModelShowLoadingOverlay = dynamicViewModel.getShowLoadingOverlay();
                }
                // Uses the same slot 0 as the earlier read, so both paths observe the same
                // LiveData.
                updateLiveDataRegistration(0, dynamicViewModelShowLoadingOverlay);
                if (dynamicViewModelShowLoadingOverlay != null) {
                    // read dynamicViewModel.showLoadingOverlay.getValue()
                    dynamicViewModelShowLoadingOverlayGetValue = dynamicViewModelShowLoadingOverlay.getValue();
                }

                // read safeUnbox(dynamicViewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(dynamicViewModelShowLoadingOverlayGetValue);
        }
        // Example: form overlay false, form loading false, dynamic overlay true. The flow is 0x80
        // then 0x800, this value becomes true, 0x400 is set, and the dynamic showLoading read
        // below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModelLoading) {
                        viewModelOrDynamicOverlayLoading = true;
                }
                else {
                        // read safeUnbox(dynamicViewModel.showLoadingOverlay.getValue())
                        viewModelOrDynamicOverlayLoading = androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue1;
                }
                // 0x200 marks the last case: nothing so far is loading, so the dynamic model's
                // showLoading decides.
                if (viewModelOrDynamicOverlayLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Reached only when the three earlier flags are all false. Only then is slot 3 registered
        // and read.
        if ((dirtyFlags & 0x200L) != 0) {

                if (dynamicViewModel != null) {
                    // read dynamicViewModel.showLoading
                    dynamicViewModelShowLoading = dynamicViewModel.getShowLoading();
                }
                updateLiveDataRegistration(3, dynamicViewModelShowLoading);

                // read safeUnbox(dynamicViewModel.showLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dynamicViewModelShowLoading != null ? dynamicViewModelShowLoading.getValue() : null);
        }
        // anyLoading is the OR of all four flags in the order form overlay, form loading, dynamic
        // overlay, dynamic loading. If all are false or null it stays false.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModelOrDynamicOverlayLoading) {
                        anyLoading = true;
                }
                else {
                        // read safeUnbox(dynamicViewModel.showLoading.getValue())
                        anyLoading = androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingGetValue;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // When the dynamic model shows its overlay, the comment entry area and the unnamed
            // container in slot 1 are hidden together.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.addCommentLayout, androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDynamicViewModelShowLoadingOverlayGetValue);
        }
        // Applies the values read in the 0x60 block, so these views change only on a full rebind
        // or a new viewModel.
        if ((dirtyFlags & 0x60L) != 0) {

            // The label and the value are both shown or hidden from the same filtered address, so
            // they stay in step.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.addressLabelText, viewModelShowPhoneAndAddressViewModelFormGetUserAddress);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.addressText, viewModelShowPhoneAndAddressViewModelFormGetUserAddress);
            // This write comes after the visibility call on the same view, so the raw address is
            // the last text set on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelFormGetUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formTitleText, viewModelFormTaskTitle);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.phoneLabelText, viewModelShowPhoneAndAddressViewModelFormGetUserPhone);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.phoneText, viewModelShowPhoneAndAddressViewModelFormGetUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelFormGetUserPhone);
            // The title and the star bar fade together on showRating; the bar's value comes from
            // the form rating, which is 0 when there is no form.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.ratingTitleText, viewModelShowRating);
            mobi.ixtevan.raylibrary.features.forms.utils.BindingUtilsKt.bindRatingBarSetup(this.starRatingBar, viewModelFormRating);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.starRatingBar, viewModelShowRating);
            // The two chips get the same case and status but opposite flags: statusChip gets
            // canUpdateSubmissionStatus and statusChangeChip gets its negation.
            mobi.ixtevan.raylibrary.features.forms.utils.BindingUtilsKt.bindFormState(this.statusChangeChip, viewModelFormGetCase, viewModelFormGetStatus, viewModelCanUpdateSubmissionStatusNot);
            mobi.ixtevan.raylibrary.features.forms.utils.BindingUtilsKt.bindFormState(this.statusChip, viewModelFormGetCase, viewModelFormGetStatus, viewModelCanUpdateSubmissionStatus);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.submissionByLabelText, viewModelFormUserProfileFullname);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.submissionByText, viewModelFormUserProfileFullname);
            // Visibility follows the profile full name, while the text shown is showUsername, so
            // the two can come from different sources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submissionByText, viewModelShowUsername);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.submissionDateLabelText, viewModelFormTaskTimeFrmt);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.submissionDateText, viewModelFormTaskTimeFrmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submissionDateText, viewModelFormTaskTimeFrmt);
            // The form id is 0 when there is no form or viewModel; what counts as invalid is
            // decided by showNumberOrHideIfInvalid.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showNumberOrHideIfInvalid(this.submissionIdText, viewModelFormId);
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // Any change to either variable or any loading flag refreshes the progress bar from
            // the combined anyLoading value.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.progressBar, anyLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
