/*
 * Pushes the fields of a Company and its CompanyProfile into the company details screen's seven
 * text views. setCompany stores the object, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2. executeBindings later takes and clears those flags under the
 * object's lock, reads the values with null guards and writes them to the views. The dirty flags
 * are shared between whoever sets the variable and the binding pass, which is why every read or
 * write of them is synchronized. The toolbar, logo image and profile card are only located by id
 * and receive no data.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentCompanyDetailsBindingImpl extends FragmentCompanyDetailsBinding {

    /**
     * Null because the layout includes no other layouts that need binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots in the array built by
        // mapBindings: toolbar to 8, logo image to 9, profile card to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.company_logo_image, 9);
        sViewsWithIds.put(R.id.profile_info_card, 10);
    }
    /**
     * Root ConstraintLayout, slot 0 of the mapped views; kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompanyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into an array of 11 slots, 0 through 10, which is the highest
        // slot used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9 and 10 come from sViewsWithIds, and the rest are the views mapBindings found
        // through their tags; the 0 is the number of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the placeholder tags mapBindings used to locate each bound view, leaving every
        // bound view with a null tag.
        this.companyBioText.setTag(null);
        this.companyEmailText.setTag(null);
        this.companyNameText.setTag(null);
        this.emailText.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.websiteText.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll schedules a first pass, so
        // the pass runs even if no company is ever set and writes null into every text view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x2 alone is enough, because
                // executeBindings acts when either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setCompany
        // or invalidateAll until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the company variable is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.company == variableId) {
            setCompany((mobi.ixtevan.raylibrary.features.companies.model.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable mobi.ixtevan.raylibrary.features.companies.model.Company Company) {
        // The field is written outside the lock; the dirty bit set next is what tells the binding
        // pass to read it.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the company property are notified before the rebind is requested.
        notifyPropertyChanged(BR.company);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is nothing to react to and every change
        // arrives through setCompany.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setCompany that races with this
        // pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyGetName = null;
        java.lang.String profileGetInternalEmailAddress = null;
        // Read once into a local so the whole pass works on one Company even if setCompany runs
        // meanwhile.
        mobi.ixtevan.raylibrary.features.companies.model.Company company = mCompany;
        java.lang.String profileGetBio = null;
        java.lang.String profileGetWebsiteUrl = null;
        java.lang.String profileGetContactEmailAddress = null;
        java.lang.String companyGetAddressStr = null;
        java.lang.String profileGetPhoneNumber = null;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyProfile profile = null;

        // 0x3 covers bit 0x1 from setCompany and bit 0x2 from invalidateAll; with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null company leaves name, address and profile null, so every text view below
                // is given null; setCompany(null) therefore clears all seven values.
                if (company != null) {
                    // read company.name
                    companyGetName = company.getName();
                    // read company.addressStr
                    companyGetAddressStr = company.getAddressStr();
                    // read company.profile
                    profile = company.getProfile();
                }


                // A company without a profile still supplies its name and address, while bio,
                // website, contact email, phone and internal email all stay null.
                if (profile != null) {
                    // read profile.bio
                    profileGetBio = profile.getBio();
                    // read profile.websiteUrl
                    profileGetWebsiteUrl = profile.getWebsiteUrl();
                    // read profile.contactEmailAddress
                    profileGetContactEmailAddress = profile.getContactEmailAddress();
                    // read profile.phoneNumber
                    profileGetPhoneNumber = profile.getPhoneNumber();
                    // read profile.internalEmailAddress
                    profileGetInternalEmailAddress = profile.getInternalEmailAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Every field except the internal email goes through showTextOrHideIfEmpty before
                // setText; companyEmailText gets only setText.
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.companyBioText, profileGetBio);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyBioText, profileGetBio);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEmailText, profileGetInternalEmailAddress);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.companyNameText, companyGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyGetName);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.emailText, profileGetContactEmailAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, profileGetContactEmailAddress);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.locationText, companyGetAddressStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, companyGetAddressStr);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.phoneText, profileGetPhoneNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, profileGetPhoneNumber);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.showTextOrHideIfEmpty(this.websiteText, profileGetWebsiteUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteText, profileGetWebsiteUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
