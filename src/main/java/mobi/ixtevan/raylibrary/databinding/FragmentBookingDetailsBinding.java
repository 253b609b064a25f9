/*
 * Declares the views of a booking-details layout and its two bindable variables, a
 * BookingDetailsViewModel and a MyBooking, leaving both setters abstract for a concrete binding
 * class. The constructor only stores views that have already been located and passes the local
 * field count to the base class. Each static inflate and bind helper works on
 * R.layout.fragment_booking_details through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.makeramen.roundedimageview.RoundedImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookedByLabelText;

  @NonNull
  public final TextView bookedByValueText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView capacityIcon;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ConstraintLayout coworkingLayout;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final TextView dateValueText;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final ImageView icPaymentMethod;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView location;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteLabelText;

  @NonNull
  public final TextView notesLabelText;

  @NonNull
  public final TextView notesValueText;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView seatLabelText;

  @NonNull
  public final TextView seatValueText;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView timeLabelText;

  @NonNull
  public final TextView timeValueText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabelText;

  @NonNull
  public final TextView titleValueText;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView totalPriceLabelText;

  @NonNull
  public final TextView totalPriceValueText;

  /**
   * getViewModel reads this field directly, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected BookingDetailsViewModel mViewModel;

  /**
   * getMyBooking reads this field directly, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected MyBooking mMyBooking;

  /**
   * The arguments follow the field names in alphabetical order. A concrete class must pass views
   * in exactly this order, because many share the type TextView and a swapped pair would still
   * compile but bind the wrong views.
   */
  protected FragmentBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookedByLabelText, TextView bookedByValueText, AppCompatButton cancelButton,
      TextView capacity, ImageView capacityIcon, LinearLayout confirmLayout,
      ConstraintLayout coworkingLayout, TextView dateLabelText, TextView dateValueText,
      LinearLayout datesLayout, ImageView icPaymentMethod, RoundedImageView image,
      ProgressBar loadingProgress, TextView location, AppCompatImageView locationIcon,
      NestedScrollView nestedScrollView, TextView noteLabelText, TextView notesLabelText,
      TextView notesValueText, LinearLayout paymentMethodLayout, TextView paymentMethodText,
      TextView seatLabelText, TextView seatValueText, Chip statusChip, TextView timeLabelText,
      TextView timeValueText, TextView title, TextView titleLabelText, TextView titleValueText,
      RayToolbar toolbar, TextView totalPriceLabelText, TextView totalPriceValueText) {
    // _localFieldCount tells the base class how many observable slots to reserve for LiveData or
    // observable fields used by the layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedByLabelText = bookedByLabelText;
    this.bookedByValueText = bookedByValueText;
    this.cancelButton = cancelButton;
    this.capacity = capacity;
    this.capacityIcon = capacityIcon;
    this.confirmLayout = confirmLayout;
    this.coworkingLayout = coworkingLayout;
    this.dateLabelText = dateLabelText;
    this.dateValueText = dateValueText;
    this.datesLayout = datesLayout;
    this.icPaymentMethod = icPaymentMethod;
    this.image = image;
    this.loadingProgress = loadingProgress;
    this.location = location;
    this.locationIcon = locationIcon;
    this.nestedScrollView = nestedScrollView;
    this.noteLabelText = noteLabelText;
    this.notesLabelText = notesLabelText;
    this.notesValueText = notesValueText;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.seatLabelText = seatLabelText;
    this.seatValueText = seatValueText;
    this.statusChip = statusChip;
    this.timeLabelText = timeLabelText;
    this.timeValueText = timeValueText;
    this.title = title;
    this.titleLabelText = titleLabelText;
    this.titleValueText = titleValueText;
    this.toolbar = toolbar;
    this.totalPriceLabelText = totalPriceLabelText;
    this.totalPriceValueText = totalPriceValueText;
  }

  /**
   * Only the setters are abstract; the matching getters just return the stored fields.
   */
  public abstract void setViewModel(@Nullable BookingDetailsViewModel viewModel);

  @Nullable
  public BookingDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMyBooking(@Nullable MyBooking myBooking);

  @Nullable
  public MyBooking getMyBooking() {
    return mMyBooking;
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it; when
    // attachToRoot is true the new view is added to root.
    return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
  }

  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is created, so the cast only holds when the view's
    // layout is fragment_booking_details.
    return (FragmentBookingDetailsBinding)bind(component, view, R.layout.fragment_booking_details);
  }
}
