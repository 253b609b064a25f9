/*
 * Connects a CompaniesViewModel to the edit-company-details views in both directions. Seven
 * LiveData sources are observed and their values pushed into the text fields, progress bar and
 * submit button, while five inverse listeners copy user edits back into the matching
 * MutableLiveData. Each change is recorded as a bit in mDirtyFlags, and executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Setting the view
 * model or calling invalidateAll raises bits found in every refresh mask, so all views are re-read
 * and the observers move onto the current model's LiveData.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.features.companies.model.Company;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class FragmentEditCompanyDetailsBindingImpl extends FragmentEditCompanyDetailsBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps each view that has an id but no binding expression to its slot, 10 to 20,
     * in the bindings array. Slots 0 to 9 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.company_logo_image, 12);
        sViewsWithIds.put(R.id.change_logo_btn, 13);
        sViewsWithIds.put(R.id.company_name_text, 14);
        sViewsWithIds.put(R.id.business_email_input, 15);
        sViewsWithIds.put(R.id.address_input, 16);
        sViewsWithIds.put(R.id.public_email_input, 17);
        sViewsWithIds.put(R.id.public_phone_input, 18);
        sViewsWithIds.put(R.id.web_link_input, 19);
        sViewsWithIds.put(R.id.company_bio_input, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener businessEmailEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the business email field's text changes and copies that text into
        // companyDetailBusinessEmail. Nothing is written while the view model or that LiveData is
        // null, so typing before setViewModel is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailBusinessEmail.getValue()
            //         is viewModel.getCompanyDetailBusinessEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(businessEmailEdit);
            // localize variables for thread safety
            // viewModel.companyDetailBusinessEmail
            MutableLiveData<String> companyDetailBusinessEmail = null;
            // viewModel
            CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyDetailBusinessEmail = viewModel.getCompanyDetailBusinessEmail();

                boolean companyDetailBusinessEmailJavaLangObjectNull = false;
                // viewModel.getCompanyDetailBusinessEmail() != null
                companyDetailBusinessEmailJavaLangObjectNull = (companyDetailBusinessEmail) != (null);
                if (companyDetailBusinessEmailJavaLangObjectNull) {

                    // The write makes the LiveData emit, which marks bit 0x2 and sends the same
                    // text back through setText on the next pass.
                    companyDetailBusinessEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the bio field, into companyDetailBio.
     */
    private InverseBindingListener companyBioEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailBio.getValue()
            //         is viewModel.getCompanyDetailBio().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyBioEdit);
            // localize variables for thread safety
            // viewModel.getCompanyDetailBio()
            MutableLiveData<String> companyDetailBio = null;
            // viewModel
            CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyDetailBio = viewModel.getCompanyDetailBio();

                boolean companyDetailBioJavaLangObjectNull = false;
                // viewModel.getCompanyDetailBio() != null
                companyDetailBioJavaLangObjectNull = (companyDetailBio) != (null);
                if (companyDetailBioJavaLangObjectNull) {

                    companyDetailBio.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the public email field, into companyDetailPublicEmail.
     */
    private InverseBindingListener publicEmailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailPublicEmail.getValue()
            //         is viewModel.getCompanyDetailPublicEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(publicEmailEdit);
            // localize variables for thread safety
            // viewModel
            CompaniesViewModel viewModel = mViewModel;
            // viewModel.companyDetailPublicEmail
            MutableLiveData<String> companyDetailPublicEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyDetailPublicEmail = viewModel.getCompanyDetailPublicEmail();

                boolean companyDetailPublicEmailJavaLangObjectNull = false;
                // viewModel.getCompanyDetailPublicEmail() != null
                companyDetailPublicEmailJavaLangObjectNull = (companyDetailPublicEmail) != (null);
                if (companyDetailPublicEmailJavaLangObjectNull) {

                    companyDetailPublicEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the public phone field, into companyDetailPublicPhone.
     */
    private InverseBindingListener publicPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailPublicPhone.getValue()
            //         is viewModel.getCompanyDetailPublicPhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(publicPhoneEdit);
            // localize variables for thread safety
            // viewModel
            CompaniesViewModel viewModel = mViewModel;
            // viewModel.companyDetailPublicPhone
            MutableLiveData<String> companyDetailPublicPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyDetailPublicPhone = viewModel.getCompanyDetailPublicPhone();

                boolean companyDetailPublicPhoneJavaLangObjectNull = false;
                // viewModel.getCompanyDetailPublicPhone() != null
                companyDetailPublicPhoneJavaLangObjectNull = (companyDetailPublicPhone) != (null);
                if (companyDetailPublicPhoneJavaLangObjectNull) {

                    companyDetailPublicPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the web link field, into companyDetailWebLink. No such listener
     * exists for addressEdit.
     */
    private InverseBindingListener webLinkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyDetailWebLink.getValue()
            //         is viewModel.getCompanyDetailWebLink().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(webLinkEdit);
            // localize variables for thread safety
            // viewModel.companyDetailWebLink
            MutableLiveData<String> companyDetailWebLink = null;
            // viewModel
            CompaniesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyDetailWebLink = viewModel.getCompanyDetailWebLink();

                boolean companyDetailWebLinkJavaLangObjectNull = false;
                // viewModel.getCompanyDetailWebLink() != null
                companyDetailWebLinkJavaLangObjectNull = (companyDetailWebLink) != (null);
                if (companyDetailWebLinkJavaLangObjectNull) {

                    companyDetailWebLink.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds the pending-change bits: 0x1 web link, 0x2 business email, 0x4 bio, 0x8 public email,
     * 0x10 public phone, 0x20 showLoading, 0x40 selectedCompany, 0x80 view model, 0x100 full
     * refresh. Starting at -1L sets every bit, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditCompanyDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array: 0 to 9 from the layout's
        // bound views and 10 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentEditCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field, so they must match the mapBindings
        // layout. For example, slot 1 is removeLogoBtn and slot 9 is loadingProgress. The 7
        // reserves observer slots 0 to 6 for updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[15]
                , (MaterialButton) bindings[13]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[20]
                , (ShapeableImageView) bindings[12]
                , (TextView) bindings[14]
                , (ProgressBar) bindings[9]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[17]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[18]
                , (MaterialButton) bindings[1]
                , (NestedScrollView) bindings[11]
                , (MaterialButton) bindings[8]
                , (RayToolbar) bindings[10]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[19]
                );
        // Clears the tags that mapBindings used to locate the bound views.
        this.addressEdit.setTag(null);
        this.businessEmailEdit.setTag(null);
        this.companyBioEdit.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicEmailEdit.setTag(null);
        this.publicPhoneEdit.setTag(null);
        this.removeLogoBtn.setTag(null);
        this.submitBtn.setTag(null);
        this.webLinkEdit.setTag(null);
        // Ties the root view to this binding so a later bind on it can find this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would stay empty and the text
        // watchers would never be attached until something else set 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100. Dropping other pending bits loses nothing,
                // because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompaniesViewModel ViewModel) {
        // The field is written before the lock is taken, so executeBindings reads it as the model
        // to bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x80, which every mask in executeBindings contains. The next pass therefore
            // re-reads all seven LiveData from the new model and moves each observer slot onto
            // them.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the web link and 6 is
        // selectedCompany. Returning true tells the base class a rebind is needed. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyDetailWebLink((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyDetailBusinessEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyDetailBio((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyDetailPublicEmail((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyDetailPublicPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCompany((LiveData<Company>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyDetailWebLink(MutableLiveData<String> ViewModelCompanyDetailWebLink, int fieldId) {
        // Only a whole-value change, BR._all (what a LiveData emission reports), marks bit 0x1.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyDetailBusinessEmail(MutableLiveData<String> ViewModelCompanyDetailBusinessEmail, int fieldId) {
        // Same rule, with bit 0x2 for business email.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyDetailBio(MutableLiveData<String> ViewModelCompanyDetailBio, int fieldId) {
        // Same rule, with bit 0x4 for bio.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyDetailPublicEmail(MutableLiveData<String> ViewModelCompanyDetailPublicEmail, int fieldId) {
        // Same rule, with bit 0x8 for public email.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyDetailPublicPhone(MutableLiveData<String> ViewModelCompanyDetailPublicPhone, int fieldId) {
        // Same rule, with bit 0x10 for public phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        // Same rule, with bit 0x20 for showLoading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCompany(LiveData<Company> ViewModelSelectedCompany, int fieldId) {
        // Same rule, with bit 0x40 for selectedCompany.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags under the lock. Changes arriving while the views are
        // updated then set fresh bits for the next pass instead of being lost. All values are read
        // first and written to views afterwards, each step gated by a mask of its own bit plus
        // 0x80 and 0x100.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String companyDetailWebLinkViewModelGetValue = null;
        String companyDetailBusinessEmailViewModelGetValue = null;
        String companyDetailBioViewModelGetValue = null;
        String companyDetailPublicEmailViewModelGetValue = null;
        String companyDetailPublicPhoneViewModelGetValue = null;
        Boolean showLoadingViewModelValue = null;
        boolean showLoadingViewModelValueNot = false;
        String addressVar = null;
        boolean viewModelHasCompanyLogoNot = false;
        CompaniesViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. When none is set, nothing needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 combines web link, view model and full refresh. Example: only the web link
            // emitted, so dirtyFlags is 0x1. Then 0x1 & 0x181 is nonzero and this branch runs,
            // while 0x1 & 0x182 is 0, so the business email read and its setText are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.companyDetailWebLink
                MutableLiveData<String> companyDetailWebLink = (viewModel != null) ? viewModel.getCompanyDetailWebLink() : null;
                // Moves observer slot 0 onto the current LiveData. Passing null drops the old
                // observer, so after a model swap the old model's values no longer trigger
                // rebinds.
                updateLiveDataRegistration(0, companyDetailWebLink);

                // read viewModel.companyDetailWebLink.getValue()
                companyDetailWebLinkViewModelGetValue = (companyDetailWebLink != null) ? companyDetailWebLink.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.companyDetailBusinessEmail
                MutableLiveData<String> companyDetailBusinessEmail = (viewModel != null) ? viewModel.getCompanyDetailBusinessEmail() : null;
                updateLiveDataRegistration(1, companyDetailBusinessEmail);

                // read viewModel.companyDetailBusinessEmail.getValue()
                companyDetailBusinessEmailViewModelGetValue = (companyDetailBusinessEmail != null) ? companyDetailBusinessEmail.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.companyDetailBio
                MutableLiveData<String> companyDetailBio = (viewModel != null) ? viewModel.getCompanyDetailBio() : null;
                updateLiveDataRegistration(2, companyDetailBio);

                // read viewModel.companyDetailBio.getValue()
                companyDetailBioViewModelGetValue = (companyDetailBio != null) ? companyDetailBio.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.companyDetailPublicEmail
                MutableLiveData<String> companyDetailPublicEmail = (viewModel != null) ? viewModel.getCompanyDetailPublicEmail() : null;
                updateLiveDataRegistration(3, companyDetailPublicEmail);

                // read viewModel.companyDetailPublicEmail.getValue()
                companyDetailPublicEmailViewModelGetValue = (companyDetailPublicEmail != null) ? companyDetailPublicEmail.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.companyDetailPublicPhone
                MutableLiveData<String> companyDetailPublicPhone = (viewModel != null) ? viewModel.getCompanyDetailPublicPhone() : null;
                updateLiveDataRegistration(4, companyDetailPublicPhone);

                // read viewModel.companyDetailPublicPhone.getValue()
                companyDetailPublicPhoneViewModelGetValue = (companyDetailPublicPhone != null) ? companyDetailPublicPhone.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.showLoading
                MutableLiveData<Boolean> viewModelShowLoading = (viewModel != null) ? viewModel.getShowLoading() : null;
                updateLiveDataRegistration(5, viewModelShowLoading);

                // read viewModel.showLoading.getValue()
                showLoadingViewModelValue = (viewModelShowLoading != null) ? viewModelShowLoading.getValue() : null;

                // read !viewModel.showLoading.getValue()
                showLoadingViewModelValueNot = !ViewDataBinding.safeUnbox(showLoadingViewModelValue);
            }
            // A null view model or null company leaves addressVar null, which empties the address
            // field.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.selectedCompany
                LiveData<Company> viewModelSelectedCompany = (viewModel != null) ? viewModel.getSelectedCompany() : null;
                updateLiveDataRegistration(6, viewModelSelectedCompany);

                // read viewModel.selectedCompany.getValue()
                Company selectedCompanyValue = (viewModelSelectedCompany != null) ? viewModelSelectedCompany.getValue() : null;

                // read viewModel.selectedCompany.getValue().addressStr
                addressVar = (selectedCompanyValue != null) ? selectedCompanyValue.getAddressStr() : null;
            }
            // hasCompanyLogo is a plain method, not LiveData, so it is re-read only when the view
            // model is set or all bindings are invalidated. A logo change alone does not refresh
            // removeLogoBtn.
            if ((dirtyFlags & 0x180L) != 0) {
                // read !viewModel.hasCompanyLogo
                viewModelHasCompanyLogoNot = !((viewModel != null) ? viewModel.hasCompanyLogo() : false);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // addressEdit is one-way. It is filled from the selected company's address, and its
            // edits are not copied back.
            TextViewBindingAdapter.setText(this.addressEdit, addressVar);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
        // Echoing a value that came from the inverse listener therefore does not move the cursor
        // or restart the cycle.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.businessEmailEdit, companyDetailBusinessEmailViewModelGetValue);
        }
        // Text watchers are attached only on a full refresh (0x100), which the constructor
        // guarantees. Later partial passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.businessEmailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, businessEmailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyBioEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyBioEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.publicEmailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, publicEmailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.publicPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, publicPhoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.webLinkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, webLinkEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.companyBioEdit, companyDetailBioViewModelGetValue);
        }
        // Progress visibility and submit enablement come from the same value. The button is
        // disabled exactly while showLoading is true.
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.setFadeVisible(this.loadingProgress, showLoadingViewModelValue);
            submitBtn.setEnabled(showLoadingViewModelValueNot);
        }
        // Refreshed on bit 0x8, on a new view model or on a full refresh.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.publicEmailEdit, companyDetailPublicEmailViewModelGetValue);
        }
        // Refreshed on bit 0x10, on a new view model or on a full refresh.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.publicPhoneEdit, companyDetailPublicPhoneViewModelGetValue);
        }
        // With no logo, the button is hidden. A null view model reads as false, is negated to
        // true, and also hides it.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdaptersKt.hideViewIf(this.removeLogoBtn, viewModelHasCompanyLogoNot);
        }
        // Refreshed on bit 0x1, on a new view model or on a full refresh.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.webLinkEdit, companyDetailWebLinkViewModelGetValue);
        }
    }
}
