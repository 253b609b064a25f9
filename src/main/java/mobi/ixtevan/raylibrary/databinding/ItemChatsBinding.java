/*
 * Gives typed access to the ten child views of a chat list item whose root is a ChatItem. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order,
 * from the type icon to the unread container, and stops at the first one that is absent. On
 * success, all ten references and the root go into the private constructor; otherwise a
 * NullPointerException carries the resource name of the missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.ChatItem;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemChatsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed as ChatItem so callers need no cast.
   */
  @NonNull
  private final ChatItem rootView;

  /**
   * imageView_type_icon of type {@link ImageView} 
   */
  @NonNull
  public final ImageView imageViewTypeIcon;

  /**
   * latestmessage of type {@link FFTextView} 
   */
  @NonNull
  public final FFTextView latestmessage;

  /**
   * ll_info of type {@link LinearLayout} 
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * messageicon of type {@link ImageView} 
   */
  @NonNull
  public final ImageView messageicon;

  /**
   * messagetime of type {@link FFTextView} 
   */
  @NonNull
  public final FFTextView messagetime;

  /**
   * participantImage of type {@link RoundedImageView} 
   */
  @NonNull
  public final RoundedImageView participantImage;

  /**
   * participantName of type {@link FFTextView} 
   */
  @NonNull
  public final FFTextView participantName;

  /**
   * sendername of type {@link FFTextView} 
   */
  @NonNull
  public final FFTextView sendername;

  /**
   * unread of type {@link FFTextView} 
   */
  @NonNull
  public final FFTextView unread;

  /**
   * unreadrl of type {@link RelativeLayout} 
   */
  @NonNull
  public final RelativeLayout unreadrl;

  private ItemChatsBinding(@NonNull ChatItem rootView, @NonNull ImageView imageViewTypeIcon,
      @NonNull FFTextView latestmessage, @NonNull LinearLayout llInfo,
      @NonNull ImageView messageicon, @NonNull FFTextView messagetime,
      @NonNull RoundedImageView participantImage, @NonNull FFTextView participantName,
      @NonNull FFTextView sendername, @NonNull FFTextView unread,
      @NonNull RelativeLayout unreadrl) {
    this.rootView = rootView;
    this.imageViewTypeIcon = imageViewTypeIcon;
    this.latestmessage = latestmessage;
    this.llInfo = llInfo;
    this.messageicon = messageicon;
    this.messagetime = messagetime;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.sendername = sendername;
    this.unread = unread;
    this.unreadrl = unreadrl;
  }

  @Override
  @NonNull
  public ChatItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the item itself; adding it to the parent
    // happens below, and with a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.item_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.imageView_type_icon;
      // Lookups search all descendants of the root, so views nested inside llInfo or unreadrl are
      // still found.
      ImageView imageViewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTypeIcon == null) {
        break missingId;
      }

      id = R.id.latestmessage;
      FFTextView latestmessage = ViewBindings.findChildViewById(rootView, id);
      if (latestmessage == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.messageicon;
      ImageView messageicon = ViewBindings.findChildViewById(rootView, id);
      if (messageicon == null) {
        break missingId;
      }

      id = R.id.messagetime;
      FFTextView messagetime = ViewBindings.findChildViewById(rootView, id);
      if (messagetime == null) {
        break missingId;
      }

      id = R.id.participantImage;
      RoundedImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participantName;
      FFTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.sendername;
      FFTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.unread;
      // unread is looked up before its container unreadrl, so when both are missing the error
      // names unread.
      FFTextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.unreadrl;
      RelativeLayout unreadrl = ViewBindings.findChildViewById(rootView, id);
      if (unreadrl == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new ItemChatsBinding((ChatItem) rootView, imageViewTypeIcon, latestmessage, llInfo,
          messageicon, messagetime, participantImage, participantName, sendername, unread, unreadrl);
    }
    // Example: a layout without messagetime passes the first four lookups, breaks at the fifth,
    // and the message names messagetime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
