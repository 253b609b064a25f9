/*
 * Gives typed access to the views of the item_image_notification row: an arrow, date and
 * description texts, a media image, an icon and an unread badge inside a ConstraintLayout.
 * Inflation always ends in bind, which checks six child ids one after another and either builds
 * the holder or throws naming the first id not found. The itemLayout field is not looked up by id;
 * it is the root itself, so the root and itemLayout refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItemImageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRightImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundedImageView mediaImage;

  @NonNull
  public final CustomImageView notifIconImage;

  @NonNull
  public final ImageView unreadBadgeImage;

  private ItemImageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightImage, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout itemLayout,
      @NonNull RoundedImageView mediaImage, @NonNull CustomImageView notifIconImage,
      @NonNull ImageView unreadBadgeImage) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.itemLayout = itemLayout;
    this.mediaImage = mediaImage;
    this.notifIconImage = notifIconImage;
    this.unreadBadgeImage = unreadBadgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params from it; the
    // view joins the parent only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in declaration order, so with date_text and unread_badge_image both absent
      // the exception names date_text.
      id = R.id.arrow_right_image;
      AppCompatImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id search, so it can never trigger the
      // missing-view exception; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three children have been found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.media_image;
      RoundedImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.notif_icon_image;
      CustomImageView notifIconImage = ViewBindings.findChildViewById(rootView, id);
      if (notifIconImage == null) {
        break missingId;
      }

      id = R.id.unread_badge_image;
      ImageView unreadBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadgeImage == null) {
        break missingId;
      }

      return new ItemImageNotificationBinding((ConstraintLayout) rootView, arrowRightImage, dateText,
          descriptionText, itemLayout, mediaImage, notifIconImage, unreadBadgeImage);
    }
    // The message uses the id held when the block was left, which is the last id assigned before
    // the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
