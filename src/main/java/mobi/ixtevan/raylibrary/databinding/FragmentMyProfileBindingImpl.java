/*
 * Binds the fragment_my_profile views to a MyProfileViewModel, where only the showLoading LiveData
 * drives a view. The constructor fills 41 view slots from the static id table, hands them to the
 * base class and forces a first bind. setViewModel and the LiveData change callback set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits, re-registers
 * showLoading under local id 0, reads its value and passes it to setFadeVisible on
 * loadingProgress. All three flags feed that one view, so every mask checked is 0x7.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Binding for fragment_my_profile. The root is mainLayout; only the loading spinner follows the
 * view model (showLoading, set while logging out), the fragment fills every other view itself.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    /**
     * Null because the layout has no include tags to resolve into child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id; slot 0 is the root and
        // slot 1 is the tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index in the bindings array and must match the index cast for
        // that view in the private constructor; a new view needs a free slot and a larger count
        // than 41.
        sViewsWithIds.put(R.id.arrow_down_image, 2);
        sViewsWithIds.put(R.id.arrow_right_image, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.barrier_horizontal, 5);
        sViewsWithIds.put(R.id.barrier_top, 6);
        sViewsWithIds.put(R.id.billing_address_text, 7);
        sViewsWithIds.put(R.id.credit_card_text, 8);
        sViewsWithIds.put(R.id.email_text, 9);
        sViewsWithIds.put(R.id.id_expiry_text, 10);
        sViewsWithIds.put(R.id.id_num_text, 11);
        sViewsWithIds.put(R.id.id_qr_image, 12);
        sViewsWithIds.put(R.id.initials_card, 13);
        sViewsWithIds.put(R.id.initials_text, 14);
        sViewsWithIds.put(R.id.landlord_text, 15);
        sViewsWithIds.put(R.id.layout_logo, 16);
        sViewsWithIds.put(R.id.logo_text, 17);
        sViewsWithIds.put(R.id.more_features_divider, 18);
        sViewsWithIds.put(R.id.more_features_recycler, 19);
        sViewsWithIds.put(R.id.my_company_text, 20);
        sViewsWithIds.put(R.id.my_info_divider, 21);
        sViewsWithIds.put(R.id.my_orders_text, 22);
        sViewsWithIds.put(R.id.my_posts_text, 23);
        sViewsWithIds.put(R.id.my_submissions_text, 24);
        sViewsWithIds.put(R.id.my_subs_text, 25);
        sViewsWithIds.put(R.id.personal_info_text, 26);
        sViewsWithIds.put(R.id.profile_id_layout, 27);
        sViewsWithIds.put(R.id.profile_info_card, 28);
        sViewsWithIds.put(R.id.ray_logo_image, 29);
        sViewsWithIds.put(R.id.referrals_text, 30);
        sViewsWithIds.put(R.id.settings_text, 31);
        sViewsWithIds.put(R.id.text_view_join_an_existing_community, 32);
        sViewsWithIds.put(R.id.text_view_logout, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.unit_name_text, 35);
        sViewsWithIds.put(R.id.user_image, 36);
        sViewsWithIds.put(R.id.user_info_divider, 37);
        sViewsWithIds.put(R.id.user_name_text, 38);
        sViewsWithIds.put(R.id.version_text_view, 39);
        sViewsWithIds.put(R.id.whats_new_text, 40);
    }

    /**
     * mapBindings walks the inflated hierarchy once and fills the array, putting the root at 0,
     * the tagged view at 1 and each id-only view at the index given by sViewsWithIds.
     */
    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: one past the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts run in the order of the superclass constructor parameters, not slot order, so
     * mainLayout comes from slot 0 and loadingProgress from slot 1 even though they sit mid-list.
     */
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, local ids as in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
            , (com.google.android.material.divider.MaterialDivider) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // Only the two tagged views carry binding tags from the layout; clearing them here leaves
        // no binding tags on the views after setup.
        this.loadingProgress.setTag(null);
        this.mainLayout.setTag(null);
        // Marks the root with this binding so that a later DataBindingUtil lookup on the same root
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x4 falls within the 0x7 mask, so the
                // next pass re-reads the view model and re-applies the spinner visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The only thing that can be pending is this binding's own flags; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a value of the wrong type for
        // viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel ViewModel) {
        // The field is written before the flag, so the pass scheduled just after sees the new
        // model; passing null is allowed and leads to the spinner being given a null value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the showLoading LiveData registered in executeBindings; any other id returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // LiveData only reports whole-value changes (BR._all).
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 makes the base class schedule
                    // executeBindings, which then re-reads the LiveData value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a showLoading change leaves mDirtyFlags at 0x1; 0x1 & 0x7 is nonzero, so the
        // value is read and applied. With no bits set, the method reads nothing and touches no
        // view.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change made while binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Repeats the outer test because showLoading is the only expression and every flag
            // affects it.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowLoading()
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Renewed on every pass, so a replaced view model stops being observed.
                updateLiveDataRegistration(0, viewModelShowLoading);

                // With no view model, or a null LiveData, the value stays null and is passed on as
                // null.
                if (viewModelShowLoading != null) {
                    // read viewModel.getShowLoading().getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boxed Boolean goes to setFadeVisible unchanged, so it can be null when there is
            // no model or the LiveData holds no value yet.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
