/*
 * Gives typed access to the pager, tab layout and toolbar of the my-bookings layout. The layout
 * has no bindable variable. Each inflate and bind factory uses
 * R.layout.fragment_coworking_my_bookings. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCoworkingMyBookingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 categoriesPager;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * The views are stored once in final fields; _localFieldCount is passed unchanged to the base
   * class.
   */
  protected FragmentCoworkingMyBookingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 categoriesPager, TabLayout categoriesTabLayout,
      RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesPager = categoriesPager;
    this.categoriesTabLayout = categoriesTabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCoworkingMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentCoworkingMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_coworking_my_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoworkingMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentCoworkingMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_coworking_my_bookings, null, false, component);
  }

  @NonNull
  public static FragmentCoworkingMyBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingMyBookingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the my-bookings layout.
    return (FragmentCoworkingMyBookingsBinding)bind(component, view, R.layout.fragment_coworking_my_bookings);
  }
}
