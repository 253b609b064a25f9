/*
 * Binds the chat connection row layout, whose root is a ConstraintLayout, and exposes a remove
 * label, a rounded user image, a user info container and a username label. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the four children in a fixed order and
 * throws for the first one that is absent. Callers can also bind a row they inflated some other
 * way.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItChatConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView usernameText;

  private ItChatConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView removeText, @NonNull RoundedImageView userImage,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.removeText = removeText;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItChatConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItChatConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, the parent only provides layout parameters. When it is
    // true, the root is added explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.it_chat_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItChatConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search. Breaking out of this block lets the code after
    // it report exactly which view was missing, with no separate flag.
    missingId: {
      id = R.id.remove_text;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ItChatConnectionBinding((ConstraintLayout) rootView, removeText, userImage,
          userInfoLayout, usernameText);
    }
    // This line is reached only through a break, so id holds a real resource id and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
