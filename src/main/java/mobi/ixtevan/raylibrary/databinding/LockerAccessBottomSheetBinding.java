/*
 * Declares the data binding type for the locker access bottom sheet: an abstract ViewDataBinding
 * holding typed references to 23 views and a bindable LockerAccessViewModel. Views are not looked
 * up here; the static inflate and bind methods pass the layout id to ViewDataBinding, which
 * returns a concrete subclass instance, and that subclass implements setViewModel. The
 * non-deprecated overloads pass DataBindingUtil's default component, while the deprecated ones let
 * the caller choose it. getViewModel returns the mViewModel field, which starts null, so it stays
 * null until a model is stored.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;
import mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeToUnlockView;

public abstract class LockerAccessBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgCircleImage;

  @NonNull
  public final ImageView bgCircleImageTopIcon;

  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final BottomSheetDragHandleView bottomSheetHandle;

  @NonNull
  public final MaterialButton errorBottomButton;

  @NonNull
  public final TextView infoDescText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final MaterialButton lockBackButton;

  @NonNull
  public final TextView lockerIdleText;

  @NonNull
  public final LottieAnimationView lockerLoader;

  @NonNull
  public final TextView lockerNumberDescription;

  @NonNull
  public final TextView lockerNumberText;

  @NonNull
  public final TextView lockerText;

  @NonNull
  public final LottieAnimationView lottieProgressBar;

  @NonNull
  public final ConstraintLayout outerExperimental;

  @NonNull
  public final ConstraintLayout ringOverScan;

  @NonNull
  public final LottieAnimationView rippleLottie;

  @NonNull
  public final ConstraintLayout saltoContainerLayout;

  @NonNull
  public final ImageView startScanImage;

  @NonNull
  public final SwipeToUnlockView swipeToRelease;

  @NonNull
  public final TextView swipeToReleaseText;

  @NonNull
  public final TextView textAboveButton;

  @NonNull
  public final ImageView topIcon;

  @Bindable
  protected LockerAccessViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed local
   * fields. The view arguments come in already resolved and carry no nullness annotations, so only
   * the caller keeps the NonNull contract on the fields.
   */
  protected LockerAccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCircleImage, ImageView bgCircleImageTopIcon, MaterialButton bottomButton,
      BottomSheetDragHandleView bottomSheetHandle, MaterialButton errorBottomButton,
      TextView infoDescText, TextView infoTitleText, MaterialButton lockBackButton,
      TextView lockerIdleText, LottieAnimationView lockerLoader, TextView lockerNumberDescription,
      TextView lockerNumberText, TextView lockerText, LottieAnimationView lottieProgressBar,
      ConstraintLayout outerExperimental, ConstraintLayout ringOverScan,
      LottieAnimationView rippleLottie, ConstraintLayout saltoContainerLayout,
      ImageView startScanImage, SwipeToUnlockView swipeToRelease, TextView swipeToReleaseText,
      TextView textAboveButton, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCircleImage = bgCircleImage;
    this.bgCircleImageTopIcon = bgCircleImageTopIcon;
    this.bottomButton = bottomButton;
    this.bottomSheetHandle = bottomSheetHandle;
    this.errorBottomButton = errorBottomButton;
    this.infoDescText = infoDescText;
    this.infoTitleText = infoTitleText;
    this.lockBackButton = lockBackButton;
    this.lockerIdleText = lockerIdleText;
    this.lockerLoader = lockerLoader;
    this.lockerNumberDescription = lockerNumberDescription;
    this.lockerNumberText = lockerNumberText;
    this.lockerText = lockerText;
    this.lottieProgressBar = lottieProgressBar;
    this.outerExperimental = outerExperimental;
    this.ringOverScan = ringOverScan;
    this.rippleLottie = rippleLottie;
    this.saltoContainerLayout = saltoContainerLayout;
    this.startScanImage = startScanImage;
    this.swipeToRelease = swipeToRelease;
    this.swipeToReleaseText = swipeToReleaseText;
    this.textAboveButton = textAboveButton;
    this.topIcon = topIcon;
  }

  /**
   * Accepts null; the concrete subclass decides how the model is stored and when bound views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable LockerAccessViewModel viewModel);

  @Nullable
  public LockerAccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers that never set one
    // get the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates locker_access_bottom_sheet with the given root and attach flag and
    // binds it. The explicit type argument only fixes the static return type.
    return ViewDataBinding.<LockerAccessBottomSheetBinding>inflateInternal(inflater, R.layout.locker_access_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LockerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes apply only once the view is added to a parent.
    return ViewDataBinding.<LockerAccessBottomSheetBinding>inflateInternal(inflater, R.layout.locker_access_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LockerAccessBottomSheetBinding bind(@NonNull View view) {
    // For a view that has already been inflated; the default component is used, as in the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, so the cast narrows it to this
    // type; it relies on the view having come from locker_access_bottom_sheet.
    return (LockerAccessBottomSheetBinding)bind(component, view, R.layout.locker_access_bottom_sheet);
  }
}
