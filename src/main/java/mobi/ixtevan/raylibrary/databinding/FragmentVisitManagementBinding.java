/*
 * Declares typed fields for the views of fragment_visit_management and a view model slot, and
 * provides the static factories that produce the concrete binding. Every inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with this layout's id, so the object returned is
 * the concrete subclass chosen for the layout, and its constructor fills these fields. The view
 * model is written only through the abstract setViewModel and read back with getViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Data binding base for fragment_visit_management: upcoming/past toggle, the visits list and the
 * new-visit button, with a VisitManagementViewModel variable.
 */
public abstract class FragmentVisitManagementBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final MaterialButton pastButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final MaterialButton upcomingButton;

  @NonNull
  public final RecyclerView visitsRecycler;

  @Bindable
  protected VisitManagementViewModel mViewModel;

  /**
   * Called only by the concrete subclass with views it has already located; each field is assigned
   * once and then stays fixed.
   */
  protected FragmentVisitManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButton, ProgressBar loadingProgress,
      TextView noDataText, MaterialButton pastButton, MaterialButtonToggleGroup toggleButton,
      RayToolbar toolbar, MaterialButton upcomingButton, RecyclerView visitsRecycler) {
    // The local field count sizes the base class's table of observable fields, which the subclass
    // registers by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.loadingProgress = loadingProgress;
    this.noDataText = noDataText;
    this.pastButton = pastButton;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.upcomingButton = upcomingButton;
    this.visitsRecycler = visitsRecycler;
  }

  /**
   * Abstract so the concrete class can mark the model dirty and schedule a rebind in its own way.
   */
  public abstract void setViewModel(@Nullable VisitManagementViewModel viewModel);

  @Nullable
  public VisitManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null unless the
    // app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the Impl for this layout through the mapper, which checks the root tag.
    return ViewDataBinding.<FragmentVisitManagementBinding>inflateInternal(inflater, R.layout.fragment_visit_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitManagementBinding>inflateInternal(inflater, R.layout.fragment_visit_management, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, again with the default component.
   */
  public static FragmentVisitManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVisitManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of fragment_visit_management.
    return (FragmentVisitManagementBinding)bind(component, view, R.layout.fragment_visit_management);
  }
}
