/*
 * Connects a NewsDetailsViewModel to the news details layout. Two views are driven by it: the dot
 * image, hidden when there is no news item, and the loading indicator, which fades with the
 * loading state. Pending work is kept in mDirtyFlags. setViewModel sets bit 0x4, invalidateAll
 * sets 0x8, and changes to the newsItem and showLoading LiveData set 0x1 and 0x2 through
 * onFieldChange. executeBindings takes and clears the bits under the lock, re-reads only the
 * groups whose mask they touch, and applies the values through the binding adapters.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to array slots 3 to 12. Slots 0 to 2 are the root, dotImage and
     * loadingProgress, which are untagged in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.news_card, 5);
        sViewsWithIds.put(R.id.news_image, 6);
        sViewsWithIds.put(R.id.news_title_text, 7);
        sViewsWithIds.put(R.id.author_date_linear_layout, 8);
        sViewsWithIds.put(R.id.author_text, 9);
        sViewsWithIds.put(R.id.date_text, 10);
        sViewsWithIds.put(R.id.news_description_text, 11);
        sViewsWithIds.put(R.id.attachments_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData ids, 0 for newsItem and 1 for showLoading.
        super(bindingComponent, root, 2
            , (mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (mobi.ixtevan.raylibrary.customviews.CustomImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // Only the views outside sViewsWithIds, in slots 0 to 2, have their tags reset after
        // mapping.
        this.dotImage.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both views reflect the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both group masks, 0xd and 0xe, so one full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means an unapplied change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id yields false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so replacing the view model refreshes both views and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the indices given to updateLiveDataRegistration. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsItem((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.news.model.NewsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsItem(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.news.model.NewsItem> ViewModelNewsItem, int fieldId) {
        // Only BR._all marks a change. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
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
            // Copies and clears the bits under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel viewModel = mViewModel;
        boolean viewModelNewsItemGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.news.model.NewsItem> viewModelNewsItem = null;
        mobi.ixtevan.raylibrary.features.news.model.NewsItem viewModelNewsItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is newsItem, the view model, or invalidateAll. For example, a showLoading
            // update sets only 0x2, and 0x2 & 0xd is zero, so the news item is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewsItem()
                        viewModelNewsItem = viewModel.getNewsItem();
                    }
                    // Observes the newsItem LiveData under id 0 so its updates reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelNewsItem);


                    // When the view model or its LiveData is null, the value stays null and the
                    // dot is treated as having no item.
                    if (viewModelNewsItem != null) {
                        // read viewModel.getNewsItem().getValue()
                        viewModelNewsItemGetValue = viewModelNewsItem.getValue();
                    }


                    // read (viewModel.getNewsItem().getValue()) == (null)
                    viewModelNewsItemGetValueJavaLangObjectNull = (viewModelNewsItemGetValue) == (null);
            }
            // Mask 0xe is showLoading, the view model, or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowLoading()
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    // A null LiveData or a null value ends as false after safeUnbox.
                    if (viewModelShowLoading != null) {
                        // read viewModel.getShowLoading().getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The dot is hidden while the news item is null, for example before it loads or when
            // no view model is set.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.hideViewIf(this.dotImage, viewModelNewsItemGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the unboxed loading flag, false whenever no value is available.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsItem
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
