/*
 * Binds the item_message_list_record layout to typed fields: a ConstraintLayout root and twelve
 * children, including the play image, recorder progress bar, seek bar and timer text. inflate
 * builds the tree and passes it to bind, the only place the private constructor is called. bind
 * looks up the children one at a time in a fixed order. It returns the binding once every child is
 * found, or throws naming the first missing id. Each binding refers to one inflated tree and its
 * fields never change after construction.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMessageListRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView headerDate;

  @NonNull
  public final FFTextView headerNotification;

  @NonNull
  public final ImageView imageViewMessageSelector;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final TextView messagetime;

  @NonNull
  public final ImageView msgArrow;

  /**
   * Child found under R.id.parent; it is unrelated to the container passed to inflate under the
   * same name.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressbarRecorder;

  @NonNull
  public final SeekBar seekbarRecorder;

  @NonNull
  public final FFTextView textViewTimer;

  @NonNull
  public final FFTextView username;

  /**
   * Private, so no instance exists unless bind found all twelve children.
   */
  private ItemMessageListRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView headerDate, @NonNull FFTextView headerNotification,
      @NonNull ImageView imageViewMessageSelector, @NonNull AppCompatImageView imageViewPlay,
      @NonNull ConstraintLayout layoutMessage, @NonNull TextView messagetime,
      @NonNull ImageView msgArrow, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressbarRecorder, @NonNull SeekBar seekbarRecorder,
      @NonNull FFTextView textViewTimer, @NonNull FFTextView username) {
    this.rootView = rootView;
    this.headerDate = headerDate;
    this.headerNotification = headerNotification;
    this.imageViewMessageSelector = imageViewMessageSelector;
    this.imageViewPlay = imageViewPlay;
    this.layoutMessage = layoutMessage;
    this.messagetime = messagetime;
    this.msgArrow = msgArrow;
    this.parent = parent;
    this.progressbarRecorder = progressbarRecorder;
    this.seekbarRecorder = seekbarRecorder;
    this.textViewTimer = textViewTimer;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null container, so no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container with attachToRoot false gives the root its layout parameters while
    // making inflate return the inflated root rather than the container.
    View root = inflater.inflate(R.layout.item_message_list_record, parent, false);
    // addView runs on the container, so attachToParent true requires a non-null container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each search, so after a break it identifies the absent view. For
    // example, if every view up to seekbar_recorder is found but textView_timer is not, id ends as
    // R.id.textView_timer and username is never looked up.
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

      id = R.id.imageView_message_selector;
      ImageView imageViewMessageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageSelector == null) {
        break missingId;
      }

      id = R.id.imageView_play;
      // The result is cast to AppCompatImageView on assignment; a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      AppCompatImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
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

      id = R.id.progressbar_recorder;
      ProgressBar progressbarRecorder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRecorder == null) {
        break missingId;
      }

      id = R.id.seekbar_recorder;
      // Typed as SeekBar, so the view under R.id.seekbar_recorder must be a SeekBar or one of its
      // subclasses.
      SeekBar seekbarRecorder = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRecorder == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      FFTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.username;
      FFTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemMessageListRecordBinding((ConstraintLayout) rootView, headerDate,
          headerNotification, imageViewMessageSelector, imageViewPlay, layoutMessage, messagetime,
          msgArrow, parent, progressbarRecorder, seekbarRecorder, textViewTimer, username);
    }
    // Only a break gets here. The id is turned into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
