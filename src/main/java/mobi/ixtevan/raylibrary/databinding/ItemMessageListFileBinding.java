/*
 * Binds the views of the item_message_list_file layout to typed fields, so callers reach its
 * ConstraintLayout root and thirteen children without repeating lookups. Both inflate overloads
 * build the view tree and pass it to bind. The constructor is private and only bind calls it. bind
 * looks up each child id in a fixed order and either returns a binding or throws, naming the first
 * id it could not find. Each instance keeps references to one inflated tree, so every inflated
 * view needs its own binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMessageListFileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView headerDate;

  @NonNull
  public final FFTextView headerNotification;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewFile;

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
   * Child found under R.id.parent; it has nothing to do with the ViewGroup parent parameter of
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressbarFile;

  @NonNull
  public final FFTextView textViewSizeAndType;

  @NonNull
  public final FFTextView username;

  /**
   * Private, so every instance passes through bind, which has already confirmed that each argument
   * was found and is non-null.
   */
  private ItemMessageListFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView headerDate, @NonNull FFTextView headerNotification,
      @NonNull AppCompatImageView imageViewArrow, @NonNull ImageView imageViewFile,
      @NonNull ImageView imageViewMessageSelector, @NonNull ConstraintLayout layoutMessage,
      @NonNull FFTextView messageBody, @NonNull TextView messagetime, @NonNull ImageView msgArrow,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar progressbarFile,
      @NonNull FFTextView textViewSizeAndType, @NonNull FFTextView username) {
    this.rootView = rootView;
    this.headerDate = headerDate;
    this.headerNotification = headerNotification;
    this.imageViewArrow = imageViewArrow;
    this.imageViewFile = imageViewFile;
    this.imageViewMessageSelector = imageViewMessageSelector;
    this.layoutMessage = layoutMessage;
    this.messageBody = messageBody;
    this.messagetime = messagetime;
    this.msgArrow = msgArrow;
    this.parent = parent;
    this.progressbarFile = progressbarFile;
    this.textViewSizeAndType = textViewSizeAndType;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null container means no parent supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is passed so the root's layout parameters come from it, but attachToRoot is
    // false so inflate returns the inflated root itself rather than the container, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_message_list_file, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the container must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was absent.
    // Checks run in this order and only the first absent view is reported: if header_date is found
    // but header_notification is not, the block exits with id equal to R.id.header_notification.
    missingId: {
      id = R.id.header_date;
      // findChildViewById searches the children of rootView and their subtrees, returning null
      // when none carries the id. The result is cast to the local's type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      FFTextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.header_notification;
      FFTextView headerNotification = ViewBindings.findChildViewById(rootView, id);
      if (headerNotification == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_file;
      ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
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

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progressbar_file;
      ProgressBar progressbarFile = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFile == null) {
        break missingId;
      }

      id = R.id.textView_size_and_type;
      FFTextView textViewSizeAndType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeAndType == null) {
        break missingId;
      }

      id = R.id.username;
      FFTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemMessageListFileBinding((ConstraintLayout) rootView, headerDate,
          headerNotification, imageViewArrow, imageViewFile, imageViewMessageSelector, layoutMessage,
          messageBody, messagetime, msgArrow, parent, progressbarFile, textViewSizeAndType,
          username);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout child instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
