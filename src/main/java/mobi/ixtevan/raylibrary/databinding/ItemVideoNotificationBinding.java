/*
 * Holds direct references to the views of the video notification item, so callers skip repeated id
 * lookups. inflate builds the layout detached, optionally adds it to the parent, and hands the
 * root to bind, which looks up seven required children by id. The first missing child ends the
 * lookup and raises a NullPointerException naming that id's resource. The root view doubles as
 * itemLayout.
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

public final class ItemVideoNotificationBinding implements ViewBinding {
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

  @NonNull
  public final ImageView videoPlayImage;

  private ItemVideoNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightImage, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout itemLayout,
      @NonNull RoundedImageView mediaImage, @NonNull CustomImageView notifIconImage,
      @NonNull ImageView unreadBadgeImage, @NonNull ImageView videoPlayImage) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.itemLayout = itemLayout;
    this.mediaImage = mediaImage;
    this.notifIconImage = notifIconImage;
    this.unreadBadgeImage = unreadBadgeImage;
    this.videoPlayImage = videoPlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that itemLayout refers to when built by bind.
    return rootView;
  }

  @NonNull
  public static ItemVideoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root (not the parent)
    // is returned while the parent's layout params still apply; the root is added by hand below.
    View root = inflater.inflate(R.layout.item_video_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still holding that view's id.
    missingId: {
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

      // The root is itemLayout itself, so no lookup runs and id is not updated. A root that is not
      // a ConstraintLayout throws ClassCastException.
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

      id = R.id.video_play_image;
      ImageView videoPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ItemVideoNotificationBinding((ConstraintLayout) rootView, arrowRightImage,
          dateText, descriptionText, itemLayout, mediaImage, notifIconImage, unreadBadgeImage,
          videoPlayImage);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
