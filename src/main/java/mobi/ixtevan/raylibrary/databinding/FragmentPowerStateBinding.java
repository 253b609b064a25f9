/*
 * Declares the typed view fields and the view-model slot for the data-binding layout
 * fragment_power_state, and leaves setViewModel abstract for a concrete subclass. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads that take one explicitly. Those overloads hand the layout id to
 * ViewDataBinding, which builds the instance, and the result is cast to this type. getViewModel
 * simply returns the mViewModel field as it stands.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentPowerStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigCircleImage;

  @NonNull
  public final ConstraintLayout bodyConstraintLayout;

  @NonNull
  public final TextView errorDataText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView poweredByTitleValueText;

  @NonNull
  public final TextView poweredByValueText;

  @NonNull
  public final ImageView smallCircleImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Read by getViewModel; this class never assigns it, so only subclasses write it.
   */
  @Bindable
  protected PowerStateViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores the
   * nine views, which arrive already resolved instead of being looked up here.
   */
  protected FragmentPowerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigCircleImage, ConstraintLayout bodyConstraintLayout, TextView errorDataText,
      ProgressBar loadingProgress, TextView poweredByTitleValueText, TextView poweredByValueText,
      ImageView smallCircleImage, SwipeRefreshLayout swipeRefreshLayout, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCircleImage = bigCircleImage;
    this.bodyConstraintLayout = bodyConstraintLayout;
    this.errorDataText = errorDataText;
    this.loadingProgress = loadingProgress;
    this.poweredByTitleValueText = poweredByTitleValueText;
    this.poweredByValueText = poweredByValueText;
    this.smallCircleImage = smallCircleImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete binding supplies the body, and the annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable PowerStateViewModel viewModel);

  @Nullable
  public PowerStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPowerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is handed on unchanged with the layout id
    // instead of being handled here with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerStateBinding>inflateInternal(inflater, R.layout.fragment_power_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using whatever component the caller passes.
    return ViewDataBinding.<FragmentPowerStateBinding>inflateInternal(inflater, R.layout.fragment_power_state, null, false, component);
  }

  @NonNull
  public static FragmentPowerStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerStateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for this layout id, and the cast assumes
    // the result is a FragmentPowerStateBinding.
    return (FragmentPowerStateBinding)bind(component, view, R.layout.fragment_power_state);
  }
}
