/*
 * Binds the coworking card layout to typed fields for its images, chips, text views and status
 * badge, held beside the CardView root. The inflate overloads build the tree and pass it to bind.
 * bind runs fourteen child lookups in a fixed order and throws at the first absent view, naming
 * its resource. container is not looked up; it is the root cast directly, so container and
 * getRoot() return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView;

public final class ViewCoworkingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip bookingMode;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView capacityIcon;

  /**
   * Same object as rootView, assigned by casting in bind.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView coworkingImage;

  @NonNull
  public final AppCompatImageView dateTimeIcon;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView location;

  /**
   * A second Chip with its own ID, separate from bookingMode. Both are required, and a missing one
   * stops binding.
   */
  @NonNull
  public final Chip myBookingBookingModeView;

  @NonNull
  public final TextView price;

  /**
   * The view at R.id.status must be an ExpandableBadgeView for the cast in bind to succeed.
   */
  @NonNull
  public final ExpandableBadgeView status;

  @NonNull
  public final TextView subresourceTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Parameters are positional and many share a type: seven TextView, three ImageView and two Chip.
   * Reordering arguments of the same type compiles but wires fields to the wrong views.
   */
  private ViewCoworkingBinding(@NonNull CardView rootView, @NonNull Chip bookingMode,
      @NonNull ImageView bookmarkImage, @NonNull TextView capacity,
      @NonNull ImageView capacityIcon, @NonNull CardView container,
      @NonNull ImageView coworkingImage, @NonNull AppCompatImageView dateTimeIcon,
      @NonNull TextView dateTimeText, @NonNull TextView location,
      @NonNull Chip myBookingBookingModeView, @NonNull TextView price,
      @NonNull ExpandableBadgeView status, @NonNull TextView subresourceTitle,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.bookingMode = bookingMode;
    this.bookmarkImage = bookmarkImage;
    this.capacity = capacity;
    this.capacityIcon = capacityIcon;
    this.container = container;
    this.coworkingImage = coworkingImage;
    this.dateTimeIcon = dateTimeIcon;
    this.dateTimeText = dateTimeText;
    this.location = location;
    this.myBookingBookingModeView = myBookingBookingModeView;
    this.price = price;
    this.status = status;
    this.subresourceTitle = subresourceTitle;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so root is the card itself; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_coworking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoworkingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports exactly the failing view. For example, if
    // the first four lookups succeed and coworking_image is absent, id is R.id.coworking_image and
    // the nine later lookups are skipped.
    missingId:
    {
      id = R.id.booking_mode;
      Chip bookingMode = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (bookingMode == null) {
        break missingId;
      }

      id = R.id.bookmark_image;
      ImageView bookmarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.capacity_icon;
      ImageView capacityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (capacityIcon == null) {
        break missingId;
      }

      // This cast does not change id. A layout whose root is not a CardView throws
      // ClassCastException at this point, before the remaining lookups run.
      CardView container = (CardView) rootView;

      id = R.id.coworking_image;
      ImageView coworkingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coworkingImage == null) {
        break missingId;
      }

      id = R.id.date_time_icon;
      AppCompatImageView dateTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeIcon == null) {
        break missingId;
      }

      id = R.id.date_time_text;
      TextView dateTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.my_booking_booking_mode_view;
      Chip myBookingBookingModeView = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (myBookingBookingModeView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      ExpandableBadgeView status = (ExpandableBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subresource_title;
      TextView subresourceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subresourceTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order one for one; the compiler only
      // checks types.
      return new ViewCoworkingBinding((CardView) rootView, bookingMode, bookmarkImage, capacity,
          capacityIcon, container, coworkingImage, dateTimeIcon, dateTimeText, location,
          myBookingBookingModeView, price, status, subresourceTitle, title, unit);
    }
    // getResourceName converts the failing integer ID into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
