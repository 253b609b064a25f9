/*
 * Declares the data-binding contract for the item_coworking_past row: seven view fields plus a
 * bindable MyBooking variable. The concrete subclass turns that booking into text, an image and a
 * status chip. Every static inflate and bind method funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this row's layout id. They use the default DataBindingComponent
 * unless one is passed to the deprecated overloads.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.makeramen.roundedimageview.RoundedImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking;

public abstract class ItemCoworkingPastBinding extends ViewDataBinding {
  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView capacityIcon;

  @NonNull
  public final AppCompatImageView dateTimeIcon;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView title;

  /**
   * ItemCoworkingPastBindingImpl sets this in setMyBooking and then schedules a rebind;
   * getMyBooking returns it, and it is null until a booking is set.
   */
  @Bindable
  protected MyBooking mMyBooking;

  protected ItemCoworkingPastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView capacity, ImageView capacityIcon, AppCompatImageView dateTimeIcon,
      TextView dateTimeText, RoundedImageView image, Chip statusChip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacity = capacity;
    this.capacityIcon = capacityIcon;
    this.dateTimeIcon = dateTimeIcon;
    this.dateTimeText = dateTimeText;
    this.image = image;
    this.statusChip = statusChip;
    this.title = title;
  }

  /**
   * Implementations store the booking and trigger a rebind so the row reflects it. Null is
   * accepted and leaves the views bound to empty or zero values.
   */
  public abstract void setMyBooking(@Nullable MyBooking myBooking);

  @Nullable
  public MyBooking getMyBooking() {
    return mMyBooking;
  }

  @NonNull
  public static ItemCoworkingPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoworkingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so no container supplies layout params for the root.
    return ViewDataBinding.<ItemCoworkingPastBinding>inflateInternal(inflater, R.layout.item_coworking_past, null, false, component);
  }

  @NonNull
  public static ItemCoworkingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoworkingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoworkingPastBinding>inflateInternal(inflater, R.layout.item_coworking_past, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component. The view must come from
   * item_coworking_past, since that layout id is passed along for the lookup.
   */
  public static ItemCoworkingPastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoworkingPastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoworkingPastBinding)bind(component, view, R.layout.item_coworking_past);
  }
}
