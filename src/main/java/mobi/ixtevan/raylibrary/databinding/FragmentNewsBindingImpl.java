/*
 * Connects a NewsViewModel to the news fragment layout, showing or hiding the category chips, the
 * loading indicator and the no-data text from view-model state. It tracks pending work in the
 * bitmask mDirtyFlags. Setting the view model sets bit 0x4, and changes to the two LiveData
 * sources arrive through onFieldChange and set bits 0x1 or 0x2. executeBindings then takes the
 * bits under the lock, clears them, reads only the view-model values whose group mask overlaps
 * them, and updates the matching views. invalidateAll, which the constructor calls, sets bit 0x8,
 * so the first pass refreshes every view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the array that mapBindings fills. Slots 4 to 9 are found by
     * ID. Slots 0 to 3 are the root and the three views the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.banner_cards_list, 6);
        sViewsWithIds.put(R.id.chip_scroll, 7);
        sViewsWithIds.put(R.id.news_list, 8);
        sViewsWithIds.put(R.id.error_data_text, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one more than the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the ids 0 and 1 that onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[4]
            );
        // The views in slots 0 to 3 are absent from sViewsWithIds, and their tags are reset to
        // null after mapping.
        this.categoriesChipGroup.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataDescText.setTag(null);
        setRootTag(root);
        // Schedules a first pass that covers every binding group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, to 0x8 alone. Bit 0x8 lies in every group mask
                // (0xd, 0xc and 0xe), so the next pass refreshes all three views.
                mDirtyFlags = 0x8L;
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
            setViewModel((mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every group mask, so a new view model, or null, refreshes all
            // views and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only BR._all counts as a change here. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoData, int fieldId) {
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
            // The bits are copied and cleared while holding the lock. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped out at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSimpleNewsViewGONEViewVISIBLE = 0;
        boolean viewModelIsSimpleNews = false;
        java.lang.Boolean viewModelShowNoDataGetValue = null;

        // 0xf covers the four input bits, so a pass with none of them set skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is showLoading, the view model, or invalidateAll. For example, a
            // showLoading update sets only 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xc and 0x1 & 0xe
            // are zero, so only loadingProgress is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowLoading()
                        viewModelGetShowLoading = viewModel.getShowLoading();
                    }
                    // Observes the current showLoading LiveData under id 0 so that later updates
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetShowLoading);


                    // If the view model or its LiveData is null, the value stays false, and
                    // safeUnbox turns a null Boolean into false.
                    if (viewModelGetShowLoading != null) {
                        // read viewModel.getShowLoading().getValue()
                        viewModelShowLoadingGetValue = viewModelGetShowLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            }
            // Mask 0xc is the view model or invalidateAll only. isSimpleNews is a plain getter and
            // is not observed, so it is re-read only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSimpleNews()
                        viewModelIsSimpleNews = viewModel.isSimpleNews();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsSimpleNews) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSimpleNews())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSimpleNewsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSimpleNews) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowNoData()
                        viewModelShowNoData = viewModel.getShowNoData();
                    }
                    // Observes showNoData under id 1, which onFieldChange maps to bit 0x2.
                    updateLiveDataRegistration(1, viewModelShowNoData);


                    if (viewModelShowNoData != null) {
                        // read viewModel.getShowNoData().getValue()
                        viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                    }
            }
        }
        // The chips are GONE when isSimpleNews is true. They are VISIBLE otherwise, including when
        // the view model is null, because the default is false.
        if ((dirtyFlags & 0xcL) != 0) {

            this.categoriesChipGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSimpleNewsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loading indicator gets an unboxed boolean.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The no-data text gets the boxed Boolean as read. It is null when the view model, the
            // LiveData or its value is null.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataDescText, viewModelShowNoDataGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.simpleNews ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.simpleNews ? View.GONE : View.VISIBLE
    flag mapping end*/
}
