/*
 * Abstract data-binding class for the item_booking_field_text_expand layout. It exposes an
 * expandable section, its header views and icon and text views, plus one bindable BookingField
 * variable. The static inflate and bind methods forward this layout's id to ViewDataBinding's
 * internal factories. Those factories return the concrete subclass, which implements
 * setBookingField. Callers set the variable through that setter and read it back with
 * getBookingField.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.BookingField;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemBookingFieldTextExpandBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout bookingFieldExpandable;

  @NonNull
  public final TextView bookingFieldText;

  @NonNull
  public final ImageView contentIconImage;

  @NonNull
  public final ImageView expandIconImage;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final AppCompatTextView expandTitleText;

  @NonNull
  public final TextView iconTitleText;

  /**
   * getBookingField returns this field as is, so it stays null until something assigns it.
   */
  @Bindable
  protected BookingField mBookingField;

  /**
   * Receives views already resolved by the concrete subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  protected ItemBookingFieldTextExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout bookingFieldExpandable, TextView bookingFieldText,
      ImageView contentIconImage, ImageView expandIconImage, ConstraintLayout expandLayout,
      AppCompatTextView expandTitleText, TextView iconTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingFieldExpandable = bookingFieldExpandable;
    this.bookingFieldText = bookingFieldText;
    this.contentIconImage = contentIconImage;
    this.expandIconImage = expandIconImage;
    this.expandLayout = expandLayout;
    this.expandTitleText = expandTitleText;
    this.iconTitleText = iconTitleText;
  }

  /**
   * Abstract here, so what a new value does to the views is defined by the concrete class that
   * inflate or bind returns.
   */
  public abstract void setBookingField(@Nullable BookingField bookingField);

  @Nullable
  public BookingField getBookingField() {
    return mBookingField;
  }

  @NonNull
  public static ItemBookingFieldTextExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookingFieldTextExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding the library maps to
    // item_booking_field_text_expand, which must be a subclass of this type for the call to
    // succeed.
    return ViewDataBinding.<ItemBookingFieldTextExpandBinding>inflateInternal(inflater, R.layout.item_booking_field_text_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingFieldTextExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookingFieldTextExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the item comes back detached and without container layout
    // params.
    return ViewDataBinding.<ItemBookingFieldTextExpandBinding>inflateInternal(inflater, R.layout.item_booking_field_text_expand, null, false, component);
  }

  public static ItemBookingFieldTextExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookingFieldTextExpandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding's bind, given this layout id, returns the concrete
    // binding registered for it.
    return (ItemBookingFieldTextExpandBinding)bind(component, view, R.layout.item_booking_field_text_expand);
  }
}
