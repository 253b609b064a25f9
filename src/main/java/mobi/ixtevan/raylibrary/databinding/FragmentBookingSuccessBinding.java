/*
 * Holds typed references to the six views of the booking-success layout and gives static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Every path therefore ends in ViewDataBinding.inflateInternal or the inherited
 * bind, always with R.layout.fragment_booking_success. The view fields are set once in the
 * constructor and never change.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;

public abstract class FragmentBookingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewBookings;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the views. The concrete subclass passes the views positionally in this order, so
   * any reordering here must be mirrored there.
   */
  protected FragmentBookingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnViewBookings, ImageView cancelImage, TextView descText,
      ConstraintLayout mainLayout, ImageView statusImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewBookings = btnViewBookings;
    this.cancelImage = cancelImage;
    this.descText = descText;
    this.mainLayout = mainLayout;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not. When root is non-null it provides layout
    // parameters and, if attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingSuccessBinding>inflateInternal(inflater, R.layout.fragment_booking_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentBookingSuccessBinding>inflateInternal(inflater, R.layout.fragment_booking_success, null, false, component);
  }

  public static FragmentBookingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's ID to ViewDataBinding's bind, so the view is expected to be the root of
    // an inflated fragment_booking_success layout.
    return (FragmentBookingSuccessBinding)bind(component, view, R.layout.fragment_booking_success);
  }
}
