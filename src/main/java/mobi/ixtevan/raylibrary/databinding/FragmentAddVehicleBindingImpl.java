/*
 * Keeps an add-vehicle form and an AddVehicleViewModel in step in both directions. Changes to the
 * view model's LiveData values for make, model, color, plate number, year, vehicle settings,
 * loading and submission are written into text fields, input layouts, a progress bar, a title and
 * a submit button. Text the user types into the five edit texts is written back into the matching
 * MutableLiveData by the inverse listeners. Every change sets a bit in mDirtyFlags under a lock
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks overlap them.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * The typed view fields and mViewModel come from the superclass. The constructor fills the view
 * fields, and setViewModel replaces the model at any time.
 */
public class FragmentAddVehicleBindingImpl extends FragmentAddVehicleBinding  {

    /**
     * Stays null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take part in no expression to their slots in the bindings array, so
     * mapBindings still finds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is later cast to the toolbar argument of the super constructor.
        sViewsWithIds.put(R.id.toolbar, 15);
        // Slot 16 is the LinearLayout holding make and model. It is the highest of the 17 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.car_make_model_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener carMakeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when carMakeEditText's text changes, once the setTextWatcher call in
        // executeBindings has attached this listener. It copies the text into
        // viewModel.vehicleSettingsMake. mViewModel is read at call time, so the listener follows
        // whatever model is currently set.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleSettingsMake.value
            //         is viewModel.vehicleSettingsMake.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carMakeEditText);
            // localize variables for thread safety
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
            // viewModel.vehicleSettingsMake
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsMake = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleSettingsMake != null
            boolean viewModelVehicleSettingsMakeJavaLangObjectNull = false;



            // When no view model is bound, the typed text is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter may return null, so the LiveData itself is null-checked before the
                // write.
                viewModelVehicleSettingsMake = viewModel.getVehicleSettingsMake();

                viewModelVehicleSettingsMakeJavaLangObjectNull = (viewModelVehicleSettingsMake) != (null);
                if (viewModelVehicleSettingsMakeJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's own registration 4.
                    // That sets bit 0x10 and leads to a setText on the same field with the value
                    // it already shows.
                    viewModelVehicleSettingsMake.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the make listener, but for carModelEditText and
     * viewModel.vehicleSettingsModel. Its registration is id 3 and its dirty bit is 0x8.
     */
    private androidx.databinding.InverseBindingListener carModelEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleSettingsModel.value
            //         is viewModel.vehicleSettingsModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carModelEditText);
            // localize variables for thread safety
            // viewModel.vehicleSettingsModel
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
            // viewModel.vehicleSettingsModel != null
            boolean viewModelVehicleSettingsModelJavaLangObjectNull = false;



            // With no model bound, the edit is left only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the model's LiveData fresh on each keystroke rather than holding a
                // reference to it.
                viewModelVehicleSettingsModel = viewModel.getVehicleSettingsModel();

