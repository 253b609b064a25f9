/*
 * Binds an address form to a CompaniesViewModel in both directions. Eleven MutableLiveData values
 * from the view model fill ten text fields and the fade visibility of a progress bar, and text
 * typed into each field is written back into its LiveData. The bit mask mDirtyFlags ties the parts
 * together: LiveData observers set one bit each, setViewModel sets 0x800 and invalidateAll sets
 * 0x1000. executeBindings takes and clears that mask under the lock and refreshes only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass reads every value
 * and installs the text watchers.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Concrete binding for the edit-company-address layout; the view fields it fills (addressNameEdit,
 * zipEdit, loadingProgress and so on) and mViewModel are declared in
 * FragmentEditCompanyAddressBinding, and this class supplies the refresh logic and the write-back
 * listeners.
 */
public class FragmentEditCompanyAddressBindingImpl extends FragmentEditCompanyAddressBinding  {

    /**
     * No included layouts exist in this layout, so mapBindings gets null here and has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; only views that
     * have an id but no bound expression are listed here, in slots 12 through 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots below 12 hold the root (0), the ten bound edit texts (1 to 10) and the
        // progress bar (11); those views are located by their binding tags, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example
        // address_image goes to slot 15, which the constructor casts to ImageView, and zip_input
        // goes to slot 27, the last TextInputLayout.
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.address_image, 15);
        sViewsWithIds.put(R.id.address_name_input, 16);
        sViewsWithIds.put(R.id.map_image, 17);
        sViewsWithIds.put(R.id.map_input, 18);
        sViewsWithIds.put(R.id.country_image, 19);
        sViewsWithIds.put(R.id.country_input, 20);
        sViewsWithIds.put(R.id.country_state_input, 21);
        sViewsWithIds.put(R.id.city_input, 22);
        sViewsWithIds.put(R.id.street_input, 23);
        sViewsWithIds.put(R.id.building_input, 24);
        sViewsWithIds.put(R.id.floor_input, 25);
        sViewsWithIds.put(R.id.unit_input, 26);
        // The highest slot used is 27, so the array passed around must have at least 28 entries,
        // the size given in the public constructor.
        sViewsWithIds.put(R.id.zip_input, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // outOfDate flag
    private long mDirtyFlags = -1L;
    /**
     * Entry point used with an inflated root view; mapBindings walks the view tree once and
     * returns an Object array of 28 slots (0 to 27), which the private constructor then casts into
     * typed views.
     */
    public FragmentEditCompanyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,28,sIncludes,sViewsWithIds
        ));
    }
    /**
     * Receives the filled slot array; the value 11 passed to super is the number of observable
     * fields this binding tracks, matching localFieldId 0 through 10 in onFieldChange and
     * updateLiveDataRegistration.
     */
    private FragmentEditCompanyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // Argument order must follow the superclass constructor's parameter order exactly; each
        // cast reads the slot set up in the static block or by tag, for example slot 1 is the
        // address name edit text and slot 16 its TextInputLayout.
        super(bindingComponent, root, 11
                , (ImageView) bindings[15]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[16]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[24]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[22]
                , (TextInputEditText) bindings[3]
                , (ImageView) bindings[19]
                , (TextInputLayout) bindings[20]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[21]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[25]
                , (ProgressBar) bindings[11]
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[17]
                , (TextInputLayout) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[23]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[26]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[27]
                );
        // Clears the binding tags that mapBindings used to find the bound views, so the views'
        // tags are free for other use.
        this.addressNameEdit.setTag(null);
        this.buildingEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.countryStateEdit.setTag(null);
        this.floorEdit.setTag(null);
        // The progress bar in slot 11 is also a bound view, driven by showLoading through
        // setFadeVisible.
        this.loadingProgress.setTag(null);
        this.mapEdit.setTag(null);
        // The root ConstraintLayout in slot 0 has no bound expression but was found by tag, so its
        // tag is cleared too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streetEdit.setTag(null);
        this.unitEdit.setTag(null);
        this.zipEdit.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first full refresh; without it the fields would stay empty and no text
        // watchers would be installed until a LiveData or the view model changed.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x1000 rather than ORing it in; every refresh mask in
     * executeBindings includes 0x1000 (for example 0x1801), so this single bit makes the next pass
     * read all eleven LiveData values, update every view and install the text watchers.
     */
    @Override
    public void invalidateAll() {
        // Same monitor as every other writer of mDirtyFlags, so bits set by observers are not lost
        // between read and write.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    /**
     * Reports pending work while any bit in mDirtyFlags is set; executeBindings resets the mask to
     * 0, after which this returns false until another change arrives.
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
     * Generic setter used by code that knows only the BR id; only BR.viewModel is accepted and any
     * other id returns false without touching state. A value that is not a CompaniesViewModel
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x800; every read mask in executeBindings contains
     * 0x800, so a new or null view model makes the next pass re-read every LiveData and move each
     * observer registration to the new instances.
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is ORed in, so changes already pending from observers are kept for the
            // same pass.
            mDirtyFlags |= 0x800L;
        }
        // Lets any observer of this binding's own viewModel property know it changed.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind pass so the views reflect the new view model.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number given to
     * updateLiveDataRegistration, so case 0 is zip, 4 is showLoading and 10 is city, and these
     * numbers must stay in step with executeBindings. Returning true marks the change as needing a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBuilding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMapLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFloor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCountryState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel handler reacts only to BR._all, which is the id LiveData changes
     * arrive with, and sets the bit 1 shifted left by its slot; zip is slot 0, so it sets 0x1.
     */
    private boolean onChangeViewModelZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, so bit 0x2; consumed by the 0x1802 masks in executeBindings.
     */
    private boolean onChangeViewModelBuilding(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuilding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; the map location value is shown in mapEdit.
     */
    private boolean onChangeViewModelMapLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMapLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; matches the 0x1808 masks for floorEdit.
     */
    private boolean onChangeViewModelFloor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFloor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; the only Boolean LiveData here, feeding the progress bar rather than a
     * text field.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; read under mask 0x1820 for countryEdit.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; read under mask 0x1840 for streetEdit.
     */
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; read under mask 0x1880 for addressNameEdit.
     */
    private boolean onChangeViewModelAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; read under mask 0x1900 for unitEdit.
     */
    private boolean onChangeViewModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; read under mask 0x1a00 for countryStateEdit.
     */
    private boolean onChangeViewModelCountryState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, the highest observable slot; read under mask 0x1c00 for cityEdit.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each field block runs when its own bit, 0x800 (view
     * model replaced) or 0x1000 (full invalidate) is set; it fetches the LiveData, re-registers
     * the observer and reads the current value, and later the matching view is updated under the
     * same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipGetValue = null;
        java.lang.String viewModelBuildingGetValue = null;
        java.lang.String viewModelMapLocationGetValue = null;
        java.lang.String viewModelFloorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelCountryGetValue = null;
        java.lang.String viewModelStreetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuilding = null;
        java.lang.String viewModelAddressNameGetValue = null;
        java.lang.String viewModelUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMapLocation = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.lang.String viewModelCountryStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFloor = null;
        // mViewModel is read once into a local so the whole pass uses one view model even if
        // setViewModel runs concurrently.
        mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;

        // 0x1fff covers all thirteen bits 0 to 12; with no bit set nothing is read, and the view
        // updates below are skipped too because each of their masks lies within these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is zip's bit 0x1 plus 0x800 and 0x1000; for example after setViewModel
            // the mask is 0x800, 0x800 & 0x1801 = 0x800, which is nonzero, so zip is re-read.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zip
                    viewModelZip = viewModel.getZip();
                }
                // Moves observer slot 0 to the current zip LiveData, dropping the observer on any
                // previous one; with a null view model it is called with null, which just removes
                // the old registration.
                updateLiveDataRegistration(0, viewModelZip);


                // A null LiveData or a null value leaves viewModelZipGetValue null, and that null
                // is what zipEdit receives below.
                if (viewModelZip != null) {
                    // read viewModel.zip.getValue()
                    viewModelZipGetValue = viewModelZip.getValue();
                }
            }
            // Same pattern for building with bit 0x2 and observer slot 1.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.building
                    viewModelBuilding = viewModel.getBuilding();
                }
                updateLiveDataRegistration(1, viewModelBuilding);


                if (viewModelBuilding != null) {
                    // read viewModel.building.getValue()
                    viewModelBuildingGetValue = viewModelBuilding.getValue();
                }
            }
            // Map location uses bit 0x4 and observer slot 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mapLocation
                    viewModelMapLocation = viewModel.getMapLocation();
                }
                updateLiveDataRegistration(2, viewModelMapLocation);


                if (viewModelMapLocation != null) {
                    // read viewModel.mapLocation.getValue()
                    viewModelMapLocationGetValue = viewModelMapLocation.getValue();
                }
            }
            // Floor uses bit 0x8 and observer slot 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.floor
                    viewModelFloor = viewModel.getFloor();
                }
                updateLiveDataRegistration(3, viewModelFloor);


                if (viewModelFloor != null) {
                    // read viewModel.floor.getValue()
                    viewModelFloorGetValue = viewModelFloor.getValue();
                }
            }
            // showLoading uses bit 0x10 and observer slot 4; its Boolean value may stay null when
            // the view model or LiveData is absent.
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(4, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }
            // Country uses bit 0x20 and observer slot 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(5, viewModelCountry);


                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
            }
            // Street uses bit 0x40 and observer slot 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.street
                    viewModelStreet = viewModel.getStreet();
                }
                updateLiveDataRegistration(6, viewModelStreet);


                if (viewModelStreet != null) {
                    // read viewModel.street.getValue()
                    viewModelStreetGetValue = viewModelStreet.getValue();
                }
            }
            // Address name uses bit 0x80 and observer slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressName
                    viewModelAddressName = viewModel.getAddressName();
                }
                updateLiveDataRegistration(7, viewModelAddressName);


                if (viewModelAddressName != null) {
                    // read viewModel.addressName.getValue()
                    viewModelAddressNameGetValue = viewModelAddressName.getValue();
                }
            }
            // Unit uses bit 0x100 and observer slot 8; 0x1900 is 0x100 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                }
                updateLiveDataRegistration(8, viewModelUnit);


                if (viewModelUnit != null) {
                    // read viewModel.unit.getValue()
                    viewModelUnitGetValue = viewModelUnit.getValue();
                }
            }
            // Country state uses bit 0x200 and observer slot 9; 0x1a00 is 0x200 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryState
                    viewModelCountryState = viewModel.getCountryState();
                }
                updateLiveDataRegistration(9, viewModelCountryState);


                if (viewModelCountryState != null) {
                    // read viewModel.countryState.getValue()
                    viewModelCountryStateGetValue = viewModelCountryState.getValue();
                }
            }
            // City uses bit 0x400 and observer slot 10; 0x1c00 is 0x400 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(10, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
        }
        // Each view update uses exactly the same mask as the read of its value; updating a view
        // outside that mask would push the null default of the local and blank a field that did
        // not change.
        if ((dirtyFlags & 0x1880L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, which stops the write-back listener from echoing the same value around in
            // a loop and keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameEdit, viewModelAddressNameGetValue);
        }
        // Only bit 0x1000 reaches this block, and in this class only invalidateAll sets it;
        // setViewModel does not reinstall the watchers because each listener reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The before, on and after text callbacks are passed as null; only the
            // InverseBindingListener is attached, and it is called on each text change to push the
            // text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , addressNameEditandroidTextAttrChanged);
            // Each of the ten edit texts gets its own listener so its text goes to the matching
            // LiveData and no other.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildingEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , buildingEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , cityEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , countryEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryStateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , countryStateEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.floorEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , floorEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mapEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mapEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , streetEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , unitEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , zipEditandroidTextAttrChanged);
        }
        // Building text is refreshed when bit 0x2, 0x800 or 0x1000 is set, the same condition
        // under which viewModelBuildingGetValue was read.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingEdit, viewModelBuildingGetValue);
        }
        // City text refresh, paired with the 0x1c00 read block.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, viewModelCityGetValue);
        }
        // Country text refresh, paired with the 0x1820 read block.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEdit, viewModelCountryGetValue);
        }
        // Country state text refresh, paired with the 0x1a00 read block.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryStateEdit, viewModelCountryStateGetValue);
        }
        // Floor text refresh, paired with the 0x1808 read block.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorEdit, viewModelFloorGetValue);
        }
        // Progress bar visibility follows showLoading through the project's setFadeVisible
        // adapter, which receives the Boolean as read, possibly null.
        if ((dirtyFlags & 0x1810L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
        // mapEdit shows the mapLocation value, paired with the 0x1804 read block.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapEdit, viewModelMapLocationGetValue);
        }
        // Street text refresh, paired with the 0x1840 read block.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetEdit, viewModelStreetGetValue);
        }
        // Unit text refresh, paired with the 0x1900 read block.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitEdit, viewModelUnitGetValue);
        }
        // Zip text refresh, paired with the 0x1801 read block.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEdit, viewModelZipGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener addressNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the address name field's current text into viewModel.addressName; nothing happens
        // while no view model is set or its LiveData is null. The setValue call fires the slot 7
        // observer, sets bit 0x80 and leads to a rebind whose setText sees identical text and does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressName.getValue()
            //         is viewModel.addressName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressNameEdit);
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.addressName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read when the text changes, not when the listener was created, so
            // the listener always targets whichever view model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddressName = viewModel.getAddressName();

                boolean viewModelAddressNameJavaLangObjectNull = false;


                viewModelAddressNameJavaLangObjectNull = (viewModelAddressName) != (null);
                if (viewModelAddressNameJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; text watcher callbacks
                    // arrive there, which is what makes this direct call work.
                    viewModelAddressName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener buildingEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the building field into viewModel.building; the resulting observer
        // event sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.building.getValue()
            //         is viewModel.building.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buildingEdit);
            // viewModel.building
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuilding = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched fresh on each change so a LiveData replaced on the view model is still
                // the one written.
                viewModelBuilding = viewModel.getBuilding();

                boolean viewModelBuildingJavaLangObjectNull = false;


                viewModelBuildingJavaLangObjectNull = (viewModelBuilding) != (null);
                if (viewModelBuildingJavaLangObjectNull) {




                    viewModelBuilding.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes city text into viewModel.city; the observer on slot 10 then sets bit 0x400.
     */
    private androidx.databinding.InverseBindingListener cityEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                boolean viewModelCityJavaLangObjectNull = false;


                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes country text into viewModel.country; the observer on slot 5 then sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener countryEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country.getValue()
            //         is viewModel.country.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryEdit);
            // viewModel.country
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCountry = viewModel.getCountry();

                boolean viewModelCountryJavaLangObjectNull = false;


                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {




                    viewModelCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes country state text into viewModel.countryState; the observer on slot 9 then sets bit
     * 0x200.
     */
    private androidx.databinding.InverseBindingListener countryStateEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryState.getValue()
            //         is viewModel.countryState.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryStateEdit);
            // viewModel.countryState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryState = null;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.countryState != null
            boolean viewModelCountryStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCountryState = viewModel.getCountryState();

                // Null check guards against a view model that has not yet created this LiveData;
                // in that case the typed text is dropped.
                viewModelCountryStateJavaLangObjectNull = (viewModelCountryState) != (null);
                if (viewModelCountryStateJavaLangObjectNull) {




                    viewModelCountryState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes floor text into viewModel.floor; the observer on slot 3 then sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener floorEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.floor.getValue()
            //         is viewModel.floor.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(floorEdit);
            // viewModel.floor != null
            boolean viewModelFloorJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.floor
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFloor = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Writes mapEdit's text into viewModel.mapLocation, so the map field and mapLocation stay one
     * value in both directions; the observer on slot 2 then sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mapEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapLocation.getValue()
            //         is viewModel.mapLocation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mapEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapLocation != null
            boolean viewModelMapLocationJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.mapLocation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMapLocation = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMapLocation = viewModel.getMapLocation();

                viewModelMapLocationJavaLangObjectNull = (viewModelMapLocation) != (null);
                if (viewModelMapLocationJavaLangObjectNull) {




                    viewModelMapLocation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes street text into viewModel.street; the observer on slot 6 then sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener streetEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street.getValue()
            //         is viewModel.street.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetEdit);
            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.street
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Writes unit text into viewModel.unit; the observer on slot 8 then sets bit 0x100.
     */
    private androidx.databinding.InverseBindingListener unitEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unit.getValue()
            //         is viewModel.unit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unitEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.unit != null
            boolean viewModelUnitJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.unit
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnit = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUnit = viewModel.getUnit();

                viewModelUnitJavaLangObjectNull = (viewModelUnit) != (null);
                if (viewModelUnitJavaLangObjectNull) {




                    viewModelUnit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes zip text into viewModel.zip; the observer on slot 0 then sets bit 0x1, and the rebind
     * that follows compares the text and leaves zipEdit as typed.
     */
    private androidx.databinding.InverseBindingListener zipEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zip.getValue()
            //         is viewModel.zip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipEdit);
            // viewModel.zip != null
            boolean viewModelZipJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
            // viewModel.zip
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZip = viewModel.getZip();

                viewModelZipJavaLangObjectNull = (viewModelZip) != (null);
                if (viewModelZipJavaLangObjectNull) {




                    // Text is passed as the string read from the field, so an emptied field stores
                    // whatever getTextString returns for it rather than skipping the update.
                    viewModelZip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.zip
        flag 1 (0x2L): viewModel.building
        flag 2 (0x4L): viewModel.mapLocation
        flag 3 (0x8L): viewModel.floor
        flag 4 (0x10L): viewModel.showLoading
        flag 5 (0x20L): viewModel.country
        flag 6 (0x40L): viewModel.street
        flag 7 (0x80L): viewModel.addressName
        flag 8 (0x100L): viewModel.unit
        flag 9 (0x200L): viewModel.countryState
        flag 10 (0x400L): viewModel.city
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
