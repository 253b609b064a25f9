/*
 * Declares the data binding type for the date range picker layout. It holds the layout's views, a
 * nested binding for the day legend, and a bindable calendar view model. Its static inflate and
 * bind methods all delegate to ViewDataBinding, which creates the concrete binding registered for
 * this layout id. That concrete subclass implements setViewModel and keeps the views in step with
 * the model.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.calendar.CalendarView;

public abstract class DateRangePickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookedUnavailableLayout;

  @NonNull
  public final FrameLayout bottomTab;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout headerLinearLayout;

  /**
   * A nested binding for the legend layout rather than a view; callers reach the legend's own
   * views through it.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView minMaxDaysText;

  @NonNull
  public final TextView numberOfDays;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   * _root is the layout root, and the remaining arguments fill the public view fields one for one.
   */
  protected DateRangePickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookedUnavailableLayout, FrameLayout bottomTab, LinearLayout bottomText,
      CalendarView calendarView, TextView dateRange, ConstraintLayout footerLayout,
      LinearLayout headerLinearLayout, CalendarDayLegendBinding legendLayout,
      ProgressBar loadingProgress, LinearLayout mainLayout, TextView minMaxDaysText,
      TextView numberOfDays, MaterialButton saveButton, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedUnavailableLayout = bookedUnavailableLayout;
    this.bottomTab = bottomTab;
    this.bottomText = bottomText;
    this.calendarView = calendarView;
    this.dateRange = dateRange;
    this.footerLayout = footerLayout;
    this.headerLinearLayout = headerLinearLayout;
    this.legendLayout = legendLayout;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.minMaxDaysText = minMaxDaysText;
    this.numberOfDays = numberOfDays;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static DateRangePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRangePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this layout; the explicit
    // component is passed through unchanged.
    return ViewDataBinding.<DateRangePickerFragmentBinding>inflateInternal(inflater, R.layout.date_range_picker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DateRangePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRangePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DateRangePickerFragmentBinding>inflateInternal(inflater, R.layout.date_range_picker_fragment, null, false, component);
  }

  @NonNull
  public static DateRangePickerFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRangePickerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of the view under this layout id and casts the result
    // to this type.
    return (DateRangePickerFragmentBinding)bind(component, view, R.layout.date_range_picker_fragment);
  }
}