                viewModelVehicleSettingsModelJavaLangObjectNull = (viewModelVehicleSettingsModel) != (null);
                if (viewModelVehicleSettingsModelJavaLangObjectNull) {




                    // The new text triggers onChangeViewModelVehicleSettingsModel, which feeds the
                    // masks 0x308 and 0x30d.
                    viewModelVehicleSettingsModel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies colorEditText's text into viewModel.vehicleSettingsColor. It uses registration id 6
     * and dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener colorEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleSettingsColor.value
            //         is viewModel.vehicleSettingsColor.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(colorEditText);
            // localize variables for thread safety
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
            // viewModel.vehicleSettingsColor != null
            boolean viewModelVehicleSettingsColorJavaLangObjectNull = false;
            // viewModel.vehicleSettingsColor
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsColor = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Guards against a binding used before setViewModel, or after it was given null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null LiveData from the model means the write is skipped.
                viewModelVehicleSettingsColor = viewModel.getVehicleSettingsColor();

                viewModelVehicleSettingsColorJavaLangObjectNull = (viewModelVehicleSettingsColor) != (null);
                if (viewModelVehicleSettingsColorJavaLangObjectNull) {




                    // This write reaches the text adapter and the color validation call through
                    // bit 0x40.
                    viewModelVehicleSettingsColor.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies licensePlateEditText's text into viewModel.vehicleSettingsPlateNum. It uses
     * registration id 1 and dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener licensePlateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleSettingsPlateNum.value
            //         is viewModel.vehicleSettingsPlateNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licensePlateEditText);
            // localize variables for thread safety
            // viewModel.vehicleSettingsPlateNum != null
            boolean viewModelVehicleSettingsPlateNumJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
            // viewModel.vehicleSettingsPlateNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsPlateNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a model, nothing is stored and no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Looks up the plate LiveData on each change, so a swapped model is picked up.
                viewModelVehicleSettingsPlateNum = viewModel.getVehicleSettingsPlateNum();

                viewModelVehicleSettingsPlateNumJavaLangObjectNull = (viewModelVehicleSettingsPlateNum) != (null);
                if (viewModelVehicleSettingsPlateNumJavaLangObjectNull) {




                    // Bit 0x2 then drives both the plate setText (mask 0x302) and the plate
                    // validation (mask 0x307).
                    viewModelVehicleSettingsPlateNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies yearEditText's text into viewModel.vehicleSettingsYear as a String. It uses
     * registration id 7 and dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener yearEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleSettingsYear.value
            //         is viewModel.vehicleSettingsYear.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearEditText);
            // localize variables for thread safety
            // viewModel
            mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
            // viewModel.vehicleSettingsYear
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleSettingsYear != null
            boolean viewModelVehicleSettingsYearJavaLangObjectNull = false;



            // The null checks turn a missing model or LiveData into a no-op instead of an
            // exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The year is kept as text. Nothing here parses it as a number.
                viewModelVehicleSettingsYear = viewModel.getVehicleSettingsYear();

                viewModelVehicleSettingsYearJavaLangObjectNull = (viewModelVehicleSettingsYear) != (null);
                if (viewModelVehicleSettingsYearJavaLangObjectNull) {




                    // Bit 0x80 then updates the year text (mask 0x380) and its validation (mask
                    // 0x385).
                    viewModelVehicleSettingsYear.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds the bits described in the flag mapping at the end of the class. It starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x200 before any pass runs. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 17-slot array, from 0 to 16, with the tagged
     * views and those listed in sViewsWithIds.
     */
    public FragmentAddVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observed local fields, ids 0 to 7 as used in onFieldChange
     * and updateLiveDataRegistration. Each array slot is cast to the view type the superclass
     * expects at that position, so slot order and argument order must match.
     */
    private FragmentAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags no longer
        // sit on the views.
        this.carMakeEditText.setTag(null);
        this.carMakeInput.setTag(null);
        this.carModelEditText.setTag(null);
        this.carModelInput.setTag(null);
        this.colorEditText.setTag(null);
        this.colorInput.setTag(null);
        this.licensePlateEditText.setTag(null);
        this.licensePlateInput.setTag(null);
        this.licensePlateShape.setTag(null);
        this.loadingProgress.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in this class only, and its tag is cleared
        // like the rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredTitleText.setTag(null);
        this.submitButton.setTag(null);
        this.yearEditText.setTag(null);
        this.yearInput.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x200 so the first pass fills every view and installs the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x200 is contained in every mask in executeBindings,
        // so the other bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass. The views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one for a single LiveData, counts as pending. The lock matches
        // the one held by the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. Only BR.viewModel is recognised. Any other
     * id returns false and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so the next pass sees the new model.
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so every value is read again from the new model and
            // every LiveData registration is moved to it.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anything observing this binding's viewModel property. The rebind request
        // follows it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration for that LiveData: 0 settings, 1
     * plate, 2 submission, 3 model, 4 make, 5 loading, 6 color, 7 year. Unknown ids return false,
     * which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleSettings((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VehicleSettings>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleSettingsPlateNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVehicleSettingsModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleSettingsMake((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleSettingsColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVehicleSettingsYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape. It reacts only to BR._all, the id a whole-value
     * LiveData change reports, and sets its own bit under the lock. It returns true so the caller
     * schedules a pass. This one's bit, 0x1, falls in every field-state mask and in 0x301 for the
     * margin.
     */
    private boolean onChangeViewModelVehicleSettings(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VehicleSettings> ViewModelVehicleSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in 0x302 for the plate text and in 0x307 for the plate validation. It also
     * falls in 0x3df, so settings and submission are read again as well.
     */
    private boolean onChangeViewModelVehicleSettingsPlateNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleSettingsPlateNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in all five validation masks, 0x307, 0x315, 0x30d, 0x345 and 0x385, because
     * each of them passes the submission flag.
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
     * Bit 0x8 drives the model text (0x308) and the model validation (0x30d).
     */
    private boolean onChangeViewModelVehicleSettingsModel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleSettingsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the make text (0x310) and the make validation (0x315).
     */
    private boolean onChangeViewModelVehicleSettingsMake(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleSettingsMake, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only bit left out of 0x3df. A loading change touches just the 0x320 block:
     * progress bar, title and submit button.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the color text (0x340) and the color validation (0x345).
     */
    private boolean onChangeViewModelVehicleSettingsColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleSettingsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the year text (0x380) and the year validation (0x385).
     */
    private boolean onChangeViewModelVehicleSettingsYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleSettingsYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed LiveData, re-registers the observers, and then applies only the updates
     * whose masks overlap the bits taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A change that arrives during the
        // pass sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their false or null defaults when the model or a LiveData is missing.
        // The views then receive null text and false flags.
        boolean viewModelIsSubmissionJavaLangBooleanFalse = false;
        java.lang.String viewModelVehicleSettingsPlateNum = null;
        java.lang.String viewModelVehicleSettingsMake = null;
        boolean viewModelShowLoadingBoolean = false;
        boolean viewModelShowLoadingBooleanNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingBooleanNot = false;
        float carMakeInputViewResourcesGetDimensionCarMakeInputViewResourcesGetDimensionPaddingSmallCarMakeInputViewResourcesGetDimensionPaddingZero = 0;
        java.lang.String viewModelVehicleSettingsModel = null;
        java.lang.String viewModelVehicleSettingsColor = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVehicleSettingsColorFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVehicleSettingsPlateNumFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVehicleSettingsModelFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVehicleSettingsYearFieldState = null;
        java.lang.String viewModelVehicleSettingsYear = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState viewModelVehicleSettingsMakeFieldState = null;
        mobi.ixtevan.raylibrary.features.visitor_management.api.VehicleSettings viewModelVehicleSettingsValue = null;
        boolean viewModelVehicleSettingsValueModelFieldVisible = false;
        java.lang.Boolean viewModelIsSubmission1 = null;
        // The model is read once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.visitor_management.api.VehicleSettings> viewModelVehicleSettings1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubmission = null;
        java.lang.Boolean viewModelShowLoadingBoolean1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsYear1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsMake1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsModel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsColor1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehicleSettingsPlateNum1 = null;

        // 0x3ff covers bits 0 to 9. Reads happen only when at least one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x320 is loading, model or full refresh.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Moves observer slot 5 to the current showLoading LiveData, or to none if it
                    // is null, so later changes come back as onFieldChange(5, ...).
                    updateLiveDataRegistration(5, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingBoolean1 = viewModelShowLoading.getValue();
                    }


                    // A null value counts as not loading. For example, null gives false for the
                    // progress bar and true for the title and button.
                    viewModelShowLoadingBoolean = viewModelShowLoadingBoolean1 != null ? viewModelShowLoadingBoolean1 : false;
                    // read !viewModel.showLoading.getValue()
                    viewModelShowLoadingBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingBoolean1);
                    // Boxes the negation and unboxes it again, so it always equals
                    // viewModelShowLoadingBooleanNot.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelShowLoadingBooleanNot));
            }
            // 0x3df is every bit except loading. Any field-state or submission-based update needs
            // the settings value read here.
            if ((dirtyFlags & 0x3dfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettings
                        viewModelVehicleSettings1 = viewModel.getVehicleSettings();
                    }
                    // Slot 0 watches the settings LiveData. A new settings object changes the
                    // field states and the model-field visibility.
                    updateLiveDataRegistration(0, viewModelVehicleSettings1);


                    if (viewModelVehicleSettings1 != null) {
                        // read viewModel.vehicleSettings.getValue()
                        viewModelVehicleSettingsValue = viewModelVehicleSettings1.getValue();
                    }
                    // Each field state is read only when its own validation mask is hit. If the
                    // settings value is null, the field state stays null.
                    if ((dirtyFlags & 0x307L) != 0) {
                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().getPlateNumFieldState()
                            viewModelVehicleSettingsPlateNumFieldState = viewModelVehicleSettingsValue.getPlateNumFieldState();
                        }
                    }
                    // Make field state for mask 0x315.
                    if ((dirtyFlags & 0x315L) != 0) {
                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().getMakeFieldState()
                            viewModelVehicleSettingsMakeFieldState = viewModelVehicleSettingsValue.getMakeFieldState();
                        }
                    }
                // Runs on settings, model or full refresh. When the model field is visible, the
                // end margin of carMakeInput is padding_small, otherwise zero_padding. A null
                // settings value leaves visible false and so gives zero_padding.
                if ((dirtyFlags & 0x301L) != 0) {


                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().isModelFieldVisible()
                            viewModelVehicleSettingsValueModelFieldVisible = viewModelVehicleSettingsValue.isModelFieldVisible();
                        }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelVehicleSettingsValueModelFieldVisible) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.vehicleSettings.getValue().isModelFieldVisible() ? @dimen/padding_small : @dimen/zero_padding
                        carMakeInputViewResourcesGetDimensionCarMakeInputViewResourcesGetDimensionPaddingSmallCarMakeInputViewResourcesGetDimensionPaddingZero = ((carMakeInput.getResources().getDimension(viewModelVehicleSettingsValueModelFieldVisible ? R.dimen.padding_small : R.dimen.zero_padding)));
                }
                    // Model field state for mask 0x30d.
                    if ((dirtyFlags & 0x30dL) != 0) {
                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().getModelFieldState()
                            viewModelVehicleSettingsModelFieldState = viewModelVehicleSettingsValue.getModelFieldState();
                        }
                    }
                    // Color field state for mask 0x345.
                    if ((dirtyFlags & 0x345L) != 0) {
                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().getColorFieldState()
                            viewModelVehicleSettingsColorFieldState = viewModelVehicleSettingsValue.getColorFieldState();
                        }
                    }
                    // Year field state for mask 0x385.
                    if ((dirtyFlags & 0x385L) != 0) {
                        if (viewModelVehicleSettingsValue != null) {
                            // read viewModel.vehicleSettings.getValue().getYearFieldState()
                            viewModelVehicleSettingsYearFieldState = viewModelVehicleSettingsValue.getYearFieldState();
                        }
                    }
            }
            // The plate text is read for mask 0x307, not only for 0x302, because its validation
            // call also runs on settings or submission changes and needs the current text.
            if ((dirtyFlags & 0x307L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettingsPlateNum
                        viewModelVehicleSettingsPlateNum1 = viewModel.getVehicleSettingsPlateNum();
                    }
                    // Slot 1 watches the plate LiveData, which the plate listener writes to.
                    updateLiveDataRegistration(1, viewModelVehicleSettingsPlateNum1);


                    if (viewModelVehicleSettingsPlateNum1 != null) {
                        // read viewModel.vehicleSettingsPlateNum.getValue()
                        viewModelVehicleSettingsPlateNum = viewModelVehicleSettingsPlateNum1.getValue();
                    }
            }
            // Model text is read for both its setText and its validation.
            if ((dirtyFlags & 0x30dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettingsModel
                        viewModelVehicleSettingsModel1 = viewModel.getVehicleSettingsModel();
                    }
                    // Slot 3 watches the model LiveData.
                    updateLiveDataRegistration(3, viewModelVehicleSettingsModel1);


                    if (viewModelVehicleSettingsModel1 != null) {
                        // read viewModel.vehicleSettingsModel.getValue()
                        viewModelVehicleSettingsModel = viewModelVehicleSettingsModel1.getValue();
                    }
            }
            // Make text is read for both its setText and its validation.
            if ((dirtyFlags & 0x315L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettingsMake
                        viewModelVehicleSettingsMake1 = viewModel.getVehicleSettingsMake();
                    }
                    // Slot 4 watches the make LiveData.
                    updateLiveDataRegistration(4, viewModelVehicleSettingsMake1);


                    if (viewModelVehicleSettingsMake1 != null) {
                        // read viewModel.vehicleSettingsMake.getValue()
                        viewModelVehicleSettingsMake = viewModelVehicleSettingsMake1.getValue();
                    }
            }
            // Color text is read for both its setText and its validation.
            if ((dirtyFlags & 0x345L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettingsColor
                        viewModelVehicleSettingsColor1 = viewModel.getVehicleSettingsColor();
                    }
                    // Slot 6 watches the color LiveData.
                    updateLiveDataRegistration(6, viewModelVehicleSettingsColor1);


                    if (viewModelVehicleSettingsColor1 != null) {
                        // read viewModel.vehicleSettingsColor.getValue()
                        viewModelVehicleSettingsColor = viewModelVehicleSettingsColor1.getValue();
                    }
            }
            // Year text is read for both its setText and its validation.
            if ((dirtyFlags & 0x385L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSettingsYear
                        viewModelVehicleSettingsYear1 = viewModel.getVehicleSettingsYear();
                    }
                    // Slot 7 watches the year LiveData.
                    updateLiveDataRegistration(7, viewModelVehicleSettingsYear1);


                    if (viewModelVehicleSettingsYear1 != null) {
                        // read viewModel.vehicleSettingsYear.getValue()
                        viewModelVehicleSettingsYear = viewModelVehicleSettingsYear1.getValue();
                    }
            }
            // Submission is read under the same wide mask because every validation call takes it.
            if ((dirtyFlags & 0x3dfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSubmission
                        viewModelIsSubmission = viewModel.isSubmission();
                    }
                    // Slot 2 watches isSubmission. safeUnbox below turns a null value into false.
                    updateLiveDataRegistration(2, viewModelIsSubmission);


                    if (viewModelIsSubmission != null) {
                        // read viewModel.isSubmission.getValue()
                        viewModelIsSubmission1 = viewModelIsSubmission.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmission.getValue())
                    viewModelIsSubmissionJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmission1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // Runs on a make, model or full-refresh change. A null make is passed through to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carMakeEditText, viewModelVehicleSettingsMake);
        }
        // Watchers are installed only on a full refresh. A later setViewModel does not reinstall
        // them, but the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carMakeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carMakeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carModelEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carModelEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, colorEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licensePlateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licensePlateEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearEditTextandroidTextAttrChanged);
        }
        // 0x301 is a subset of 0x307, so the plate field state read under 0x307 is current
        // whenever this block runs.
        if ((dirtyFlags & 0x301L) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setLayoutMarginEnd(this.carMakeInput, carMakeInputViewResourcesGetDimensionCarMakeInputViewResourcesGetDimensionPaddingSmallCarMakeInputViewResourcesGetDimensionPaddingZero);
            // The plate shape's visibility follows the plate field state. It is passed as null
            // when there is no settings value.
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitViewVisibility(this.licensePlateShape, viewModelVehicleSettingsPlateNumFieldState);
        }
        if ((dirtyFlags & 0x315L) != 0) {
            // Passes the make input layout its field state, the current make text and the
            // submission flag. The same call repeats below for model, color, plate and year.
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.carMakeInput, viewModelVehicleSettingsMakeFieldState, viewModelVehicleSettingsMake, viewModelIsSubmissionJavaLangBooleanFalse, false);
        }
        // Updates the model text only on model, model-object or full-refresh bits.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelEditText, viewModelVehicleSettingsModel);
        }
        // Model validation runs again when settings, submission or model text change.
        if ((dirtyFlags & 0x30dL) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.carModelInput, viewModelVehicleSettingsModelFieldState, viewModelVehicleSettingsModel, viewModelIsSubmissionJavaLangBooleanFalse, false);
        }
        // Color text from bit 0x40, or from the model object or a full refresh.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorEditText, viewModelVehicleSettingsColor);
        }
        // Color validation runs again when settings, submission or color text change.
        if ((dirtyFlags & 0x345L) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.colorInput, viewModelVehicleSettingsColorFieldState, viewModelVehicleSettingsColor, viewModelIsSubmissionJavaLangBooleanFalse, false);
        }
        // Plate text from bit 0x2, or from the model object or a full refresh.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licensePlateEditText, viewModelVehicleSettingsPlateNum);
        }
        // Plate validation runs again when settings, submission or plate text change.
        if ((dirtyFlags & 0x307L) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.licensePlateInput, viewModelVehicleSettingsPlateNumFieldState, viewModelVehicleSettingsPlateNum, viewModelIsSubmissionJavaLangBooleanFalse, false);
        }
        // While loading is true, the progress bar fades in, the required-title text fades out and
        // the submit button is disabled. When it is false or null, the reverse holds.
        if ((dirtyFlags & 0x320L) != 0) {
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingBoolean);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.requiredTitleText, viewModelShowLoadingBooleanNot);
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingBooleanNot);
        }
        // Year text from bit 0x80, or from the model object or a full refresh.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearEditText, viewModelVehicleSettingsYear);
        }
        // Year validation runs again when settings, submission or year text change.
        if ((dirtyFlags & 0x385L) != 0) {
            mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindFieldValidation(this.yearInput, viewModelVehicleSettingsYearFieldState, viewModelVehicleSettingsYear, viewModelIsSubmissionJavaLangBooleanFalse, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleSettings
        flag 1 (0x2L): viewModel.vehicleSettingsPlateNum
        flag 2 (0x4L): viewModel.isSubmission
        flag 3 (0x8L): viewModel.vehicleSettingsModel
        flag 4 (0x10L): viewModel.vehicleSettingsMake
        flag 5 (0x20L): viewModel.showLoading
        flag 6 (0x40L): viewModel.vehicleSettingsColor
        flag 7 (0x80L): viewModel.vehicleSettingsYear
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.vehicleSettings.getValue().isModelFieldVisible() is false (@dimen/zero_padding)
        flag 11 (0x800L): viewModel.vehicleSettings.getValue().isModelFieldVisible() is true (@dimen/padding_small)
    flag mapping end*/
}
