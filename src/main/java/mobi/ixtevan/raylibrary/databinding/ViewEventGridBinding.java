/*
 * Declares the data binding for the event grid layout, exposing the event recycler, the grid
 * container and the scale list, plus three bindable variables: scaleFrom, scaleTo and
 * isMinutesScale. The setters are abstract, and the getters only return the stored fields. The
 * static inflate and bind methods mirror those of the other data bindings: overloads without a
 * component pass DataBindingUtil's default component, and the deprecated forms forward to
 * ViewDataBinding with R.layout.view_event_grid.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.NonScrollListView;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TouchableRecyclerView;

public abstract class ViewEventGridBinding extends ViewDataBinding {
  @NonNull
  public final TouchableRecyclerView eventGridRecyclerView;

  @NonNull
  public final LinearLayout gridViews;

  @NonNull
  public final NonScrollListView scaleListView;

  /**
   * Both scale bounds are primitive ints, so they read 0 until a value is set.
   */
  @Bindable
  protected int mScaleFrom;

  @Bindable
  protected int mScaleTo;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsMinutesScale returns null
   * until a value is set.
   */
  @Bindable
  protected Boolean mIsMinutesScale;

  protected ViewEventGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableRecyclerView eventGridRecyclerView, LinearLayout gridViews,
      NonScrollListView scaleListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventGridRecyclerView = eventGridRecyclerView;
    this.gridViews = gridViews;
    this.scaleListView = scaleListView;
  }

  public abstract void setScaleFrom(int scaleFrom);

  public int getScaleFrom() {
    return mScaleFrom;
  }

  public abstract void setScaleTo(int scaleTo);

  public int getScaleTo() {
    return mScaleTo;
  }

  public abstract void setIsMinutesScale(@Nullable Boolean isMinutesScale);

  @Nullable
  public Boolean getIsMinutesScale() {
    return mIsMinutesScale;
  }

  @NonNull
  public static ViewEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_event_grid and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewEventGridBinding>inflateInternal(inflater, R.layout.view_event_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<ViewEventGridBinding>inflateInternal(inflater, R.layout.view_event_grid, null, false, component);
  }

  @NonNull
  public static ViewEventGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view was inflated from
    // view_event_grid.
    return (ViewEventGridBinding)bind(component, view, R.layout.view_event_grid);
  }
}
