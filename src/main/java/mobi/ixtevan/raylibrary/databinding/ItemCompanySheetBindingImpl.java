/*
 * Implements the company choice row binding with two dirty bits: setItem sets 0x1, and
 * invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the
 * object's lock. It then reads the company name and the profile's logo URL through null checks and
 * writes them to the name text and the logo image. The email text and radio button are only
 * located and exposed to callers; this class never writes data into them.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class ItemCompanySheetBindingImpl extends ItemCompanySheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id in slots 3 and 4, and executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.company_email_text, 3);
        sViewsWithIds.put(R.id.company_radio, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompanySheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: root 0, logo 1, name 2, email 3 and radio 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanySheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder the slots to the parent's parameter order: email, logo, name,
        // radio.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            );
        this.companyLogoImage.setTag(null);
        this.companyNameText.setTag(null);
        // The root container is kept in a private field because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind writes both views, even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so a pending 0x1 is dropped. The
                // 0x3 mask still matches, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a Company throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((mobi.ixtevan.raylibrary.features.companies.model.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable mobi.ixtevan.raylibrary.features.companies.model.Company Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x2 left by the constructor becomes 0x3 here; the next executeBindings sees
            // 0x3 and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so this never
        // signals a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a concurrent setItem queue its own bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileLogoFileUrl = null;
        mobi.ixtevan.raylibrary.features.companies.model.Company item = mItem;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyProfile itemProfile = null;
        java.lang.String itemName = null;

        // The 0x3 mask matches either the item bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name, profile and URL null, so the name text is cleared
                // and bindImage receives null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.profile
                    itemProfile = item.getProfile();
                }


                if (itemProfile != null) {
                    // read item.profile.logoFileUrl
                    itemProfileLogoFileUrl = itemProfile.getLogoFileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage is given the URL even when it is null, so how an absent logo looks depends
            // on that adapter.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.bindImage(this.companyLogoImage, itemProfileLogoFileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
