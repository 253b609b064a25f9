/*
 * Keeps a billing-address form layout and a BillingAddressViewModel in step in both directions:
 * ten MutableLiveData values from the view model fill nine text inputs and a progress bar, and
 * text typed into any of the nine inputs is written back into its LiveData. Pending work is
 * tracked as bits in one long, mDirtyFlags. LiveData observers, setViewModel and invalidateAll set
 * bits under a lock, and executeBindings takes and clears them in one step, then re-reads and
 * re-applies only the values whose bits are set. Bits 0 to 9 belong to LiveData slots 0 to 9, bit
 * 10 to the view model reference, and bit 11 to installing the text watchers, which only
 * invalidateAll requests. While the view model is null, every form value receives null and typed
 * text is dropped.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * The view fields (buildingEdit, loadingProgress and the others) and mViewModel are inherited from
 * AddBillingAddressBinding. This class adds the dirty-flag bookkeeping, the nine text-change
 * listeners and the code that copies values between views and LiveData.
 */
public class AddBillingAddressBindingImpl extends AddBillingAddressBinding  {

    /**
     * Null because this layout hands no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views the binding reaches by resource id rather than by binding tag. Each value is
     * that view's slot in the bindings array: slots 11 to 27 come from here, and slots 0 to 10
     * hold the root, the nine edit fields and the progress bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null for the whole life of the class, and mapBindings receives it in that state.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar lands in slot 11 and reaches the superclass as bindings[11] cast to
        // RayToolbar. Changing a slot number here means changing the matching bindings[...]
        // argument in the private constructor too.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroll_layout, 12);
        sViewsWithIds.put(R.id.default_label_text, 13);
        sViewsWithIds.put(R.id.set_default_switch, 14);
        sViewsWithIds.put(R.id.entity_name_image, 15);
        sViewsWithIds.put(R.id.entity_name_text_input, 16);
        sViewsWithIds.put(R.id.country_image, 17);
        sViewsWithIds.put(R.id.country_input, 18);
        sViewsWithIds.put(R.id.state_input, 19);
        sViewsWithIds.put(R.id.city_input, 20);
        sViewsWithIds.put(R.id.street_input, 21);
        sViewsWithIds.put(R.id.building_input, 22);
        sViewsWithIds.put(R.id.floor_input, 23);
        sViewsWithIds.put(R.id.vat_image, 24);
        sViewsWithIds.put(R.id.vat_input, 25);
        sViewsWithIds.put(R.id.crm_input, 26);
        // delete_btn takes 27, the highest slot, which is why the public constructor asks
        // mapBindings for 28 entries.
        sViewsWithIds.put(R.id.delete_btn, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener buildingEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when buildingEdit's text changes, once executeBindings has attached this listener.
        // It reads the current text as a String and stores it in viewModel.building. If the view
        // model or its building LiveData is null, the typed text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.building.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buildingEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.building != null
            boolean viewModelBuildingJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel.building
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuilding = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBuilding = viewModel.getBuilding();

                viewModelBuildingJavaLangObjectNull = (viewModelBuilding) != (null);
                if (viewModelBuildingJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text-change callbacks
                    // arrive. The new value also reaches this binding's own slot-2 registration,
                    // which sets bit 0x4 and schedules a rebind. setText then finds the view
                    // already holding that text and leaves it alone, so the round trip does not
                    // loop.
                    viewModelBuilding.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes cityEdit's text into viewModel.city, skipping the write if the view model or the
     * LiveData is null. The LiveData update comes back through slot 9, bit 0x200.
     */
    private androidx.databinding.InverseBindingListener cityEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {

                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes countryEdit's text into viewModel.country, with the same null guards. The echo comes
     * back through slot 7, bit 0x80.
     */
    private androidx.databinding.InverseBindingListener countryEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.country != null
            boolean viewModelCountryJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel.country
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountry = viewModel.getCountry();

                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {

                    viewModelCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes crmEdit's text into viewModel.crmNumber, with the same null guards. The echo comes
     * back through slot 3, bit 0x8.
     */
    private androidx.databinding.InverseBindingListener crmEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.crmNumber.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(crmEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.crmNumber != null
            boolean viewModelCrmNumberJavaLangObjectNull = false;
            // viewModel.crmNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCrmNumber = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCrmNumber = viewModel.getCrmNumber();

                viewModelCrmNumberJavaLangObjectNull = (viewModelCrmNumber) != (null);
                if (viewModelCrmNumberJavaLangObjectNull) {

                    viewModelCrmNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes entityNameEdit's text into viewModel.entityName, with the same null guards. The echo
     * comes back through slot 0, bit 0x1.
     */
    private androidx.databinding.InverseBindingListener entityNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entityName.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entityNameEdit);
            // localize variables for thread safety
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entityName != null
            boolean viewModelEntityNameJavaLangObjectNull = false;
            // viewModel.entityName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEntityName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEntityName = viewModel.getEntityName();

                viewModelEntityNameJavaLangObjectNull = (viewModelEntityName) != (null);
                if (viewModelEntityNameJavaLangObjectNull) {

                    viewModelEntityName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes floorEdit's text into viewModel.floor, with the same null guards. The echo comes back
     * through slot 4, bit 0x10.
     */
    private androidx.databinding.InverseBindingListener floorEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.floor.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(floorEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel.floor != null
            boolean viewModelFloorJavaLangObjectNull = false;
            // viewModel.floor
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFloor = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFloor = viewModel.getFloor();

                viewModelFloorJavaLangObjectNull = (viewModelFloor) != (null);
                if (viewModelFloorJavaLangObjectNull) {

                    viewModelFloor.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes stateEdit's text into viewModel.state, with the same null guards. The echo comes back
     * through slot 1, bit 0x2.
     */
    private androidx.databinding.InverseBindingListener stateEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEdit);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {

                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes streetEdit's text into viewModel.street, with the same null guards. The echo comes
     * back through slot 8, bit 0x100.
     */
    private androidx.databinding.InverseBindingListener streetEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;
            // viewModel.street
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStreet = viewModel.getStreet();

                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {

                    viewModelStreet.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes vatEdit's text into viewModel.vatNumber, with the same null guards. The echo comes
     * back through slot 5, bit 0x20.
     */
    private androidx.databinding.InverseBindingListener vatEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vatNumber.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vatEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vatNumber != null
            boolean viewModelVatNumberJavaLangObjectNull = false;
            // viewModel.vatNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVatNumber = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVatNumber = viewModel.getVatNumber();

                viewModelVatNumberJavaLangObjectNull = (viewModelVatNumber) != (null);
                if (viewModelVatNumberJavaLangObjectNull) {

                    viewModelVatNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Binding flags
    private static final int INVALIDATE_BINDING_VIEW_MODEL = 1024;
    // Changed value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 28-entry array. Views come from
     * binding tags for slots 0 to 10 and from sViewsWithIds for slots 11 to 27.
     */
    public AddBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is handed to the private constructor, which casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AddBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding tracks, matching cases 0 to 9 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration. Each argument
        // must sit in the superclass constructor's parameter order. A slot whose view has another
        // type makes its cast throw ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            );
        // The views found through binding tags get their tags cleared, so the tag is free for
        // other use once the binding holds direct references.
        this.buildingEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.crmEdit.setTag(null);
        this.entityNameEdit.setTag(null);
        this.floorEdit.setTag(null);
        this.loadingProgress.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class, since no
        // expression binds to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateEdit.setTag(null);
        this.streetEdit.setTag(null);
        this.vatEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which fills every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2048 (0x800, bit 11 alone) replaces any earlier bits and still forces
                // a full pass. Every read mask in executeBindings (0xc01 through 0xe00) includes
                // 0x800, and the watcher block tests exactly that bit.
                mDirtyFlags = 2048L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id this binding accepts.
        if (BR.viewModel == variableId) {
            // A value that is not a BillingAddressViewModel makes this cast throw
            // ClassCastException. Null is accepted.
            setViewModel((mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass started by the flag already sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 (1024, 0x400) appears in every read mask. All ten LiveData values are
            // therefore re-read and re-registered against the new model. Bit 0x800 is not set
            // here, so the text watchers stay as they are; they look up mViewModel each time they
            // fire.
            mDirtyFlags |= INVALIDATE_BINDING_VIEW_MODEL;
        }
        // Informs observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings so the views pick up the new model's values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number earlier passed to updateLiveDataRegistration. For
        // example, slot 6 is viewModel.showLoading, the only Boolean among the ten.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEntityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBuilding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCrmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelFloor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelVatNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        // A slot outside 0 to 9 records nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Reacts only to BR._all, the id reported for a LiveData change. It sets bit 0x1 and returns
     * true so the superclass schedules a rebind; any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelEntityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEntityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass re-reads only viewModel.state and updates only stateEdit.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so only the building value and buildingEdit are refreshed.
     */
    private boolean onChangeViewModelBuilding(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuilding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, so only the CRM number and crmEdit are refreshed.
     */
    private boolean onChangeViewModelCrmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCrmNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, so only the floor value and floorEdit are refreshed.
     */
    private boolean onChangeViewModelFloor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFloor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, so only the VAT number and vatEdit are refreshed.
     */
    private boolean onChangeViewModelVatNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVatNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, so the next pass touches only loadingProgress and none of the text fields.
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
     * Marks bit 0x80, so only the country value and countryEdit are refreshed.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, so only the street value and streetEdit are refreshed.
     */
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, so only the city value and cityEdit are refreshed.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the recorded changes to the views. For each of the ten values, it first reads the
     * LiveData from the view model and registers for later changes, then writes into the views
     * only the values whose bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, which is what a view receives when the view model or its
        // LiveData is null.
        java.lang.String viewModelEntityNameGetValue = null;
        java.lang.String viewModelStateGetValue = null;
        java.lang.String viewModelBuildingGetValue = null;
        java.lang.String viewModelCrmNumberGetValue = null;
        java.lang.String viewModelFloorGetValue = null;
        java.lang.String viewModelVatNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEntityName = null;
        mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelStreetGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVatNumber = null;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuilding = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCrmNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFloor = null;

        // 0xfff covers all twelve bits. With no bit set, no value is read, though the write blocks
        // below still test their own masks.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full pass, a new view model,
            // or an entityName change. Example: a city change sets only 0x200, and 0x200 & 0xc01
            // is 0, so this block is skipped and only the 0xe00 block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.entityName
                        viewModelEntityName = viewModel.getEntityName();
                    }
                    // Re-registering whenever the view model changes moves the slot-0 observer to
                    // the current LiveData. With a null LiveData the slot stops observing, so the
                    // old model's changes no longer reach this binding.
                    updateLiveDataRegistration(0, viewModelEntityName);

                    // A null LiveData leaves the value null, and entityNameEdit is then set to
                    // null.
                    if (viewModelEntityName != null) {
                        // read viewModel.entityName.getValue()
                        viewModelEntityNameGetValue = viewModelEntityName.getValue();
                    }
            }
            // 0xc02 adds bit 0x2, the state value in slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // 0xc04 adds bit 0x4, the building value in slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.building
                        viewModelBuilding = viewModel.getBuilding();
                    }
                    updateLiveDataRegistration(2, viewModelBuilding);

                    if (viewModelBuilding != null) {
                        // read viewModel.building.getValue()
                        viewModelBuildingGetValue = viewModelBuilding.getValue();
                    }
            }
            // 0xc08 adds bit 0x8, the CRM number in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.crmNumber
                        viewModelCrmNumber = viewModel.getCrmNumber();
                    }
                    updateLiveDataRegistration(3, viewModelCrmNumber);

                    if (viewModelCrmNumber != null) {
                        // read viewModel.crmNumber.getValue()
                        viewModelCrmNumberGetValue = viewModelCrmNumber.getValue();
                    }
            }
            // 0xc10 adds bit 0x10, the floor value in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.floor
                        viewModelFloor = viewModel.getFloor();
                    }
                    updateLiveDataRegistration(4, viewModelFloor);

                    if (viewModelFloor != null) {
                        // read viewModel.floor.getValue()
                        viewModelFloorGetValue = viewModelFloor.getValue();
                    }
            }
            // 0xc20 adds bit 0x20, the VAT number in slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vatNumber
                        viewModelVatNumber = viewModel.getVatNumber();
                    }
                    updateLiveDataRegistration(5, viewModelVatNumber);

                    if (viewModelVatNumber != null) {
                        // read viewModel.vatNumber.getValue()
                        viewModelVatNumberGetValue = viewModelVatNumber.getValue();
                    }
            }
            // 0xc40 adds bit 0x40. The Boolean read here can be null if the LiveData has never
            // been given a value.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(6, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            // 0xc80 adds bit 0x80, the country value in slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(7, viewModelCountry);

                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the street value in slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.street
                        viewModelStreet = viewModel.getStreet();
                    }
                    updateLiveDataRegistration(8, viewModelStreet);

