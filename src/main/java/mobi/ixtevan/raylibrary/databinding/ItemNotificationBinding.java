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

/**
 * View binding for item_notification, the plain notification row; the media and attachment rows
 * (item_image_notification, item_video_notification, item_attach_notification) extend the same set.
 * The root is itemLayout.
 */
public final class ItemNotificationBinding implements ViewBinding {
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
  public final CustomImageView notifIconImage;

  @NonNull
  public final ImageView unreadBadgeImage;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightImage, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout itemLayout,
      @NonNull CustomImageView notifIconImage, @NonNull ImageView unreadBadgeImage) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.itemLayout = itemLayout;
    this.notifIconImage = notifIconImage;
    this.unreadBadgeImage = unreadBadgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // itemLayout is the root itself, so it is cast and not looked up.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      return new ItemNotificationBinding((ConstraintLayout) rootView, arrowRightImage, dateText,
          descriptionText, itemLayout, notifIconImage, unreadBadgeImage);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
