/*
 * Data-binding holder for the fragment_control_center layout. It exposes that layout's views as
 * final public fields and holds a bindable ControlCenterViewModel that a subclass pushes into the
 * views. The static inflate methods pass the layout resource to ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated, so callers obtain a concrete subclass instance
 * instead of constructing one. The constructor only stores view references. Writing the model and
 * scheduling a refresh are left to the subclass's setViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel;

public abstract class FragmentControlCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessControlLabelText;

  @NonNull
  public final ImageView bgCircleImage;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final TextView infoDescText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LottieAnimationView rippleLottie;

  @NonNull
  public final MaterialButton saltoActionBtn;

  @NonNull
  public final ConstraintLayout saltoContainerLayout;

  @NonNull
  public final ImageView startScanImage;

  @Bindable
  protected ControlCenterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the implementation passes 1. The view arguments are positional, so each one must arrive in the
   * order the fields are declared.
   */
  protected FragmentControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessControlLabelText, ImageView bgCircleImage, CoordinatorLayout contentLayout,
      BottomSheetDragHandleView handle, TextView infoDescText, TextView infoTitleText,
      ProgressBar loadingProgress, ConstraintLayout mainContent, LottieAnimationView rippleLottie,
      MaterialButton saltoActionBtn, ConstraintLayout saltoContainerLayout,
      ImageView startScanImage) {
    // Java requires the base constructor to run first, which sets up root and component handling
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessControlLabelText = accessControlLabelText;
    this.bgCircleImage = bgCircleImage;
    this.contentLayout = contentLayout;
    this.handle = handle;
    this.infoDescText = infoDescText;
    this.infoTitleText = infoTitleText;
    this.loadingProgress = loadingProgress;
    this.mainContent = mainContent;
    this.rippleLottie = rippleLottie;
    this.saltoActionBtn = saltoActionBtn;
    this.saltoContainerLayout = saltoContainerLayout;
    this.startScanImage = startScanImage;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the views pick up the
   * change on the next pass.
   */
  public abstract void setViewModel(@Nullable ControlCenterViewModel viewModel);

  @Nullable
  public ControlCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_control_center and returns the binding that the
    // base class associates with it.
    return ViewDataBinding.<FragmentControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflate path below passes null and false, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, null, false, component);
  }

  @NonNull
  public static FragmentControlCenterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_control_center layout for the base bind
    // call to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding.
    return (FragmentControlCenterBinding)bind(component, view, R.layout.fragment_control_center);
  }
}
