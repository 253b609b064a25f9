/*
 * Declares the data-bound view for one calendar event: five view fields plus a bindable Event
 * variable. Its static inflate and bind methods create or attach the view_event layout through
 * ViewDataBinding and return a binding of this type. setEvent is left abstract for the subclass
 * that writes the event into the views. Overloads without a component use DataBindingUtil's
 * default component, and the deprecated ones take it explicitly.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TouchableImageView;

public abstract class ViewEventBinding extends ViewDataBinding {
  @NonNull
  public final TouchableImageView bottomAdjust;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteIconImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TouchableImageView topAdjust;

  /**
   * Last event passed to setEvent; getEvent only returns this field, so it gives null before any
   * event is set.
   */
  @Bindable
  protected Event mEvent;

  protected ViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableImageView bottomAdjust, CardView cardView, ImageView deleteIconImage,
      TextView textView, TouchableImageView topAdjust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdjust = bottomAdjust;
    this.cardView = cardView;
    this.deleteIconImage = deleteIconImage;
    this.textView = textView;
    this.topAdjust = topAdjust;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_event and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewEventBinding>inflateInternal(inflater, R.layout.view_event, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<ViewEventBinding>inflateInternal(inflater, R.layout.view_event, null, false, component);
  }

  @NonNull
  public static ViewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast assumes that
    // view was inflated from view_event.
    return (ViewEventBinding)bind(component, view, R.layout.view_event);
  }
}