                    if (viewModelStreet != null) {
                        // read viewModel.street.getValue()
                        viewModelStreetGetValue = viewModelStreet.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the city value in slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(9, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches, so a value that came from the user's own typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingEdit, viewModelBuildingGetValue);
        }
        // Runs only when bit 0x800 is set, meaning after invalidateAll, and attaches one watcher
        // per edit field. Only the last argument, the inverse listener, is supplied; the three
        // per-phase callbacks are null. A new view model does not repeat this, because each
        // listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildingEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildingEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.crmEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, crmEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entityNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entityNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.floorEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, floorEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vatEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vatEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Each of these writes uses the same mask as its read block above, so a field is only
            // touched when its own bit, the view model bit or the full-pass bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEdit, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crmEdit, viewModelCrmNumberGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entityNameEdit, viewModelEntityNameGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorEdit, viewModelFloorGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The project adapter setFadeVisible receives the Boolean, possibly null, and decides
            // how loadingProgress shows or hides. Only bits 0x40, 0x400 or 0x800 reach this call.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEdit, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetEdit, viewModelStreetGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // vatEdit is the last field written. Any bits set while this pass ran were recorded in
            // mDirtyFlags and are handled by the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatEdit, viewModelVatNumberGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.entityName
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.building
        flag 3 (0x8L): viewModel.crmNumber
        flag 4 (0x10L): viewModel.floor
        flag 5 (0x20L): viewModel.vatNumber
        flag 6 (0x40L): viewModel.showLoading
        flag 7 (0x80L): viewModel.country
        flag 8 (0x100L): viewModel.street
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
