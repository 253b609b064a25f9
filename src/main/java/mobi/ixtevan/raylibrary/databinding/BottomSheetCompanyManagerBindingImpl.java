/*
 * Concrete binding for the company-manager sheet that copies fields of the current member into its
 * views. The constructor finds every view once through mapBindings, clears their binding tags and
 * calls invalidateAll, so the first bind uses whatever member is set by then. setMember sets a
 * dirty bit and schedules a rebind. executeBindings later snapshots the bits and, if the member
 * bit or the all bit is set, reads the profile, employee type and managerial role and pushes them
 * into the text views and binding helpers. setViewModel only stores its argument, since no view
 * reads it here.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class BottomSheetCompanyManagerBindingImpl extends BottomSheetCompanyManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 6 are absent because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_icon, 7);
        sViewsWithIds.put(R.id.member_profile_divider, 8);
        sViewsWithIds.put(R.id.manager_edit_action, 9);
        sViewsWithIds.put(R.id.manager_remove_action, 10);
        sViewsWithIds.put(R.id.remove_member_image, 11);
        sViewsWithIds.put(R.id.action_remove_label_text, 12);
    }

    public BottomSheetCompanyManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetCompanyManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[7] != null ? mobi.ixtevan.raylibrary.databinding.ProfileIconLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // These seven views fill the tag-located slots 0 to 6; their binding tags are cleared once
        // the views are held in fields.
        this.actionDescLabelText.setTag(null);
        this.actionLabelText.setTag(null);
        this.editMemberImage.setTag(null);
        this.emailText.setTag(null);
        this.memberTypeText.setTag(null);
        this.modalBottomSheet.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, but invalidateAll narrows it to 0x4 before
        // any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it together with the member
                // bit through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than member and viewModel change nothing and return false.
        if (BR.member == variableId) {
            setMember((mobi.ixtevan.raylibrary.features.companies.model.CompanyMember) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable mobi.ixtevan.raylibrary.features.companies.model.CompanyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x1 is the member bit. Setting it under the lock keeps it from being lost if
            // executeBindings is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setMember that arrives during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.companies.model.CompanyMember member = mMember;
        java.lang.String memberProfileFname = null;
        java.lang.String memberProfileDisplayName = null;
        boolean memberIsManagerialRole = false;
        mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile member_profile = null;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeType memberEmployeeType = null;

        // The mask 0x5 covers the member bit and the invalidate-all bit. After setMember the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the member is read; after invalidateAll, 0x4 & 0x5 =
        // 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null member every local keeps its default, so the views below receive
                // null text and a false managerial flag.
                if (member != null) {
                    // read member.profile
                    member_profile = member.getProfile();
                    // read member.employeeType
                    memberEmployeeType = member.getEmployeeType();
                    // read member.isManagerialRole
                    memberIsManagerialRole = member.isManagerialRole();
                }
                // A member without a profile leaves both name strings null.
                if (member_profile != null) {
                    // read member.profile.fname
                    memberProfileFname = member_profile.getFname();
                    // read member.profile.displayName
                    memberProfileDisplayName = member_profile.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description label is hidden when the member has a managerial role; the edit
            // label and edit icon helpers receive the whole member, which may be null.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.actionDescLabelText, memberIsManagerialRole);
            mobi.ixtevan.raylibrary.features.companies.utils.BindingUtilsKt.bindManagerEditAction(this.actionLabelText, member);
            mobi.ixtevan.raylibrary.features.companies.utils.BindingUtilsKt.bindManagerEditIcon(this.editMemberImage, member);
            // The email text view is filled from the profile's fname value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, memberProfileFname);
            mobi.ixtevan.raylibrary.features.companies.utils.BindingUtilsKt.bindMemberType(this.memberTypeText, memberEmployeeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, memberProfileDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
