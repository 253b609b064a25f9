/*
 * Binds the selected_chat_message_layout resource: two AppCompatImageViews, a LinearLayout and an
 * FFTextView under a ConstraintLayout root. The same root is also exposed under the name
 * layoutSelectedMessageOptions. bind looks up the four children in a fixed order and throws with
 * the name of the first id it cannot find. The two root fields end up pointing at one object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class SelectedChatMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCopy;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final LinearLayout imageViewSelectedMessageBack;

  /**
   * Same instance as rootView, not a separate child, so any change made through this field also
   * shows through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutSelectedMessageOptions;

  @NonNull
  public final FFTextView textViewNbOfSelectedMessages;

  private SelectedChatMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCopy, @NonNull AppCompatImageView imageViewDelete,
      @NonNull LinearLayout imageViewSelectedMessageBack,
      @NonNull ConstraintLayout layoutSelectedMessageOptions,
      @NonNull FFTextView textViewNbOfSelectedMessages) {
    this.rootView = rootView;
    this.imageViewCopy = imageViewCopy;
    this.imageViewDelete = imageViewDelete;
    this.imageViewSelectedMessageBack = imageViewSelectedMessageBack;
    this.layoutSelectedMessageOptions = layoutSelectedMessageOptions;
    this.textViewNbOfSelectedMessages = textViewNbOfSelectedMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from the root element until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation; attaching happens in the addView below, and
    // only when asked, which also means a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.selected_chat_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedChatMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if imageView_delete is absent, id was set to it just before its lookup, the null
    // check breaks out, and the message below names imageView_delete.
    missingId: {
      id = R.id.imageView_copy;
      AppCompatImageView imageViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_selected_message_back;
      LinearLayout imageViewSelectedMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedMessageBack == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and cannot match the root's own id, so this
      // field reuses rootView. Since id is not updated here, a failure in the next lookup still
      // reports textView_nb_of_selected_messages.
      ConstraintLayout layoutSelectedMessageOptions = (ConstraintLayout) rootView;

      id = R.id.textView_nb_of_selected_messages;
      FFTextView textViewNbOfSelectedMessages = ViewBindings.findChildViewById(rootView, id);
      if (textViewNbOfSelectedMessages == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView throws ClassCastException for any other root type.
      // Because the same cast already ran two steps above, it fails there first.
      return new SelectedChatMessageLayoutBinding((ConstraintLayout) rootView, imageViewCopy,
          imageViewDelete, imageViewSelectedMessageBack, layoutSelectedMessageOptions,
          textViewNbOfSelectedMessages);
    }
    // Turns the integer id into its "package:type/entry" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
