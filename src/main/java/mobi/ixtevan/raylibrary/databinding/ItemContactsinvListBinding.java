/*
 * Holds typed references to the views of the item_contactsinv_list row, whose root is a ChatItem.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up six required
 * children by id and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers can use each public field without
 * null checks.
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

public final class ItemContactsinvListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ChatItem, so a root of another type raises
   * ClassCastException, but only after all six children have been found.
   */
  @NonNull
  private final ChatItem rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView latestmessage;

  @NonNull
  public final TextView messagetime;

  @NonNull
  public final RoundedImageView participantImage;

  @NonNull
  public final TextView participantName;

  private ItemContactsinvListBinding(@NonNull ChatItem rootView, @NonNull ImageView clear,
      @NonNull TextView header, @NonNull TextView latestmessage, @NonNull TextView messagetime,
      @NonNull RoundedImageView participantImage, @NonNull TextView participantName) {
    this.rootView = rootView;
    this.clear = clear;
    this.header = header;
    this.latestmessage = latestmessage;
    this.messagetime = messagetime;
    this.participantImage = participantImage;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public ChatItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsinvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsinvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the row, and bind would search the wrong view. The parent still supplies layout
    // params, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contactsinv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsinvListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id for
    // the message below. findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      return new ItemContactsinvListBinding((ChatItem) rootView, clear, header, latestmessage,
          messagetime, participantImage, participantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
