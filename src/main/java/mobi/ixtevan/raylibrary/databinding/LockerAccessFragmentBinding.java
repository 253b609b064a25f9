/*
 * Declares typed view references and a LockerAccessViewModel variable for the
 * locker_access_fragment layout, plus static factories that inflate or bind that layout. The
 * factories go through ViewDataBinding.inflateInternal or bind with the layout id, and the data
 * binding runtime builds the concrete subclass, LockerAccessFragmentBindingImpl, which passes the
 * views into the protected constructor in parameter order. setViewModel is abstract because the
 * subclass must also mark its dirty bits and request a rebind. getViewModel only reads the
 * protected field that the subclass writes.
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
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;
import mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeToUnlockView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class LockerAccessFragmentBinding extends ViewDataBinding {
  /**
   * Each public view reference is final and set once in the constructor, so callers can hold it
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView bgCircleImage;

  @NonNull
  public final ImageView bgCircleImageTopIcon;

  @NonNull
  public final MaterialButton bottomButton;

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

  /**
   * The one view the subclass updates from the model, driven by showLoading.
   */
  @NonNull
  public final LottieAnimationView lottieProgressBar;

  @NonNull
  public final ConstraintLayout ringOverScan;

  @NonNull
  public final LottieAnimationView rippleLottie;

  @NonNull
  public final ConstraintLayout saltoContainerLayout;

  @NonNull
  public final ConstraintLayout saltoContainerMarginLayout;

  @NonNull
  public final ImageView startScanImage;

  @NonNull
  public final SwipeToUnlockView swipeToRelease;

  @NonNull
  public final TextView swipeToReleaseText;

  @NonNull
  public final TextView textAboveButton;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final ImageView topIcon;

  @Bindable
  protected LockerAccessViewModel mViewModel;

  /**
   * Parameters are positional and the subclass supplies them by slot index, so adding, removing or
   * reordering one must be mirrored in its super call; _localFieldCount sizes the table of
   * observed fields.
   */
  protected LockerAccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCircleImage, ImageView bgCircleImageTopIcon, MaterialButton bottomButton,
      MaterialButton errorBottomButton, TextView infoDescText, TextView infoTitleText,
      MaterialButton lockBackButton, TextView lockerIdleText, LottieAnimationView lockerLoader,
      TextView lockerNumberDescription, TextView lockerNumberText, TextView lockerText,
      LottieAnimationView lottieProgressBar, ConstraintLayout ringOverScan,
      LottieAnimationView rippleLottie, ConstraintLayout saltoContainerLayout,
      ConstraintLayout saltoContainerMarginLayout, ImageView startScanImage,
      SwipeToUnlockView swipeToRelease, TextView swipeToReleaseText, TextView textAboveButton,
      RayToolbar toolbar, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCircleImage = bgCircleImage;
    this.bgCircleImageTopIcon = bgCircleImageTopIcon;
    this.bottomButton = bottomButton;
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
    this.ringOverScan = ringOverScan;
    this.rippleLottie = rippleLottie;
    this.saltoContainerLayout = saltoContainerLayout;
    this.saltoContainerMarginLayout = saltoContainerMarginLayout;
    this.startScanImage = startScanImage;
    this.swipeToRelease = swipeToRelease;
    this.swipeToReleaseText = swipeToReleaseText;
    this.textAboveButton = textAboveButton;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LockerAccessViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before any call.
   */
  @Nullable
  public LockerAccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using DataBindingUtil's default DataBindingComponent.
   */
  @NonNull
  public static LockerAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LockerAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.locker_access_fragment into root, attaching only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<LockerAccessFragmentBinding>inflateInternal(inflater, R.layout.locker_access_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LockerAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LockerAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attach set to false.
    return ViewDataBinding.<LockerAccessFragmentBinding>inflateInternal(inflater, R.layout.locker_access_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static LockerAccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static LockerAccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the result is cast to this type.
    return (LockerAccessFragmentBinding)bind(component, view, R.layout.locker_access_fragment);
  }
}
