/*
 * Binds the companies-general layout to a CompaniesViewModel. It shows the add-member row only
 * when the selected company's user position is managerial, fills the member count text from the
 * selected company and the total count, and fades the no-data text by showNoData. Three LiveData
 * sit in observer slots 0–2 with dirty bits 0–2; bit 3 marks a new view model and bit 4 a full
 * refresh. Changes set bits and request a rebind, and executeBindings takes and clears the bits,
 * then re-reads, re-registers and updates only what the masks hit.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.features.companies.utils.BindingUtilsKt;

public class FragmentCompaniesGeneralBindingImpl extends FragmentCompaniesGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4–7 hold views without expressions; root (0), member count text (1), add-member
        // layout (2) and no-data text (3) are located by their binding tags.
        sViewsWithIds.put(R.id.add_member_btn, 4);
        sViewsWithIds.put(R.id.add_members_text, 5);
        sViewsWithIds.put(R.id.add_member_divider, 6);
        sViewsWithIds.put(R.id.members_recycler, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompaniesGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three expression-bound views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompaniesGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: selectedCompany, totalMembersCount and showNoData; e.g. bindings[2] must
        // be the add-member layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that located these views during mapping.
        this.addMemberLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membersCountText.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass reads all three LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, present in 0x19, 0x1b and 0x1c, so all three views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel ViewModel) {
        // Bit 3 is in every mask below, so a new or null model re-reads and re-registers all three
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 selectedCompany, 1 totalMembersCount, 2
        // showNoData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCompany((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.companies.model.Company>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMembersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCompany(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.companies.model.Company> ViewModelSelectedCompany, int fieldId) {
        // Only BR._all marks bit 0 and returns true; other field ids trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMembersCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalMembersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts false, so with no model, company or user position, fadeVisibleIf receives false.
        boolean isManagerialRole0 = false;
        mobi.ixtevan.raylibrary.features.companies.model.CompanyMember ViewModelSelectedCompanyUserPosition = null;
        java.lang.Integer ViewModelTotalMembersCountGetValue = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.companies.model.Company> viewModelSelectedCompany = null;
        mobi.ixtevan.raylibrary.features.companies.model.Company viewModelSelectedCompanyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMembersCount = null;
        mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        java.lang.Boolean viewModelShowNoDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is bits 0, 1, 3 and 4, so both LiveData are re-read when either changes, since
            // the count text needs both. Example: a count-only change gives 0x2, and 0x2 & 0x1b =
            // 0x2.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCompany
                    viewModelSelectedCompany = viewModel.getSelectedCompany();
                    // read viewModel.totalMembersCount
                    viewModelTotalMembersCount = viewModel.getTotalMembersCount();
                }
                // Both are registered even when null, which drops observers left over from a
                // previous model.
                updateLiveDataRegistration(0, viewModelSelectedCompany);
                updateLiveDataRegistration(1, viewModelTotalMembersCount);


                if (viewModelSelectedCompany != null) {
                    // read viewModel.selectedCompany.getValue()
                    viewModelSelectedCompanyGetValue = viewModelSelectedCompany.getValue();
                }
                if (viewModelTotalMembersCount != null) {
                    // read viewModel.totalMembersCount.getValue()
                    ViewModelTotalMembersCountGetValue = viewModelTotalMembersCount.getValue();
                }

                // 0x19 is bits 0, 3 and 4, without bit 1: a count-only change (0x2 & 0x19 = 0)
                // skips the role check and leaves the add-member row alone.
                if ((dirtyFlags & 0x19L) != 0) {

                    // A null company or null position leaves isManagerialRole0 false.
                    if (viewModelSelectedCompanyGetValue != null) {
                        // read viewModel.selectedCompany.getValue().getUserPosition()
                        ViewModelSelectedCompanyUserPosition = viewModelSelectedCompanyGetValue.getUserPosition();
                    }

                    if (ViewModelSelectedCompanyUserPosition != null) {
                        // read ViewModelSelectedCompanyUserPosition.isManagerialRole()
                        isManagerialRole0 = ViewModelSelectedCompanyUserPosition.isManagerialRole();
                    }
                }
            }
            // 0x1c is bits 2, 3 and 4, so showNoData is read on its own, apart from the other two.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                updateLiveDataRegistration(2, viewModelShowNoData);

                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }
            }
        }
        // Same mask as the role computation, so the row is updated only with a freshly computed
        // value.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.fadeVisibleIf(this.addMemberLayout, isManagerialRole0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Either argument may be null when no model or value is present.
            BindingUtilsKt.bindMembersCount(this.membersCountText, viewModelSelectedCompanyGetValue, ViewModelTotalMembersCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setFadeVisible(this.noDataText, viewModelShowNoDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCompany
        flag 1 (0x2L): viewModel.totalMembersCount
        flag 2 (0x4L): viewModel.showNoData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
