/*
 * Binds the item_meeting_room layout to typed fields: an arrow image, an image card, a chip, a
 * rounded image and seven FFTextViews. inflate produces the view tree and hands its root to bind.
 * bind looks up each child by ID in field order and constructs the binding only if every one is
 * found; otherwise it throws, naming the first absent ID. The root is held twice, as rootView for
 * getRoot and as relativeLayoutMeetingRoomItem, and both fields refer to the same ConstraintLayout
 * instance.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMeetingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final Chip chipApprovedStatus;

  /**
   * This is the same object as the root view. bind assigns it by casting the root, not by an ID
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutMeetingRoomItem;

  @NonNull
  public final RoundedImageView roomImage;

  @NonNull
  public final FFTextView textViewMeetingRoomAmenities;

  @NonNull
  public final FFTextView textViewMeetingRoomCapacity;

  @NonNull
  public final FFTextView textViewMeetingRoomDate;

  @NonNull
  public final FFTextView textViewMeetingRoomLocation;

  @NonNull
  public final FFTextView textViewMeetingRoomStatus;

  @NonNull
  public final FFTextView textViewMeetingRoomTime;

  @NonNull
  public final FFTextView textViewMeetingRoomTitle;

  /**
   * Every argument has already been checked non-null by bind. bind is the only caller, because
   * this constructor is private.
   */
  private ItemMeetingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull CardView cardImage,
      @NonNull Chip chipApprovedStatus, @NonNull ConstraintLayout relativeLayoutMeetingRoomItem,
      @NonNull RoundedImageView roomImage,
      @NonNull FFTextView textViewMeetingRoomAmenities,
      @NonNull FFTextView textViewMeetingRoomCapacity,
      @NonNull FFTextView textViewMeetingRoomDate,
      @NonNull FFTextView textViewMeetingRoomLocation,
      @NonNull FFTextView textViewMeetingRoomStatus,
      @NonNull FFTextView textViewMeetingRoomTime,
      @NonNull FFTextView textViewMeetingRoomTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.cardImage = cardImage;
    this.chipApprovedStatus = chipApprovedStatus;
    this.relativeLayoutMeetingRoomItem = relativeLayoutMeetingRoomItem;
    this.roomImage = roomImage;
    this.textViewMeetingRoomAmenities = textViewMeetingRoomAmenities;
    this.textViewMeetingRoomCapacity = textViewMeetingRoomCapacity;
    this.textViewMeetingRoomDate = textViewMeetingRoomDate;
    this.textViewMeetingRoomLocation = textViewMeetingRoomLocation;
    this.textViewMeetingRoomStatus = textViewMeetingRoomStatus;
    this.textViewMeetingRoomTime = textViewMeetingRoomTime;
    this.textViewMeetingRoomTitle = textViewMeetingRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from the root's layout
   * attributes. The caller must also add getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. If a
   * parent is given with false, it only lends layout parameters and the view is not added.
   */
  @NonNull
  public static ItemMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null stops the sequence. Views after the failing
    // one are never searched.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.chip_approved_status;
      Chip chipApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipApprovedStatus == null) {
        break missingId;
      }

      // No ID is assigned before this step, so id still holds R.id.chip_approved_status. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout relativeLayoutMeetingRoomItem = (ConstraintLayout) rootView;

      id = R.id.room_image;
      RoundedImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_amenities;
      FFTextView textViewMeetingRoomAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomAmenities == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_capacity;
      FFTextView textViewMeetingRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomCapacity == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_date;
      FFTextView textViewMeetingRoomDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomDate == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_location;
      FFTextView textViewMeetingRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomLocation == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_status;
      FFTextView textViewMeetingRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomStatus == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_time;
      FFTextView textViewMeetingRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomTime == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_title;
      FFTextView textViewMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field. That cast and relativeLayoutMeetingRoomItem are
      // the same instance.
      return new ItemMeetingRoomBinding((ConstraintLayout) rootView, arrowRight, cardImage,
          chipApprovedStatus, relativeLayoutMeetingRoomItem, roomImage, textViewMeetingRoomAmenities,
          textViewMeetingRoomCapacity, textViewMeetingRoomDate, textViewMeetingRoomLocation,
          textViewMeetingRoomStatus, textViewMeetingRoomTime, textViewMeetingRoomTitle);
    }
    // Only the first absent view in lookup order is named. If both room_image and
    // textView_meeting_room_title are missing, the message reports room_image alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
