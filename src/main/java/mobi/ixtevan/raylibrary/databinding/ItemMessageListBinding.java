/*
 * Binds the item_message_list layout to typed fields: images, FFTextViews, a TextView, a
 * StarsDisplay and three nested ConstraintLayouts. inflate creates the view tree and passes its
 * root to bind. bind resolves thirteen child views by ID in field order and constructs the binding
 * only if every lookup succeeds; otherwise it throws, naming the first ID not found. Unlike the
 * root-derived fields in other bindings, parent, title and layoutMessage are all children located
 * by ID, not the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.StarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView botIcon;

  @NonNull
  public final FFTextView headerDate;

  @NonNull
  public final FFTextView headerNotification;

  @NonNull
  public final ImageView imageViewMessageSelector;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final FFTextView messageBody;

  @NonNull
  public final TextView messagetime;

  @NonNull
  public final ImageView msgArrow;

  /**
   * This field is the ConstraintLayout found by R.id.parent. It is unrelated to the ViewGroup
   * parameter named parent in inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final StarsDisplay starsView;

  @NonNull
  public final FFTextView textViewType;

  /**
   * A ConstraintLayout container located by R.id.title, not a text view.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final FFTextView username;

  /**
   * Every argument is non-null, since bind checks each one before calling this private
   * constructor. bind is its only caller.
   */
  private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView botIcon, @NonNull FFTextView headerDate,
      @NonNull FFTextView headerNotification, @NonNull ImageView imageViewMessageSelector,
      @NonNull ConstraintLayout layoutMessage, @NonNull FFTextView messageBody,
      @NonNull TextView messagetime, @NonNull ImageView msgArrow, @NonNull ConstraintLayout parent,
      @NonNull StarsDisplay starsView, @NonNull FFTextView textViewType,
      @NonNull ConstraintLayout title, @NonNull FFTextView username) {
    this.rootView = rootView;
    this.botIcon = botIcon;
    this.headerDate = headerDate;
    this.headerNotification = headerNotification;
    this.imageViewMessageSelector = imageViewMessageSelector;
    this.layoutMessage = layoutMessage;
    this.messageBody = messageBody;
    this.messagetime = messagetime;
    this.msgArrow = msgArrow;
    this.parent = parent;
    this.starsView = starsView;
    this.textViewType = textViewType;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no container supplies layout parameters. The caller
   * must add getRoot() to a view tree.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parameter parent here is a ViewGroup container, not the parent view field. When
   * attachToParent is true it must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Thirteen lookups run in field order. A null stops the sequence with id holding the failing
    // ID, and later views are never searched.
    missingId: {
      id = R.id.botIcon;
      CustomImageView botIcon = ViewBindings.findChildViewById(rootView, id);
      if (botIcon == null) {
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

      id = R.id.messageBody;
      FFTextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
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

      // This local shadows nothing in this static method. It holds the child view with ID
      // R.id.parent, which must exist for binding to succeed.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.starsView;
      StarsDisplay starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.textView_type;
      FFTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      FFTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A different root type throws
      // ClassCastException after all thirteen lookups have already succeeded.
      return new ItemMessageListBinding((ConstraintLayout) rootView, botIcon, headerDate,
          headerNotification, imageViewMessageSelector, layoutMessage, messageBody, messagetime,
          msgArrow, parent, starsView, textViewType, title, username);
    }
    // The message names only the first absent view. For example, if botIcon and username are both
    // missing, it reports mobi.ixtevan.raylibrary:id/botIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
