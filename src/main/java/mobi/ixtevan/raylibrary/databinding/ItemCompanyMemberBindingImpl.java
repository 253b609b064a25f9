/*
 * Implements the company member row binding with a dirty-flag scheme. setMember stores the member
 * and sets bit 0x1, and invalidateAll resets the flags to bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the object's lock. It reads the employee
 * type, profile fname and profile displayName through null-guarded steps and writes them into
 * three text views. Flag reads and writes happen inside synchronized(this), while the member field
 * itself is assigned outside the lock.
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

public class ItemCompanyMemberBindingImpl extends ItemCompanyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The profile icon is located by this id entry and given slot 4. Slots 0 to 3 come from
        // the views that mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.profile_icon, 4);
    }

    public ItemCompanyMemberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, numbered 0 to 4, that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root container 0, user name 1, member type 2, email 3 and icon 4; the
        // arguments reorder them to match the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (bindings[4] != null) ? ProfileIconLayoutBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapping used to locate these views.
        this.contentContainer.setTag(null);
        this.emailText.setTag(null);
        this.memberTypeText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Called last, so the first pass over executeBindings writes every view, even while the
        // member is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it discards any 0x1 bit already set. Both bits
                // lie inside the 0x3 mask, so the next executeBindings still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the member variable id is accepted; any other id returns false. A value that is not
        // a CompanyMember throws ClassCastException.
        if (BR.member == variableId) {
            setMember((mobi.ixtevan.raylibrary.features.companies.model.CompanyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable mobi.ixtevan.raylibrary.features.companies.model.CompanyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // Example: after the constructor's invalidateAll leaves 0x2, this makes 0x3, which
            // executeBindings reads and then resets to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (the local field count passed up is 0), there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setMember that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberProfileDisplayName = null;
        java.lang.String memberProfileFname = null;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyMember member = mMember;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeType memberEmployeeType = null;
        mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile memberProfile = null;

        // 0x3 covers both the member bit and the invalidate bit, so either one triggers a full
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves all four locals null, so the texts are cleared and
                // bindMemberType receives null.
                if (member != null) {
                    // read member.employeeType
                    memberEmployeeType = member.getEmployeeType();
                    // read member.profile
                    memberProfile = member.getProfile();
                }


                if (memberProfile != null) {
                    // read member.profile.fname
                    memberProfileFname = memberProfile.getFname();
                    // read member.profile.displayName
                    memberProfileDisplayName = memberProfile.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // emailText receives the profile's fname value, not a separate email property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, memberProfileFname);
            mobi.ixtevan.raylibrary.features.companies.utils.BindingUtilsKt.bindMemberType(this.memberTypeText, memberEmployeeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, memberProfileDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
