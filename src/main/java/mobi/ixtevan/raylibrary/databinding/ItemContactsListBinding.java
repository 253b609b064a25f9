/*
 * Binds the contact list row, whose root view is a ChatItem. inflate builds the view tree without
 * attaching it during inflation, optionally adds it to a parent, and passes the root to bind. bind
 * looks up eight required children by id in a fixed order and wraps them with the root in one
 * object. The first child that cannot be found stops binding with a NullPointerException naming
 * its resource id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.ChatItem;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemContactsListBinding implements ViewBinding {
  /**
   * The row's root, typed as ChatItem and returned by getRoot.
   */
  @NonNull
  private final ChatItem rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageViewBlueDot;

  @NonNull
  public final TextView latestmessage;

  @NonNull
  public final TextView messagetime;

  @NonNull
  public final RoundedImageView participantImage;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final FFTextView textViewAdmin;

  @NonNull
  public final FFTextView textViewCheckedIn;

  /**
   * Private, so bind, with its lookups and checks, is the only way to build an instance.
   */
  private ItemContactsListBinding(@NonNull ChatItem rootView, @NonNull TextView header,
      @NonNull ImageView imageViewBlueDot, @NonNull TextView latestmessage,
      @NonNull TextView messagetime, @NonNull RoundedImageView participantImage,
      @NonNull TextView participantName, @NonNull FFTextView textViewAdmin,
      @NonNull FFTextView textViewCheckedIn) {
    this.rootView = rootView;
    this.header = header;
    this.imageViewBlueDot = imageViewBlueDot;
    this.latestmessage = latestmessage;
    this.messagetime = messagetime;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.textViewAdmin = textViewAdmin;
    this.textViewCheckedIn = textViewCheckedIn;
  }

  @Override
  @NonNull
  public ChatItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of the block with id still naming the child that was not found.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView_blue_dot;
      ImageView imageViewBlueDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlueDot == null) {
        break missingId;
      }

      id = R.id.latestmessage;
      TextView latestmessage = ViewBindings.findChildViewById(rootView, id);
      if (latestmessage == null) {
        break missingId;
      }

      id = R.id.messagetime;
      TextView messagetime = ViewBindings.findChildViewById(rootView, id);
      if (messagetime == null) {
        break missingId;
      }

      id = R.id.participantImage;
      RoundedImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participantName;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.textView_admin;
      FFTextView textViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdmin == null) {
        break missingId;
      }

      id = R.id.textView_checked_in;
      FFTextView textViewCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckedIn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ChatItem; a root of another type throws
      // ClassCastException.
      return new ItemContactsListBinding((ChatItem) rootView, header, imageViewBlueDot,
          latestmessage, messagetime, participantImage, participantName, textViewAdmin,
          textViewCheckedIn);
    }
    // Example: if latestmessage is absent, the header and blue dot lookups succeed, id holds
    // R.id.latestmessage, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
