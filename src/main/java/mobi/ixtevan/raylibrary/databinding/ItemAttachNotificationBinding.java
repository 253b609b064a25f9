/*
 * Wraps one inflated item_attach_notification view tree and exposes its arrow, chip, texts, icon
 * and unread badge as typed fields. The inflate overloads create the tree and delegate to bind.
 * Bind resolves the children one by one and constructs the object only when all of them are found.
 * If any is absent it throws with that view's resource name. The ConstraintLayout root is returned
 * by getRoot and is also the itemLayout field.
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

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemAttachNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRightImage;

  @NonNull
  public final Chip attachmentChip;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Same object as the root: bind casts the root view into this field instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CustomImageView notifIconImage;

  @NonNull
  public final ImageView unreadBadgeImage;

  private ItemAttachNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightImage, @NonNull Chip attachmentChip,
      @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout itemLayout, @NonNull CustomImageView notifIconImage,
      @NonNull ImageView unreadBadgeImage) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.attachmentChip = attachmentChip;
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
  public static ItemAttachNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root and uses parent only for
    // layout params. The optional attach happens by hand, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_attach_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachNotificationBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The first failed lookup ends the block. For example, with both arrow_right_image and
      // unread_badge_image absent, only arrow_right_image is named.
      id = R.id.arrow_right_image;
      AppCompatImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.attachment_chip;
      Chip attachmentChip = ViewBindings.findChildViewById(rootView, id);
      if (attachmentChip == null) {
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

      // This cast runs only after the four earlier lookups succeed. A wrong-type root is therefore
      // reported as a ClassCastException only when those views exist; otherwise the missing-view
      // error comes first.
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

      return new ItemAttachNotificationBinding((ConstraintLayout) rootView, arrowRightImage,
          attachmentChip, dateText, descriptionText, itemLayout, notifIconImage, unreadBadgeImage);
    }
    // Converts the int id held at the point of the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
