/*
 * Holds typed references to the view_actions_toobar layout: a ConstraintLayout root and eight
 * children, among them a nested ConstraintLayout, four AppCompatImageViews, a RoundedImageView, a
 * TextView and a divider. Both inflate overloads pass the inflated root to bind. bind looks up the
 * eight children one by one in a fixed order and throws with the resource name of the first one it
 * cannot find. Otherwise it casts the root and calls the private constructor, which sets every
 * final field once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

@SuppressWarnings("deprecation")
public final class ViewActionsToobarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the actions_toolbar id through findChildViewById rather than taken from the cast
   * root, unlike the container fields of the LinearLayout bindings.
   */
  @NonNull
  public final ConstraintLayout actionsToolbar;

  @NonNull
  public final AppCompatImageView chats;

  @NonNull
  public final AppCompatImageView chatsDot;

  @NonNull
  public final AppCompatImageView notifications;

  @NonNull
  public final AppCompatImageView notificationsDot;

  @NonNull
  public final RoundedImageView profilePicture;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialDivider toolbarSeparator;

  private ViewActionsToobarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsToolbar, @NonNull AppCompatImageView chats,
      @NonNull AppCompatImageView chatsDot, @NonNull AppCompatImageView notifications,
      @NonNull AppCompatImageView notificationsDot, @NonNull RoundedImageView profilePicture,
      @NonNull TextView title, @NonNull MaterialDivider toolbarSeparator) {
    this.rootView = rootView;
    this.actionsToolbar = actionsToolbar;
    this.chats = chats;
    this.chatsDot = chatsDot;
    this.notifications = notifications;
    this.notificationsDot = notificationsDot;
    this.profilePicture = profilePicture;
    this.title = title;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsToobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; when attachToParent
    // is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_actions_toobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsToobarBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.actions_toolbar;
      // Lookup order decides which id is reported when several are missing: actions_toolbar is
      // checked first and toolbar_separator last.
      ConstraintLayout actionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionsToolbar == null) {
        break missingId;
      }

      id = R.id.chats;
      AppCompatImageView chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.chats_dot;
      AppCompatImageView chatsDot = ViewBindings.findChildViewById(rootView, id);
      if (chatsDot == null) {
        break missingId;
      }

      id = R.id.notifications;
      AppCompatImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_dot;
      AppCompatImageView notificationsDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDot == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      RoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      MaterialDivider toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // Because the root is cast only here, a wrong root type surfaces as ClassCastException only
      // after all eight lookups succeed.
      return new ViewActionsToobarBinding((ConstraintLayout) rootView, actionsToolbar, chats,
          chatsDot, notifications, notificationsDot, profilePicture, title, toolbarSeparator);
    }
    // Example: if chats and chats_dot are found but notifications is not, id holds
    // R.id.notifications and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
