/*
 * Binds the add-visitor form layout to an AddVisitorViewModel in both directions. The constructor
 * locates the views once from the inflated root. After that, every change is recorded as a bit in
 * mDirtyFlags: setViewModel sets one bit, each observed LiveData sets its own bit through
 * onFieldChange, and invalidateAll sets a bit meaning refresh everything. executeBindings takes
 * and clears those bits, reads only the view-model values the set bits require, and pushes them
 * into text fields, validation and visibility helpers and the loading views. Seven
 * InverseBindingListener fields are attached as text watchers on a full refresh; they copy typed
 * text back into the view model's MutableLiveData, whose change then returns as a dirty bit.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel;

/**
 * Dirty-bit layout used throughout: bits 0x1 to 0x400 follow local field ids 0 to 10 in
 * onFieldChange order (id number, last name, submission, settings, nationality, country code,
 * loading, phone number, email, file uploaded, first name). Bit 0x800 marks a new view model and
 * 0x1000 a full refresh, so 0x1fff covers all thirteen sources.
 */
public class FragmentAddVisitorBindingImpl extends FragmentAddVisitorBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that mapBindings finds by id; executeBindings never
     * writes to these three.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, required title text and thumbnail land in slots 27, 28 and 29, which the
        // private constructor casts and hands to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.required_title_text, 28);
        sViewsWithIds.put(R.id.thumbnailImage, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 30 is the length of the slot array mapBindings fills, one entry per view index from 0 to 29.
     * Each slot is then cast to its view type by the private constructor.
     */
    public FragmentAddVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many observable local fields to track, matching ids 0 to 10
        // used by onFieldChange and updateLiveDataRegistration. Each cast must match the view type
        // at that slot index; a mismatch throws ClassCastException while the binding is built.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (mobi.ixtevan.raylibrary.customviews.imagethumbnail.MediaThumbnailView) bindings[29]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[27]
            );
        // Clears the tags that were used to locate each bound view, so the views no longer carry
        // layout markers once they are bound.
        this.addImage.setTag(null);
        this.addVisitorLayout.setTag(null);
        this.countryCodeEditText.setTag(null);
        this.countryCodeInput.setTag(null);
        this.emailEditText.setTag(null);
        this.emailInput.setTag(null);
        this.emailShape.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameShape.setTag(null);
        this.idNumberEditText.setTag(null);
        this.idNumberInput.setTag(null);
        this.idNumberShape.setTag(null);
        this.idPhotoLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameInput.setTag(null);
        this.loadingProgress.setTag(null);
        // Slot 1 is assigned here rather than passed to the parent, then its tag is cleared like
        // the others.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nationalityEditText.setTag(null);
        this.nationalityInput.setTag(null);
        this.nationalityShape.setTag(null);
        this.phoneHelperText.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.phoneShape.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched back from that
        // view.
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass reads every value and also
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, because 0x1000 already implies every other
     * bit. Every mask tested in executeBindings contains 0x1000, so this bit alone makes all read
     * and write blocks run, including the one-time watcher setup.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this binding's monitor, so a bit set
        // by an observer cannot be lost against executeBindings' take-and-clear step.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules a later executeBindings pass instead of touching views here; several changes
        // before that pass merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means at least one source changed since the last pass; zero means the
        // views reflect the latest values.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted, and the value is cast to
     * AddVisitorViewModel, so an object of another type throws ClassCastException. Any other id
     * leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddVisitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass skips every view-model read, registers null in each LiveData
     * slot, which drops earlier observers, and binds null texts and false flags.
     */
    @Override
    public void setViewModel(@Nullable AddVisitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every read and write mask except the watcher setup at 0x1000,
            // so a new view model refreshes all values but does not attach the watchers again.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatch target for observed objects: localFieldId is the slot they were registered under in
     * executeBindings, and the cast relies on that slot always holding the same LiveData type. A
     * true result makes the base class schedule a rebind; an unknown id returns false and nothing
     * happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitorIdNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisitorLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisitorSettings((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorSettings>) object, fieldId);
            case 4 :
                return onChangeViewModelVisitorNationality((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisitorPhoneNumberCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVisitorPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisitorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsFileUploaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelVisitorFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with fieldId BR._all, so only that case sets bit 0x1; any
     * other fieldId returns false and schedules no rebind. Bit 0x1 refreshes the id number text
     * and its validation.
     */
    private boolean onChangeViewModelVisitorIdNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorIdNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the last name text update and its validation on the next pass.
     */
    private boolean onChangeViewModelVisitorLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in every validation mask and in the add-image mask, so a change in the submission
     * flag reruns all bindFieldValidation calls and bindButtonValidation, but does not rewrite any
     * field text.
     */
    private boolean onChangeViewModelIsSubmission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads all seven field states from the settings and reruns every visibility and
     * validation binding that depends on them.
     */
    private boolean onChangeViewModelVisitorSettings(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorSettings> ViewModelVisitorSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the nationality text and its validation.
     */
    private boolean onChangeViewModelVisitorNationality(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorNationality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the country code text and its validation. It is also part of the phone
     * field-state read mask 0x18ac, because that state drives the country code validation.
     */
    private boolean onChangeViewModelVisitorPhoneNumberCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorPhoneNumberCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of the 0x1fbf read mask, so a change in loading alone touches only the
     * progress bar, the slot-1 container and the submit button.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the phone number text and the phone number validation.
     */
    private boolean onChangeViewModelVisitorPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the email text and its validation.
     */
    private boolean onChangeViewModelVisitorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is used only by the add-image button binding, so an upload state change updates
     * nothing else.
     */
    private boolean onChangeViewModelIsFileUploaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFileUploaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the first name text and its validation.
     */
    private boolean onChangeViewModelVisitorFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update in two phases. First it reads from the view model only the values whose
     * masks meet the taken flags; then it writes to the views under masks contained in those read
     * masks. Each mask is the union of the bits a binding depends on plus 0x1800. For example,
     * first name validation uses 0x1c0c = first name 0x400 + settings 0x8 + submission 0x4 +
     * 0x1800.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means that a change recorded while the views are
        // being written sets a fresh bit and triggers another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works against a single view model even if
        // setViewModel runs while it is in progress.
        AddVisitorViewModel viewModel = mViewModel;
        // Every local starts as null or false. These are the values views receive when the view
        // model, a LiveData or its current value is absent, or when the read that would fill the
        // local is skipped.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorIdNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubmission = null;
        java.lang.String viewModelVisitorLastNameViewModelGetValue = null;
        boolean viewModelIsPhoneNumberVisible = false;
        mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorSettings viewModelVisitorSettingsGetValue = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewNationalityFieldState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorPhoneNumberCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorPhoneNumber = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorSettings> viewModelVisitorSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorFirstName = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetLastNameFieldState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorLastName = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetEmailFieldState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFileUploaded = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetNationalityFieldState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorNationality = null;
        boolean notViewModelShowLoading = false;
        java.lang.String viewModelVisitorPhoneNumberViewModelGetValue1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetPhoneNumberFieldState1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetIdNumFieldState = null;
        java.lang.String viewModelVisitorIdNumViewModelGetValue1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetFirstNameFieldState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorEmail = null;
        java.lang.String viewModelVisitorEmailViewModelGetValue = null;
        java.lang.String viewModelVisitorFirstNameViewModelGetValue1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewFirstNameFieldState = null;
        java.lang.String viewModelVisitorNationalityViewModelGetValue1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewPhoneNumberFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewEmailFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewIdNumFieldState1 = null;
        java.lang.Boolean viewModelIsSubmissionGetValue = null;
        java.lang.String viewModelVisitorPhoneNumberCountryCodeViewModelGetValue = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewIdPhotoFieldState1 = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVisitorSettingsGetValueGetIdPhotoFieldState = null;
        java.lang.Boolean viewModelIsFileUploadedViewModelGetValue2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileUploadedViewModelGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue = false;
        java.lang.Boolean viewModelShowLoadingGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState visitViewLastNameFieldState1 = null;

        // 0x1fff is the union of all thirteen bits, so the read phase is skipped entirely when no
        // flag is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // isPhoneNumberVisible is a plain method, not a LiveData. No observer reaches it, so
            // it is read again only when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneNumberVisible()
                    viewModelIsPhoneNumberVisible = viewModel.isPhoneNumberVisible();
                }
            }
            // 0x1fbf is every bit except 0x40. The submission flag and the settings feed every
            // validation and visibility binding, so they are fetched for any change other than the
            // loading flag alone.
            if ((dirtyFlags & 0x1fbfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmission()
                    viewModelIsSubmission = viewModel.isSubmission();
                    // read viewModel.getVisitorSettings()
                    viewModelVisitorSettings = viewModel.getVisitorSettings();
                }
            }
            // The loading LiveData is looked up only for its own bit or a view-model-level bit.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShowLoading()
                    viewModelShowLoading = viewModel.getShowLoading();
                }
            }
            // 0x1a0c combines the upload bit 0x200 with submission 0x4, settings 0x8 and 0x1800,
            // because the add-image binding uses all three values.
            if ((dirtyFlags & 0x1a0cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFileUploaded()
                    viewModelIsFileUploaded = viewModel.isFileUploaded();
                }
            }

            // 0x180d = id number 0x1 + submission 0x4 + settings 0x8 + 0x1800. The id number value
            // is needed even when only the submission flag changed, because the id validation is
            // recomputed with it.
            if ((dirtyFlags & 0x180dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorIdNum()
                    viewModelVisitorIdNum = viewModel.getVisitorIdNum();
                }
                // Observes this LiveData under slot 0, so its changes come back through
                // onFieldChange case 0. Registering a different object replaces the old observer,
                // and null removes it. LiveData updates arrive only while a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelVisitorIdNum);

                // getValue is null until the LiveData is first set; that null is passed on to
                // setText and bindFieldValidation unchanged.
                if (viewModelVisitorIdNum != null) {
                    // read viewModel.visitorIdNum.getValue()
                    viewModelVisitorIdNumViewModelGetValue1 = viewModelVisitorIdNum.getValue();
                }
            }
            // Same pattern for the last name under slot 1 with mask 0x180e, that is bit 0x2 plus
            // submission, settings and 0x1800.
            if ((dirtyFlags & 0x180eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorLastName()
                    viewModelVisitorLastName = viewModel.getVisitorLastName();
                }
                updateLiveDataRegistration(1, viewModelVisitorLastName);

                if (viewModelVisitorLastName != null) {
                    // read viewModel.visitorLastName.getValue()
                    viewModelVisitorLastNameViewModelGetValue = viewModelVisitorLastName.getValue();
                }
            }
            // Registers slots 2 and 3 under the same mask the lookups at 328 used. A null is
            // therefore registered only when the view model itself is null, and the observers are
            // not dropped by an unrelated change.
            if ((dirtyFlags & 0x1fbfL) != 0) {
                updateLiveDataRegistration(2, viewModelIsSubmission);
                updateLiveDataRegistration(3, viewModelVisitorSettings);

                // The safeUnbox call below turns a null submission value into false, so an unset
                // flag behaves as not submitted in every validation call.
                if (viewModelIsSubmission != null) {
                    // read viewModel.isSubmission().getValue()
                    viewModelIsSubmissionGetValue = viewModelIsSubmission.getValue();
                }
                // Settings may have no value yet; then all seven field states below stay null and
                // the helpers receive null states.
                if (viewModelVisitorSettings != null) {
                    // read viewModel.getVisitorSettings().getValue()
                    viewModelVisitorSettingsGetValue = viewModelVisitorSettings.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmission().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmissionGetValue);

                // Each field state is read only when a write that uses it is due: every nested
                // mask covers the write masks that consume that state. Each nested mask also
                // contains 0x8 and 0x1800, so a settings change or full refresh reads all seven,
                // as the visibility block at 0x1808 needs.
                if((dirtyFlags & 0x180eL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getLastNameFieldState()
                        viewModelVisitorSettingsGetValueGetLastNameFieldState = viewModelVisitorSettingsGetValue.getLastNameFieldState();
                    }
                }
                // The id number state is read under the id number mask 0x180d.
                if((dirtyFlags & 0x180dL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getIdNumFieldState()
                        viewModelVisitorSettingsGetValueGetIdNumFieldState = viewModelVisitorSettingsGetValue.getIdNumFieldState();
                    }
                }
                // The id photo state feeds the add-image button, so its mask follows the upload
                // bit 0x200 rather than a text field's bit.
                if((dirtyFlags & 0x1a0cL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getIdPhotoFieldState()
                        viewModelVisitorSettingsGetValueGetIdPhotoFieldState = viewModelVisitorSettingsGetValue.getIdPhotoFieldState();
                    }
                }
                // 0x18ac = phone 0x80 + country code 0x20 + submission + settings + 0x1800. The
                // same state drives the phone validation (0x188c), the country code validation
                // (0x182c) and the phone visibility (0x1808).
                if((dirtyFlags & 0x18acL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getPhoneNumberFieldState()
                        viewModelVisitorSettingsGetValueGetPhoneNumberFieldState1 = viewModelVisitorSettingsGetValue.getPhoneNumberFieldState();
                    }
                }
                // The first name state follows first name bit 0x400 under 0x1c0c.
                if((dirtyFlags & 0x1c0cL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getFirstNameFieldState()
                        viewModelVisitorSettingsGetValueGetFirstNameFieldState = viewModelVisitorSettingsGetValue.getFirstNameFieldState();
                    }
                }
                // The email state follows email bit 0x100 under 0x190c.
                if((dirtyFlags & 0x190cL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getEmailFieldState()
                        viewModelVisitorSettingsGetValueGetEmailFieldState = viewModelVisitorSettingsGetValue.getEmailFieldState();
                    }
                }
                // The nationality state follows nationality bit 0x10 under 0x181c.
                if((dirtyFlags & 0x181cL) != 0) {
                    if(viewModelVisitorSettingsGetValue != null) {
                        // read viewModel.visitorSettings.getValue().getNationalityFieldState()
                        viewModelVisitorSettingsGetValueGetNationalityFieldState = viewModelVisitorSettingsGetValue.getNationalityFieldState();
                    }
                }

                    // Copies the states into the names the write phase uses. A state whose nested
                    // mask was not hit is still null here, but no write that reads it runs on this
                    // pass.
                    visitViewLastNameFieldState1 = viewModelVisitorSettingsGetValueGetLastNameFieldState;
                    visitViewIdNumFieldState1 = viewModelVisitorSettingsGetValueGetIdNumFieldState;
                    visitViewIdPhotoFieldState1 = viewModelVisitorSettingsGetValueGetIdPhotoFieldState;
                    visitViewPhoneNumberFieldState = viewModelVisitorSettingsGetValueGetPhoneNumberFieldState1;
                    visitViewFirstNameFieldState = viewModelVisitorSettingsGetValueGetFirstNameFieldState;
                    visitViewEmailFieldState = viewModelVisitorSettingsGetValueGetEmailFieldState;
                    visitViewNationalityFieldState = viewModelVisitorSettingsGetValueGetNationalityFieldState;
            }
            // Nationality under 0x181c: bit 0x10 plus submission, settings and 0x1800; observed in
            // slot 4.
            if ((dirtyFlags & 0x181cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorNationality()
                    viewModelVisitorNationality = viewModel.getVisitorNationality();
                }
                updateLiveDataRegistration(4, viewModelVisitorNationality);

                if (viewModelVisitorNationality != null) {
                    // read viewModel.visitorNationality.getValue()
                    viewModelVisitorNationalityViewModelGetValue1 = viewModelVisitorNationality.getValue();
                }
            }
            // Country code under 0x182c: bit 0x20 plus submission, settings and 0x1800; observed
            // in slot 5.
            if ((dirtyFlags & 0x182cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorPhoneNumberCountryCode()
                    viewModelVisitorPhoneNumberCountryCode = viewModel.getVisitorPhoneNumberCountryCode();
                }
                updateLiveDataRegistration(5, viewModelVisitorPhoneNumberCountryCode);

                if (viewModelVisitorPhoneNumberCountryCode != null) {
                    // read viewModel.visitorPhoneNumberCountryCode.getValue()
                    viewModelVisitorPhoneNumberCountryCodeViewModelGetValue = viewModelVisitorPhoneNumberCountryCode.getValue();
                }
            }
            // Loading under 0x1840. The unboxing below maps null to false. With no value set, the
            // progress bar is hidden, the form container shown and submit enabled; with true,
            // notViewModelShowLoading becomes false and the reverse holds.
            if ((dirtyFlags & 0x1840L) != 0) {
                updateLiveDataRegistration(6, viewModelShowLoading);

                // Registration above happens even when the view model is null, so slot 6 then
                // stops observing any previous loading LiveData.
                if (viewModelShowLoading != null) {
                    // read viewModel.getShowLoading().getValue()
                    viewModelShowLoadingGetValue1 = viewModelShowLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowLoading().getValue())
                    notViewModelShowLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue;
            }

            // Phone number under 0x188c: bit 0x80 plus submission, settings and 0x1800; observed
            // in slot 7.
            if ((dirtyFlags & 0x188cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorPhoneNumber()
                    viewModelVisitorPhoneNumber = viewModel.getVisitorPhoneNumber();
                }
                updateLiveDataRegistration(7, viewModelVisitorPhoneNumber);

                if (viewModelVisitorPhoneNumber != null) {
                    // read viewModel.visitorPhoneNumber.getValue()
                    viewModelVisitorPhoneNumberViewModelGetValue1 = viewModelVisitorPhoneNumber.getValue();
                }
            }
            // Email under 0x190c: bit 0x100 plus submission, settings and 0x1800; observed in slot
            // 8.
            if ((dirtyFlags & 0x190cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorEmail()
                    viewModelVisitorEmail = viewModel.getVisitorEmail();
                }
                updateLiveDataRegistration(8, viewModelVisitorEmail);

                if (viewModelVisitorEmail != null) {
                    // read viewModel.visitorEmail.getValue()
                    viewModelVisitorEmailViewModelGetValue = viewModelVisitorEmail.getValue();
                }
            }
            // The upload flag is unboxed the same way as the others, so a null value counts as not
            // uploaded when the add-image button is bound.
            if ((dirtyFlags & 0x1a0cL) != 0) {
                updateLiveDataRegistration(9, viewModelIsFileUploaded);

                if (viewModelIsFileUploaded != null) {
                    // read viewModel.isFileUploaded().getValue()
                    viewModelIsFileUploadedViewModelGetValue2 = viewModelIsFileUploaded.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFileUploaded().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileUploadedViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileUploadedViewModelGetValue2);
            }
            // First name under 0x1c0c: bit 0x400 plus submission, settings and 0x1800; observed in
            // slot 10.
            if ((dirtyFlags & 0x1c0cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisitorFirstName()
                    viewModelVisitorFirstName = viewModel.getVisitorFirstName();
                }
                updateLiveDataRegistration(10, viewModelVisitorFirstName);

                if (viewModelVisitorFirstName != null) {
                    // read viewModel.visitorFirstName.getValue()
                    viewModelVisitorFirstNameViewModelGetValue1 = viewModelVisitorFirstName.getValue();
                }
            }
        }
        // Write phase. Each write tests a mask contained in the masks of every read it uses, so it
        // never sees a value left at its default by a skipped read. The add-image button gets the
        // id photo state, the submission flag and the upload flag.
        if ((dirtyFlags & 0x1a0cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindButtonValidation(this.addImage, visitViewIdPhotoFieldState1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileUploadedViewModelGetValue);
        }
        // Text is pushed only for the country code's own bit or view-model-level bits (0x1820),
        // not for submission or settings changes, so validation updates never rewrite what the
        // user typed. setText also returns early when the text is unchanged.
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeEditText, viewModelVisitorPhoneNumberCountryCodeViewModelGetValue);
        }
        // 0x1000 alone: watchers are attached only on a full refresh. setViewModel does not set
        // this bit, so the watchers stay in place across view-model swaps; each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the after-change hook is wired, to the inverse listener that copies text into
            // the matching LiveData; the three nulls leave the other TextWatcher callbacks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nationalityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
        }
        // Country code validation pairs the phone number field state with the country code text;
        // the trailing false is passed to every bindFieldValidation call in this method.
        if ((dirtyFlags & 0x182cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.countryCodeInput, visitViewPhoneNumberFieldState, viewModelVisitorPhoneNumberCountryCodeViewModelGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // Email text is written only for the email bit or view-model-level bits, never for
        // validation-only changes.
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelVisitorEmailViewModelGetValue);
        }
        // Email validation reruns for the email text, the submission flag or the settings.
        if ((dirtyFlags & 0x190cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.emailInput, visitViewEmailFieldState, viewModelVisitorEmailViewModelGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // Visibility depends only on the settings bit or view-model-level bits. The phone state
        // controls both the helper text and the phone input shape.
        if ((dirtyFlags & 0x1808L) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.emailShape, visitViewEmailFieldState);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.firstNameShape, visitViewFirstNameFieldState);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.idNumberShape, visitViewIdNumFieldState1);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.idPhotoLayout, visitViewIdPhotoFieldState1);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.nationalityShape, visitViewNationalityFieldState);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.phoneHelperText, visitViewPhoneNumberFieldState);
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.phoneShape, visitViewPhoneNumberFieldState);
        }
        // First name text is rewritten only for its own bit or view-model-level bits.
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelVisitorFirstNameViewModelGetValue1);
        }
        // First name validation reruns for the first name text, the submission flag or the
        // settings.
        if ((dirtyFlags & 0x1c0cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.firstNameInput, visitViewFirstNameFieldState, viewModelVisitorFirstNameViewModelGetValue1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // Id number text is rewritten only for bit 0x1 or view-model-level bits.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEditText, viewModelVisitorIdNumViewModelGetValue1);
        }
        // Id number validation reruns for the id text, the submission flag or the settings.
        if ((dirtyFlags & 0x180dL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.idNumberInput, visitViewIdNumFieldState1, viewModelVisitorIdNumViewModelGetValue1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // Last name text is rewritten only for bit 0x2 or view-model-level bits.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelVisitorLastNameViewModelGetValue);
        }
        // Last name validation reruns for the last name text, the submission flag or the settings.
        if ((dirtyFlags & 0x180eL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.lastNameInput, visitViewLastNameFieldState1, viewModelVisitorLastNameViewModelGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // One flag drives three views in opposite senses. When loading is true, the progress bar
        // fades in, the slot-1 container fades out and submit is disabled; when it is false or
        // unset, the reverse holds.
        if ((dirtyFlags & 0x1840L) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.mboundView1, notViewModelShowLoading);
            this.submitButton.setEnabled(notViewModelShowLoading);
        }
        // Nationality text is rewritten only for bit 0x10 or view-model-level bits.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityEditText, viewModelVisitorNationalityViewModelGetValue1);
        }
        // Nationality validation reruns for the nationality text, the submission flag or the
        // settings.
        if ((dirtyFlags & 0x181cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.nationalityInput, visitViewNationalityFieldState, viewModelVisitorNationalityViewModelGetValue1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
        // phoneLayout receives isPhoneNumberVisible as the condition argument of hideViewGroupIf,
        // and it changes only when the view model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x1800L) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewGroupIf(this.phoneLayout, viewModelIsPhoneNumberVisible);
        }
        // Phone number text is rewritten only for bit 0x80 or view-model-level bits.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelVisitorPhoneNumberViewModelGetValue1);
        }
        // Phone number validation uses the same phone field state as the country code validation,
        // with the phone text as the value.
        if ((dirtyFlags & 0x188cL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.phoneNumberInput, visitViewPhoneNumberFieldState, viewModelVisitorPhoneNumberViewModelGetValue1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmissionGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs after the country code text changes and copies the field's current text into
     * visitorPhoneNumberCountryCode. The observer then sets bit 0x20 and schedules a pass; in that
     * pass setText finds equal text and leaves the field alone, which ends the round trip. With no
     * view model or no LiveData, the typed text is dropped.
     */
    private InverseBindingListener countryCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorPhoneNumberCountryCode.getValue()
            //         is viewModel.visitorPhoneNumberCountryCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorPhoneNumberCountryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorPhoneNumberCountryCode = null;
            // viewModel.visitorPhoneNumberCountryCode != null
            boolean viewModelVisitorPhoneNumberCountryCodeJavaLangObjectNull = false;



            // A view model that is not yet set, or was cleared, makes the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorPhoneNumberCountryCode = viewModel.getVisitorPhoneNumberCountryCode();

                viewModelVisitorPhoneNumberCountryCodeJavaLangObjectNull = (viewModelVisitorPhoneNumberCountryCode) != (null);
                if (viewModelVisitorPhoneNumberCountryCodeJavaLangObjectNull) {




                    // setValue updates the LiveData synchronously and must run on the main thread,
                    // which is where text watcher callbacks run.
                    viewModelVisitorPhoneNumberCountryCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for email: typed text goes into visitorEmail, bit 0x100 comes back, and the
     * email validation reruns with the new value while the field text is left as typed.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorEmail.getValue()
            //         is viewModel.visitorEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorEmail = null;
            // viewModel.visitorEmail != null
            boolean viewModelVisitorEmailJavaLangObjectNull = false;



            // No view model means nothing is written and no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorEmail = viewModel.getVisitorEmail();

                viewModelVisitorEmailJavaLangObjectNull = (viewModelVisitorEmail) != (null);
                if (viewModelVisitorEmailJavaLangObjectNull) {




                    // Writing here triggers observers of visitorEmail, including this binding's
                    // slot 8 observer.
                    viewModelVisitorEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * First name round trip: typed text goes into visitorFirstName, and bit 0x400 comes back to
     * rerun the first name validation.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorFirstName.getValue()
            //         is viewModel.visitorFirstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorFirstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorFirstName = null;
            // viewModel.visitorFirstName != null
            boolean viewModelVisitorFirstNameJavaLangObjectNull = false;



            // No view model means nothing is written and no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorFirstName = viewModel.getVisitorFirstName();

                viewModelVisitorFirstNameJavaLangObjectNull = (viewModelVisitorFirstName) != (null);
                if (viewModelVisitorFirstNameJavaLangObjectNull) {




                    viewModelVisitorFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Id number round trip: typed text goes into visitorIdNum, and bit 0x1 comes back to rerun the
     * id number validation.
     */
    private InverseBindingListener idNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorIdNum.getValue()
            //         is viewModel.visitorIdNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorIdNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorIdNum = null;
            // viewModel.visitorIdNum != null
            boolean viewModelVisitorIdNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorIdNum = viewModel.getVisitorIdNum();

                viewModelVisitorIdNumJavaLangObjectNull = (viewModelVisitorIdNum) != (null);
                if (viewModelVisitorIdNumJavaLangObjectNull) {




                    // This write reaches the slot 0 observer registered in executeBindings.
                    viewModelVisitorIdNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last name round trip: typed text goes into visitorLastName, and bit 0x2 comes back to rerun
     * the last name validation.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorLastName.getValue()
            //         is viewModel.visitorLastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorLastName = null;
            // viewModel.visitorLastName != null
            boolean viewModelVisitorLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorLastName = viewModel.getVisitorLastName();

                viewModelVisitorLastNameJavaLangObjectNull = (viewModelVisitorLastName) != (null);
                if (viewModelVisitorLastNameJavaLangObjectNull) {




                    // This write reaches the slot 1 observer registered in executeBindings.
                    viewModelVisitorLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Nationality round trip: typed text goes into visitorNationality, and bit 0x10 comes back to
     * rerun the nationality validation.
     */
    private InverseBindingListener nationalityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorNationality.getValue()
            //         is viewModel.visitorNationality.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalityEditText);
            // localize variables for thread safety
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitorNationality
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorNationality = null;
            // viewModel.visitorNationality != null
            boolean viewModelVisitorNationalityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitorNationality = viewModel.getVisitorNationality();

                viewModelVisitorNationalityJavaLangObjectNull = (viewModelVisitorNationality) != (null);
                if (viewModelVisitorNationalityJavaLangObjectNull) {




                    // This write reaches the slot 4 observer registered in executeBindings.
                    viewModelVisitorNationality.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Phone number round trip: typed text goes into visitorPhoneNumber, and bit 0x80 comes back to
     * rerun the phone number validation. The country code validation does not rerun, because its
     * mask 0x182c lacks 0x80.
     */
    private InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorPhoneNumber.getValue()
            //         is viewModel.visitorPhoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddVisitorViewModel viewModel = mViewModel;
            // viewModel.visitorPhoneNumber != null
            boolean viewModelVisitorPhoneNumberJavaLangObjectNull = false;
            // viewModel.visitorPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisitorPhoneNumber = null;



            // No view model means nothing is written and no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVisitorPhoneNumber = viewModel.getVisitorPhoneNumber();

                viewModelVisitorPhoneNumberJavaLangObjectNull = (viewModelVisitorPhoneNumber) != (null);
                if (viewModelVisitorPhoneNumberJavaLangObjectNull) {




                    // This write reaches the slot 7 observer registered in executeBindings.
                    viewModelVisitorPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
