/*
 * Declares the data binding for the fragment_sub_resources layout: public fields for its views
 * that have ids, plus a bindable view model reference. The class is abstract; a concrete subclass
 * supplies setViewModel and the logic that pushes view model values into the views. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. That call resolves the concrete binding registered for the layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentSubResourcesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerWithLoaderView subresourcesRecycler;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Read by getViewModel; it stays null until a view model has been assigned.
   */
  @Bindable
  protected SubResourcesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the base class sizes
   * its listener slots from it.
   */
  protected FragmentSubResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, AppCompatImageView noDataImage, LinearLayout noDataLayout,
      TextView noDataText, RecyclerWithLoaderView subresourcesRecycler, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.subresourcesRecycler = subresourcesRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SubResourcesViewModel viewModel);

  @Nullable
  public SubResourcesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding component set through DataBindingUtil
    // applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated tree to root; with false, root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentSubResourcesBinding>inflateInternal(inflater, R.layout.fragment_sub_resources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSubResourcesBinding>inflateInternal(inflater, R.layout.fragment_sub_resources, null, false, component);
  }

  @NonNull
  public static FragmentSubResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // fragment_sub_resources.
    return (FragmentSubResourcesBinding)bind(component, view, R.layout.fragment_sub_resources);
  }
}
