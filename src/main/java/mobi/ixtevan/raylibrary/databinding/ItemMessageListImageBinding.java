/*
 * Binds the item_message_list_image layout to typed fields: the ConstraintLayout root, eleven
 * children found by id, and chatItem, which is the root itself. inflate builds the tree and hands
 * it to bind, the only caller of the private constructor. bind checks the children in a fixed
 * order, and the first one that is absent ends the search with an exception naming its id. The
 * fields are final and are set once per inflated view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMessageListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the root, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final ConstraintLayout chatItem;

  @NonNull
  public final ImageView extraimage;

  @NonNull
  public final FFTextView headerDate;

  @NonNull
  public final FFTextView headerNotification;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final ImageView imageViewMessageSelector;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final TextView messagetime;

  @NonNull
  public final ImageView msgArrow;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FFTextView username;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private ItemMessageListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatItem, @NonNull ImageView extraimage,
      @NonNull FFTextView headerDate, @NonNull FFTextView headerNotification,
      @NonNull CustomImageView image, @NonNull ImageView imageViewMessageSelector,
      @NonNull ConstraintLayout layoutMessage, @NonNull TextView messagetime,
      @NonNull ImageView msgArrow, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressbar, @NonNull FFTextView username) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.extraimage = extraimage;
    this.headerDate = headerDate;
    this.headerNotification = headerNotification;
    this.image = image;
    this.imageViewMessageSelector = imageViewMessageSelector;
    this.layoutMessage = layoutMessage;
    this.messagetime = messagetime;
    this.msgArrow = msgArrow;
    this.parent = parent;
    this.progressbar = progressbar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not the container; the
    // container still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_message_list_image, parent, false);
    // addView is called on the container, so a true flag needs a non-null container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id still
    // holds the missing view's id for the message below.
    missingId: {
      // chatItem is the root itself, taken by a cast instead of a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout chatItem = (ConstraintLayout) rootView;

      id = R.id.extraimage;
      ImageView extraimage = ViewBindings.findChildViewById(rootView, id);
      if (extraimage == null) {
        break missingId;
      }

      id = R.id.header_date;
      FFTextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.header_notification;
      FFTextView headerNotification = ViewBindings.findChildViewById(rootView, id);
      if (headerNotification == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view is cast to CustomImageView on assignment, so a different view class under
      // R.id.image throws ClassCastException instead of being reported as missing.
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView_message_selector;
      ImageView imageViewMessageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageSelector == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.messagetime;
      TextView messagetime = ViewBindings.findChildViewById(rootView, id);
      if (messagetime == null) {
        break missingId;
      }

      id = R.id.msg_arrow;
      ImageView msgArrow = ViewBindings.findChildViewById(rootView, id);
      if (msgArrow == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.username;
      FFTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is passed twice, once as the root
      // and once as chatItem.
      return new ItemMessageListImageBinding((ConstraintLayout) rootView, chatItem, extraimage,
          headerDate, headerNotification, image, imageViewMessageSelector, layoutMessage,
          messagetime, msgArrow, parent, progressbar, username);
    }
    // Only a break reaches here. The resource name gives the readable package:type/entry form of
    // the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
