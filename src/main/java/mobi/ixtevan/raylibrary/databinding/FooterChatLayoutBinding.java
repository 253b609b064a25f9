/*
 * Holds typed references to the views of the footer_chat_layout resource, so callers do not look
 * them up one by one. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or passes an already inflated tree straight to bind. Bind finds each
 * required child by id and stops at the first one it cannot find. Otherwise it passes every view
 * to the private constructor, so an instance exists only with all fields filled. The references
 * are final and set once, and the binding keeps no other state.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class FooterChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included emoji keyboard, not a raw view; bind builds it from
   * the child found under emoji_keyboard_view.
   */
  @NonNull
  public final EmojiKeyboardViewBinding emojiKeyboardView;

  /**
   * Refers to the same object as rootView: bind casts the root itself instead of searching for it,
   * so this field has no lookup or null check of its own.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageButton imageButtonRecord;

  @NonNull
  public final ImageButton imageButtonTrash;

  @NonNull
  public final ImageView imageViewRecordDot;

  @NonNull
  public final FFEditText messageEdit;

  @NonNull
  public final ConstraintLayout messagefooter;

  @NonNull
  public final ImageButton openemojis;

  @NonNull
  public final ConstraintLayout sendAndRecordAudio;

  @NonNull
  public final AppCompatImageButton sendMessage;

  @NonNull
  public final FFTextView textViewSlide;

  @NonNull
  public final FFTextView textViewTimer;

  private FooterChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiKeyboardViewBinding emojiKeyboardView, @NonNull ConstraintLayout footer,
      @NonNull ImageButton imageButtonRecord, @NonNull ImageButton imageButtonTrash,
      @NonNull ImageView imageViewRecordDot, @NonNull FFEditText messageEdit,
      @NonNull ConstraintLayout messagefooter, @NonNull ImageButton openemojis,
      @NonNull ConstraintLayout sendAndRecordAudio, @NonNull AppCompatImageButton sendMessage,
      @NonNull FFTextView textViewSlide, @NonNull FFTextView textViewTimer) {
    this.rootView = rootView;
    this.emojiKeyboardView = emojiKeyboardView;
    this.footer = footer;
    this.imageButtonRecord = imageButtonRecord;
    this.imageButtonTrash = imageButtonTrash;
    this.imageViewRecordDot = imageViewRecordDot;
    this.messageEdit = messageEdit;
    this.messagefooter = messagefooter;
    this.openemojis = openemojis;
    this.sendAndRecordAudio = sendAndRecordAudio;
    this.sendMessage = sendMessage;
    this.textViewSlide = textViewSlide;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps inflating and attaching as separate steps. The
    // parent still supplies layout params, but the root is attached only when asked, and bind gets
    // the layout's own root rather than the parent. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.footer_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block can be left only by a break, since its last statement returns, so reaching the
    // code after it means a lookup failed.
    missingId: {
      id = R.id.emoji_keyboard_view;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // here the result is kept as a plain View because only the nested binding needs it.
      View emojiKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardView == null) {
        break missingId;
      }
      EmojiKeyboardViewBinding binding_emojiKeyboardView = EmojiKeyboardViewBinding.bind(emojiKeyboardView);

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; the return
      // repeats the same cast for the rootView field.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      id = R.id.imageButton_record;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails here with ClassCastException rather than reaching the null check.
      ImageButton imageButtonRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRecord == null) {
        break missingId;
      }

      id = R.id.imageButton_trash;
      ImageButton imageButtonTrash = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTrash == null) {
        break missingId;
      }

      id = R.id.imageView_record_dot;
      ImageView imageViewRecordDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecordDot == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      FFEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messagefooter;
      ConstraintLayout messagefooter = ViewBindings.findChildViewById(rootView, id);
      if (messagefooter == null) {
        break missingId;
      }

      id = R.id.openemojis;
      ImageButton openemojis = ViewBindings.findChildViewById(rootView, id);
      if (openemojis == null) {
        break missingId;
      }

      id = R.id.send_and_record_audio;
      ConstraintLayout sendAndRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (sendAndRecordAudio == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      AppCompatImageButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.textView_slide;
      FFTextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      FFTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      return new FooterChatLayoutBinding((ConstraintLayout) rootView, binding_emojiKeyboardView,
          footer, imageButtonRecord, imageButtonTrash, imageViewRecordDot, messageEdit,
          messagefooter, openemojis, sendAndRecordAudio, sendMessage, textViewSlide, textViewTimer);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    // If imageButton_trash is absent, the emoji keyboard and record button checks pass, id is
    // R.id.imageButton_trash, and the message carries its full name in package:type/entry form.
    // Views later in the order are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
