/*
 * Declares the data-binding class for the fragment_my_booking_category layout. It holds the
 * layout's loading indicator, empty-state image, layout and text, swipe-refresh container and list
 * view, plus a bindable MyBookingsViewModel. The class is abstract: subclasses implement
 * setViewModel, and the static factory methods obtain instances through ViewDataBinding's
 * inflateInternal and bind helpers. Every public factory without a component argument fills it in
 * from DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel;

public abstract class FragmentMyBookingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerWithLoaderView upcomingRecycler;

  @Bindable
  protected MyBookingsViewModel mViewModel;

  /**
   * Passes _localFieldCount to ViewDataBinding, which sizes its tracking of observed fields.
   */
  protected FragmentMyBookingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, AppCompatImageView noDataImage,
      LinearLayout noDataLayout, TextView noDataText, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerWithLoaderView upcomingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingRecycler = upcomingRecycler;
  }

  /**
   * Abstract, so the update to mViewModel and any rebinding it triggers belong to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable MyBookingsViewModel viewModel);

  @Nullable
  public MyBookingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMyBookingCategoryBinding>inflateInternal(inflater, R.layout.fragment_my_booking_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBookingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant passes the default component to the two-argument overload, which
    // inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBookingCategoryBinding>inflateInternal(inflater, R.layout.fragment_my_booking_category, null, false, component);
  }

  public static FragmentMyBookingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBookingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind helper returns the base ViewDataBinding
    // type for the given layout.
    return (FragmentMyBookingCategoryBinding)bind(component, view, R.layout.fragment_my_booking_category);
  }
}
