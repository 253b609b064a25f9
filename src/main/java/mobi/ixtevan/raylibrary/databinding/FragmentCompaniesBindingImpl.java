/*
 * Keeps the companies screen's loading progress bar and no-data text in step with two LiveData
 * Boolean values from a CompaniesViewModel. The constructor maps the inflated view tree into a
 * 25-slot array, passes the views to the parent binding and forces a first full refresh. After
 * that, setViewModel and the LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, re-reads only the
 * values whose bits are set, re-registers their observers and pushes the values through
 * setFadeVisible. Bits 0 and 1 track the two LiveData, bit 2 the view model and bit 3 a full
 * refresh.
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

public class FragmentCompaniesBindingImpl extends FragmentCompaniesBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots, 3 through 24; slot 0
        // (root), 1 (loading progress) and 2 (no-data text) are not listed because those views are
        // located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_layout, 5);
        sViewsWithIds.put(R.id.company_logo_image, 6);
        sViewsWithIds.put(R.id.company_name_text, 7);
        sViewsWithIds.put(R.id.arrow_down_image, 8);
        sViewsWithIds.put(R.id.toggle_btn_group, 9);
        sViewsWithIds.put(R.id.general_button, 10);
        sViewsWithIds.put(R.id.billing_button, 11);
        sViewsWithIds.put(R.id.company_info_card, 12);
        sViewsWithIds.put(R.id.company_info_layout, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.item1_layout, 15);
        sViewsWithIds.put(R.id.item1_title_text, 16);
        sViewsWithIds.put(R.id.item1_subtitle_text, 17);
        sViewsWithIds.put(R.id.item1_arrow_right_image, 18);
        sViewsWithIds.put(R.id.split_view, 19);
        sViewsWithIds.put(R.id.item2_layout, 20);
        sViewsWithIds.put(R.id.item2_title_text, 21);
        sViewsWithIds.put(R.id.item2_subtitle_text, 22);
        sViewsWithIds.put(R.id.item2_arrow_right_image, 23);
        sViewsWithIds.put(R.id.content_container, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompaniesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: one slot for the root, two for the expression-bound views and 22
        // for the id-mapped views, matching the highest index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCompaniesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, slot 0 for showLoading and slot 1 for
        // showNoData; each cast must match the index given in sViewsWithIds, e.g. bindings[4] is
        // the app bar layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // Clears the tags used to locate these views during mapping, so the views carry no binding
        // tags afterwards.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks a full refresh so the first pass reads both LiveData values, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, which both read masks (0xd and 0xe) contain, so plain assignment
                // is enough to rebind both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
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
        // Bit 2 is in both 0xd and 0xe, so a new or null model re-reads and re-registers both
        // LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showLoading, 1 is
        // showNoData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only BR._all sets bit 0 and returns true so a rebind follows; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoData, int fieldId) {
        // Same rule as showLoading, but for bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel viewModel = mViewModel;

        // 0xf covers all four bits; with none set nothing is read or rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. Example: right after setViewModel dirtyFlags is 0x4, and 0x4
            // & 0xd = 0x4, so showLoading is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Runs even when the LiveData is null, so a previous observer in slot 0 is dropped
                // once the model goes away.
                updateLiveDataRegistration(0, viewModelShowLoading);

                // With no model or LiveData the value stays null, and setFadeVisible receives
                // null.
                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3. Example: if only showLoading changed, 0x1 & 0xe = 0, so
            // showNoData is neither read nor rebound.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                // Slot 1 routes later showNoData changes to onChangeViewModelShowNoData.
                updateLiveDataRegistration(1, viewModelShowNoData);

                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }
            }
        }
        // Uses the same mask as the read, so each view is touched only when its value was freshly
        // read.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setFadeVisible(this.noDataText, viewModelShowNoDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
