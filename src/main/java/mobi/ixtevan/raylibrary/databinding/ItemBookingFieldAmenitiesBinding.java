/*
 * Abstract data-binding class for the item_booking_field_amenities layout, exposing an info chip,
 * a recycler and a title. It has no bindable variables. Its inflate and bind factories pass the
 * layout id to ViewDataBinding's internal helpers, which return the concrete subclass for that
 * layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;

public abstract class ItemBookingFieldAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final Chip infoChip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Takes views already resolved by the concrete subclass. _localFieldCount goes to
   * ViewDataBinding unchanged as the count of observable local fields.
   */
  protected ItemBookingFieldAmenitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip infoChip, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoChip = infoChip;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ItemBookingFieldAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookingFieldAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding object the library maps to
    // item_booking_field_amenities.
    return ViewDataBinding.<ItemBookingFieldAmenitiesBinding>inflateInternal(inflater, R.layout.item_booking_field_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingFieldAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookingFieldAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false give a detached item without container layout params.
    return ViewDataBinding.<ItemBookingFieldAmenitiesBinding>inflateInternal(inflater, R.layout.item_booking_field_amenities, null, false, component);
  }

  public static ItemBookingFieldAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookingFieldAmenitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding's bind with this layout id returns the concrete
    // binding for this layout.
    return (ItemBookingFieldAmenitiesBinding)bind(component, view, R.layout.item_booking_field_amenities);
  }
}
