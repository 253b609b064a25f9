/*
 * Implements the proofs-of-payment binding by tracking pending work in bit flags and turning the
 * view model's showLoadingOverlay LiveData into the fade visibility of the loading spinner.
 * Setting the view model sets flag 0x2, a change in the observed LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, and each path requests a rebind. executeBindings then
 * takes and clears the flags under the lock, registers the current LiveData again as local field
 * 0, and passes its value to setFadeVisible.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class FragmentProofsOfPaymentBindingImpl extends FragmentProofsOfPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1, the
   * progress bar, is found by its binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.separator, 3);
    sViewsWithIds.put(R.id.no_data_view, 4);
    sViewsWithIds.put(R.id.no_data_desc_text, 5);
    sViewsWithIds.put(R.id.proofs_scroll, 6);
    sViewsWithIds.put(R.id.proofs_view, 7);
    sViewsWithIds.put(R.id.add_proof_fab, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentProofsOfPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentProofsOfPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the showLoadingOverlay LiveData observed at index 0.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[8]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (ScrollView) bindings[6]
        , (AttachmentsView) bindings[7]
        , (MaterialDivider) bindings[3]
        , (RayToolbar) bindings[2]
        );
    // Tags used to locate views during mapping are cleared once the views are captured.
    this.loadingProgress.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes sure the first binding pass runs with a flag set, even before a view model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which setters, LiveData callbacks and the binding pass all
    // touch.
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only the viewModel variable is recognized; any other id leaves the binding unchanged and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ProofsOfPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProofsOfPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowLoadingOverlay((SingleLiveEvent<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowLoadingOverlay(SingleLiveEvent<Boolean> ViewModelShowLoadingOverlay, int fieldId) {
    // LiveData changes arrive with fieldId BR._all; any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a change made during this pass sets fresh
      // flags for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelShowLoadingOverlayGetValue = null;
    SingleLiveEvent<Boolean> viewModelShowLoadingOverlay = null;
    ProofsOfPaymentViewModel viewModel = mViewModel;

    // The 0x7 mask covers all three flags; after setViewModel alone, 0x2 & 0x7 is 2, so the
    // LiveData is read again.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
        // Runs even when viewModel is null, so registration moves from an old model's LiveData to
        // the new one, or to none.
        updateLiveDataRegistration(0, viewModelShowLoadingOverlay);

                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model or an empty LiveData passes null to setFadeVisible.
        BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGetValue);
    }
  }
}
