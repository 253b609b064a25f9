/*
 * Links two Boolean LiveData values of BookmarksViewModel to the visibility of the loading
 * progress bar and the no-data layout. The shared state is the bit mask mDirtyFlags, guarded by
 * synchronized(this). setViewModel sets 0x4, the LiveData change callbacks set 0x1 or 0x2, and
 * invalidateAll sets 0x8. Each of these paths requests a rebind. executeBindings later takes and
 * clears the mask. It re-reads only the values whose bits are set, re-registers the observers and
 * passes the unboxed results to setFadeVisible.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentCoworkingBookmarksBindingImpl extends FragmentCoworkingBookmarksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array that mapBindings fills; slots 0 to 2 are
     * the root, noDataLayout and loadingProgress, found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bookmarks_list_recycler, 4);
        sViewsWithIds.put(R.id.no_data_image, 5);
        sViewsWithIds.put(R.id.no_data_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoworkingBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, matching the highest index 6 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoworkingBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // The three views located by tag have their tag cleared once mapped; setRootTag then
        // records this binding on the root view.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x8 still passes both masks (0x8 & 0xd
                // and 0x8 & 0xe are nonzero), so every value is re-read.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of another type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind that runs after the flag is set
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model makes both LiveData values be
            // fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showLoadingOverlay,
        // 1 for showNoData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only BR._all sets the flag; returning true reports that a rebind is needed.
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
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoData = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowNoDataGetValue = null;
        boolean viewModelShowLoadingOverlayGetValueUnbox = false;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        boolean viewModelShowNoDataGetValueUnbox = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines 0x1, 0x4 and 0x8. For example, if only showNoData changed, the
            // mask is 0x2, 0x2 & 0xd is 0 and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Called even with null, so slot 0 always follows the current model's LiveData.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                // With no model or no LiveData the value stays null and safeUnbox gives false,
                // hiding the progress bar.
                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }


                // read safeUnbox(viewModel.showLoadingOverlay.getValue())
                viewModelShowLoadingOverlayGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);
            }
            // Mask 0xe combines 0x2, 0x4 and 0x8, the bits that can change showNoData.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                // Slot 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelShowNoData);


                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }


                // read safeUnbox(viewModel.showNoData.getValue())
                viewModelShowNoDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoDataGetValue);
            }
        }
        // These tests repeat the inner masks, so a view is updated only when its value was just
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGetValueUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.noDataLayout, viewModelShowNoDataGetValueUnbox);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
