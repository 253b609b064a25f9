/*
 * Declares the data-binding contract for the view_scale_list layout: a boxed Boolean minutes-scale
 * flag and an int hour, each with an abstract setter that a subclass implements to push the value
 * into views. Every static inflate and bind overload ends in ViewDataBinding's internal inflate or
 * bind for that layout, using DataBindingUtil's default component when none is passed.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;

public abstract class ViewScaleListBinding extends ViewDataBinding {
  /**
   * Boxed, so it can hold null, and getIsMinutesScale returns it as is; callers reading it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsMinutesScale;

  @Bindable
  protected int mHour;

  protected ViewScaleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsMinutesScale(Boolean isMinutesScale);

  public abstract void setHour(int hour);

  public Boolean getIsMinutesScale() {
    return mIsMinutesScale;
  }

  public int getHour() {
    return mHour;
  }

  public static ViewScaleListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScaleListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewScaleListBinding>inflateInternal(inflater, R.layout.view_scale_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static ViewScaleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScaleListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewScaleListBinding>inflateInternal(inflater, R.layout.view_scale_list, null, false, component);
  }

  /**
   * Wraps an already inflated view_scale_list hierarchy rather than inflating a new one.
   */
  public static ViewScaleListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScaleListBinding bind(View view, Object component) {
    return (ViewScaleListBinding)bind(component, view, R.layout.view_scale_list);
  }
}
