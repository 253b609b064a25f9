/*
 * Declares the views of the fragment_my_profile_appearance layout as public final fields, together
 * with the MyProfileViewModel variable the layout binds. The static inflate and bind factories all
 * pass this layout id to ViewDataBinding, and a concrete subclass supplies setViewModel and the
 * update logic. Callers use the views directly and get the current view model through
 * getViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentMyProfileAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton darkButton;

  @NonNull
  public final RadioButton lightButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RadioGroup modesRadioGroup;

  @NonNull
  public final RadioButton systemButton;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Holds the view model last given to the subclass's setViewModel, and stays null until then.
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  protected FragmentMyProfileAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton darkButton, RadioButton lightButton,
      ProgressBar loadingProgress, ConstraintLayout mainLayout, RadioGroup modesRadioGroup,
      RadioButton systemButton, RayToolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.darkButton = darkButton;
    this.lightButton = lightButton;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.modesRadioGroup = modesRadioGroup;
    this.systemButton = systemButton;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the value in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMyProfileAppearanceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view has no layout params from a
    // container.
    return ViewDataBinding.<FragmentMyProfileAppearanceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_appearance, null, false, component);
  }

  public static FragmentMyProfileAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileAppearanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view having been inflated from
    // fragment_my_profile_appearance.
    return (FragmentMyProfileAppearanceBinding)bind(component, view, R.layout.fragment_my_profile_appearance);
  }
}
