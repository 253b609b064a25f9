/*
 * Binds the largest layout here, view_trip_bookings_info, exposing its LinearLayout root and
 * fifteen required children. These are two image views, eleven AppCompatTextViews and two
 * container layouts. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the children one by one in declaration order and builds the binding only if all fifteen
 * exist; otherwise it throws with the resource name of the first one missing. The fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.AspectRatioImageView;

public final class ViewTripBookingsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGallery;

  /**
   * AspectRatioImageView is a type from this library; bind only requires that the view under
   * R.id.ivPhoto is of that class.
   */
  @NonNull
  public final AspectRatioImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDates;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPropertyPin;

  @NonNull
  public final AppCompatTextView tvPropertyPinLabel;

  @NonNull
  public final AppCompatTextView tvRoomPin;

  @NonNull
  public final AppCompatTextView tvRoomPinLabel;

  @NonNull
  public final AppCompatTextView tvSpaceCapacity;

  @NonNull
  public final AppCompatTextView tvSpaceName;

  @NonNull
  public final AppCompatTextView tvSpaceType;

  @NonNull
  public final AppCompatTextView tvSpaceTypeName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final ConstraintLayout vSpaceAccess;

  @NonNull
  public final LinearLayout vSpaceType;

  /**
   * Eleven parameters share the type AppCompatTextView, so the compiler cannot catch two swapped
   * arguments. bind passes them in the same order they are declared here.
   */
  private ViewTripBookingsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGallery, @NonNull AspectRatioImageView ivPhoto,
      @NonNull AppCompatTextView tvDates, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPropertyPin, @NonNull AppCompatTextView tvPropertyPinLabel,
      @NonNull AppCompatTextView tvRoomPin, @NonNull AppCompatTextView tvRoomPinLabel,
      @NonNull AppCompatTextView tvSpaceCapacity, @NonNull AppCompatTextView tvSpaceName,
      @NonNull AppCompatTextView tvSpaceType, @NonNull AppCompatTextView tvSpaceTypeName,
      @NonNull AppCompatTextView tvStatus, @NonNull ConstraintLayout vSpaceAccess,
      @NonNull LinearLayout vSpaceType) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.ivPhoto = ivPhoto;
    this.tvDates = tvDates;
    this.tvNumber = tvNumber;
    this.tvPropertyPin = tvPropertyPin;
    this.tvPropertyPinLabel = tvPropertyPinLabel;
    this.tvRoomPin = tvRoomPin;
    this.tvRoomPinLabel = tvRoomPinLabel;
    this.tvSpaceCapacity = tvSpaceCapacity;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceType = tvSpaceType;
    this.tvSpaceTypeName = tvSpaceTypeName;
    this.tvStatus = tvStatus;
    this.vSpaceAccess = vSpaceAccess;
    this.vSpaceType = vSpaceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripBookingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams; a caller adding the
    // root later must supply them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripBookingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root LayoutParams from that
    // parent without attaching it. The explicit addView attaches it only when asked, and requires
    // a non-null parent then.
    View root = inflater.inflate(R.layout.view_trip_bookings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripBookingsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // Each of the fifteen lookups is its own search below rootView, in this fixed order. That
      // order also decides which child is reported when several are absent.
      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AspectRatioImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDates;
      AppCompatTextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPropertyPin;
      AppCompatTextView tvPropertyPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyPin == null) {
        break missingId;
      }

      id = R.id.tvPropertyPinLabel;
      AppCompatTextView tvPropertyPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyPinLabel == null) {
        break missingId;
      }

      id = R.id.tvRoomPin;
      AppCompatTextView tvRoomPin = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPin == null) {
        break missingId;
      }

      id = R.id.tvRoomPinLabel;
      AppCompatTextView tvRoomPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPinLabel == null) {
        break missingId;
      }

      id = R.id.tvSpaceCapacity;
      AppCompatTextView tvSpaceCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceCapacity == null) {
        break missingId;
      }

      id = R.id.tvSpaceName;
      AppCompatTextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tvSpaceType;
      AppCompatTextView tvSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceType == null) {
        break missingId;
      }

      id = R.id.tvSpaceTypeName;
      AppCompatTextView tvSpaceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceTypeName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vSpaceAccess;
      ConstraintLayout vSpaceAccess = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceAccess == null) {
        break missingId;
      }

      id = R.id.vSpaceType;
      LinearLayout vSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceType == null) {
        break missingId;
      }

      // All fifteen children are non-null here; the LinearLayout cast on the root is the only
      // check left and throws ClassCastException on a different root type.
      return new ViewTripBookingsInfoBinding((LinearLayout) rootView, ivGallery, ivPhoto, tvDates,
          tvNumber, tvPropertyPin, tvPropertyPinLabel, tvRoomPin, tvRoomPinLabel, tvSpaceCapacity,
          tvSpaceName, tvSpaceType, tvSpaceTypeName, tvStatus, vSpaceAccess, vSpaceType);
    }
    // For example, if tvRoomPin and tvStatus are both absent, the block is left at the seventh
    // lookup with id equal to R.id.tvRoomPin. The message names tvRoomPin, and tvStatus is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
