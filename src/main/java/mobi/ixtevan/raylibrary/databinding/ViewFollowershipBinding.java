/*
 * Inflates or adopts the followership layout and keeps typed, final references to its four named
 * children under a ConstraintLayout root. Both inflate overloads end in bind, which either returns
 * a complete binding or throws, naming the first id it did not find.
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

public final class ViewFollowershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followershipStateText;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView usernameText;

  /**
   * Only stores references; bind has already checked that each one is present.
   */
  private ViewFollowershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followershipStateText, @NonNull RoundedImageView userImage,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.followershipStateText = followershipStateText;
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
  public static ViewFollowershipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; a given parent only
    // supplies LayoutParams, and the next step does the attaching. attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.view_followership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowershipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it set to the first id not found; code
    // after this block runs only in that case.
    missingId: {
      id = R.id.followership_state_text;
      TextView followershipStateText = ViewBindings.findChildViewById(rootView, id);
      if (followershipStateText == null) {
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

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when all four children were found.
      return new ViewFollowershipBinding((ConstraintLayout) rootView, followershipStateText,
          userImage, userInfoLayout, usernameText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
