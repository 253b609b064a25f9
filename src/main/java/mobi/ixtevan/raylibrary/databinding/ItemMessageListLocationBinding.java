/*
 * Binds the item_message_list_location layout to typed fields, giving callers the ConstraintLayout
 * root and nine children. The inflate overloads build the tree and pass it to bind. bind is the
 * only caller of the private constructor and looks up each child id in a fixed order. If every
 * child is found it returns the binding; otherwise it throws, naming the first id that is missing.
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
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMessageListLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView headerDate;

  @NonNull
  public final FFTextView headerNotification;

  /**
   * Typed as RoundedImageView, so the view under R.id.image must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView image;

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
  public final FFTextView username;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private ItemMessageListLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView headerDate, @NonNull FFTextView headerNotification,
      @NonNull RoundedImageView image, @NonNull ImageView imageViewMessageSelector,
      @NonNull ConstraintLayout layoutMessage, @NonNull TextView messagetime,
      @NonNull ImageView msgArrow, @NonNull ConstraintLayout parent,
      @NonNull FFTextView username) {
    this.rootView = rootView;
    this.headerDate = headerDate;
    this.headerNotification = headerNotification;
    this.image = image;
    this.imageViewMessageSelector = imageViewMessageSelector;
    this.layoutMessage = layoutMessage;
    this.messagetime = messagetime;
    this.msgArrow = msgArrow;
    this.parent = parent;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects. Passing
    // the container still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.item_message_list_location, parent, false);
    // Attachment happens here instead. A true flag with a null container fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first lookup that returns null exits the block with id left at that view's id. Later
    // views are not checked, so only one missing id is reported even if several are absent.
    missingId: {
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
      // A view of another class under R.id.image makes this assignment throw ClassCastException;
      // it does not break out of the block.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.username;
      FFTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemMessageListLocationBinding((ConstraintLayout) rootView, headerDate,
          headerNotification, image, imageViewMessageSelector, layoutMessage, messagetime, msgArrow,
          parent, username);
    }
    // Only a break reaches here; getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
