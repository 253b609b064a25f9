/*
 * Wraps the inflated fragment_user_profile layout and gives typed, non-null access to its scroll
 * content, posts title, toolbar, user image and user name. Both inflate overloads detach the tree
 * first, optionally add it to the parent, then hand the root to bind. bind looks each view up by
 * id and throws, naming the first one absent, so a built holder never carries a null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a different root type fails
   * at binding time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView postsTitle;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final CustomImageView userImage;

  @NonNull
  public final TextView userName;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView content, @NonNull TextView postsTitle, @NonNull RayToolbar toolbar,
      @NonNull CustomImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.postsTitle = postsTitle;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups stop at the first absent view. For example, a layout missing both the image and the
    // name reports only user_image, since it is checked first.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.posts_title;
      TextView postsTitle = ViewBindings.findChildViewById(rootView, id);
      if (postsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentUserProfileBinding((ConstraintLayout) rootView, content, postsTitle,
          toolbar, userImage, userName);
    }
    // id is left at the failed lookup, and getResourceName expands it to the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
