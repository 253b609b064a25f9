/*
 * Gives typed access to the views of the booking room list item layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order, and either
 * returns a binding holding all nine references or throws naming the first id that was not found.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * relativeLayoutMeetingRoomItem.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemBookingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final CardView cardImage;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutMeetingRoomItem;

  @NonNull
  public final RoundedImageView roomImage;

  @NonNull
  public final FFTextView textViewCreditsPerHour;

  @NonNull
  public final FFTextView textViewMeetingRoomAmenities;

  @NonNull
  public final FFTextView textViewMeetingRoomCapacity;

  @NonNull
  public final FFTextView textViewMeetingRoomLocation;

  @NonNull
  public final FFTextView textViewMeetingRoomTitle;

  private ItemBookingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull CardView cardImage,
      @NonNull ConstraintLayout relativeLayoutMeetingRoomItem, @NonNull RoundedImageView roomImage,
      @NonNull FFTextView textViewCreditsPerHour, @NonNull FFTextView textViewMeetingRoomAmenities,
      @NonNull FFTextView textViewMeetingRoomCapacity,
      @NonNull FFTextView textViewMeetingRoomLocation,
      @NonNull FFTextView textViewMeetingRoomTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.cardImage = cardImage;
    this.relativeLayoutMeetingRoomItem = relativeLayoutMeetingRoomItem;
    this.roomImage = roomImage;
    this.textViewCreditsPerHour = textViewCreditsPerHour;
    this.textViewMeetingRoomAmenities = textViewMeetingRoomAmenities;
    this.textViewMeetingRoomCapacity = textViewMeetingRoomCapacity;
    this.textViewMeetingRoomLocation = textViewMeetingRoomLocation;
    this.textViewMeetingRoomTitle = textViewMeetingRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching is done by
    // hand below, so the returned root is always the item view and not the parent.
    View root = inflater.inflate(R.layout.item_booking_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingRoomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so on a break it names the missing view.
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

      // No lookup happens here; a root of any other type fails with ClassCastException rather than
      // the missing-id error.
      ConstraintLayout relativeLayoutMeetingRoomItem = (ConstraintLayout) rootView;

      id = R.id.room_image;
      RoundedImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.textView_credits_per_hour;
      FFTextView textViewCreditsPerHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditsPerHour == null) {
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

      id = R.id.textView_meeting_room_location;
      FFTextView textViewMeetingRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomLocation == null) {
        break missingId;
      }

      id = R.id.textView_meeting_room_title;
      FFTextView textViewMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingRoomTitle == null) {
        break missingId;
      }

      return new ItemBookingRoomBinding((ConstraintLayout) rootView, arrowRight, cardImage,
          relativeLayoutMeetingRoomItem, roomImage, textViewCreditsPerHour,
          textViewMeetingRoomAmenities, textViewMeetingRoomCapacity, textViewMeetingRoomLocation,
          textViewMeetingRoomTitle);
    }
    // Example: if card_image is absent, the arrow lookup succeeds, the card lookup breaks out, and
    // the message names the card_image resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
