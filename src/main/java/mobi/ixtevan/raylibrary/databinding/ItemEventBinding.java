/*
 * Binds the item_event layout, whose constraint-layout root holds an attendance status text, a
 * card with a rounded event image, attending and interested icons, and title and location/date
 * texts. inflate creates the tree, and bind finds the seven children by id in field order. The
 * result is a binding with all fields set, or an exception naming the first absent child.
 * itemNewsTopLayout is the root itself, so it and getRoot return the same object.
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

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView attendanceStatus;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RoundedImageView eventImage;

  @NonNull
  public final AppCompatImageView imageViewAttending;

  @NonNull
  public final AppCompatImageView imageViewInterested;

  /**
   * This is the same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemNewsTopLayout;

  @NonNull
  public final FFTextView textViewEventTitle;

  @NonNull
  public final FFTextView textViewLocationDate;

  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView attendanceStatus, @NonNull CardView cardImage,
      @NonNull RoundedImageView eventImage, @NonNull AppCompatImageView imageViewAttending,
      @NonNull AppCompatImageView imageViewInterested,
      @NonNull ConstraintLayout itemNewsTopLayout, @NonNull FFTextView textViewEventTitle,
      @NonNull FFTextView textViewLocationDate) {
    this.rootView = rootView;
    this.attendanceStatus = attendanceStatus;
    this.cardImage = cardImage;
    this.eventImage = eventImage;
    this.imageViewAttending = imageViewAttending;
    this.imageViewInterested = imageViewInterested;
    this.itemNewsTopLayout = itemNewsTopLayout;
    this.textViewEventTitle = textViewEventTitle;
    this.textViewLocationDate = textViewLocationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params to the inflated root while attaching waits for the
    // explicit addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If event_image is absent, the message names event_image and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.attendance_status;
      FFTextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.event_image;
      RoundedImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.imageView_attending;
      AppCompatImageView imageViewAttending = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttending == null) {
        break missingId;
      }

      id = R.id.imageView_interested;
      AppCompatImageView imageViewInterested = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterested == null) {
        break missingId;
      }

      // No id is set here because the root is used directly and cannot be missing. A root that is
      // not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout itemNewsTopLayout = (ConstraintLayout) rootView;

      id = R.id.textView_event_title;
      FFTextView textViewEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      id = R.id.textView_location_date;
      FFTextView textViewLocationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationDate == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which backs the NonNull
      // annotations on the fields.
      return new ItemEventBinding((ConstraintLayout) rootView, attendanceStatus, cardImage,
          eventImage, imageViewAttending, imageViewInterested, itemNewsTopLayout, textViewEventTitle,
          textViewLocationDate);
    }
    // The id left from the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
