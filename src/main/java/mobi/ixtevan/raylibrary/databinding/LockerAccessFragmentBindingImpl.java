/*
 * Fills LockerAccessFragmentBinding for the locker_access_fragment layout and keeps one Lottie
 * progress view in step with LockerAccessViewModel.showLoading. After mapBindings resolves 24 view
 * slots, the constructor passes them up in parameter order and schedules a first pass through
 * invalidateAll. Setting the model, a LiveData change reported through onFieldChange, and
 * invalidateAll set bits 0x2, 0x1 and 0x4 in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits, re-registers the observer and updates the view. Each read and write of the
 * bits after construction is synchronized on the binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;

public class LockerAccessFragmentBindingImpl extends LockerAccessFragmentBinding {

  /**
   * Null because the layout has no included sub-layouts needing their own bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for mapBindings; the root (slot 0) and the progress animation (slot 1) are
   * found by binding tags, so only slots 2 to 23 appear.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.salto_container_margin_layout, 3);
    sViewsWithIds.put(R.id.salto_container_layout, 4);
    sViewsWithIds.put(R.id.bg_circle_image_top_icon, 5);
    sViewsWithIds.put(R.id.top_icon, 6);
    sViewsWithIds.put(R.id.locker_text, 7);
    sViewsWithIds.put(R.id.locker_number_text, 8);
    sViewsWithIds.put(R.id.locker_number_description, 9);
    sViewsWithIds.put(R.id.bottom_button, 10);
    sViewsWithIds.put(R.id.error_bottom_button, 11);
    sViewsWithIds.put(R.id.swipe_to_release_text, 12);
    sViewsWithIds.put(R.id.swipe_to_release, 13);
    sViewsWithIds.put(R.id.text_above_button, 14);
    sViewsWithIds.put(R.id.lock_back_button, 15);
    sViewsWithIds.put(R.id.ripple_lottie, 16);
    sViewsWithIds.put(R.id.locker_loader, 17);
    sViewsWithIds.put(R.id.locker_idle_text, 18);
    sViewsWithIds.put(R.id.bg_circle_image, 19);
    sViewsWithIds.put(R.id.start_scan_image, 20);
    sViewsWithIds.put(R.id.ring_over_scan, 21);
    sViewsWithIds.put(R.id.info_title_text, 22);
    sViewsWithIds.put(R.id.info_desc_text, 23);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Called by the runtime when inflating or binding the layout; 24 is one more than the highest
   * slot, 23.
   */
  public LockerAccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private LockerAccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field (showLoading); slot 1 becomes lottieProgressBar, slot 2 the
    // toolbar, slot 3 the margin layout and slot 4 the inner container, in superclass parameter
    // order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[20]
        , (mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeToUnlockView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[2]
        , (android.widget.ImageView) bindings[6]
        );
    // Removes the binding tags now that the views are mapped, then records this binding on the
    // root for later lookups.
    this.lottieProgressBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the progress view is set once even if no model is supplied, since a null model still
    // reaches hideViewIf.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so earlier bits collapse into the single bit that forces a
        // full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any unconsumed bit counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewModel, leaving the binding unchanged.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((LockerAccessViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LockerAccessViewModel ViewModel) {
    // Stores the model, then marks bit 0x2, notifies BR.viewModel listeners and asks for a rebind,
    // in that order.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the showLoading LiveData registered in executeBindings; no other field exists.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading,
      int fieldId) {
    // LiveData changes are reported with BR._all; only those set bit 0x1 and return true so a
    // rebind is scheduled.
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
    // Taking and zeroing the bits in one locked step means bits set during the pass survive for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel viewModel = mViewModel;
    boolean viewModelShowLoadingNot = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
    java.lang.Boolean viewModelShowLoadingGetValue = null;

    // Mask 0x7 covers all three bits, so any cause recomputes the same single value.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.showLoading
        viewModelShowLoading = viewModel.getShowLoading();
      }
      // Moves the field-0 observer to the current model's LiveData, or clears it when there is
      // none.
      updateLiveDataRegistration(0, viewModelShowLoading);


      // With no model, no LiveData or a null value the Boolean stays null; safeUnbox turns that
      // into false, making the negated flag true, while showLoading true makes it false.
      if (viewModelShowLoading != null) {
        // read viewModel.showLoading.getValue()
        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
      }


      // read !viewModel.showLoading.getValue()
      viewModelShowLoadingNot = !ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // The only view this binding updates; it receives the negated showLoading as the hideViewIf
      // condition.
      BindingAdaptersKt.hideViewIf(this.lottieProgressBar, viewModelShowLoadingNot);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
