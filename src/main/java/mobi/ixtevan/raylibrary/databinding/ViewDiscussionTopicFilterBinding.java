/*
 * Binds the topic filter layout, a LinearLayout root holding a border, an icon and a title, to
 * typed fields. inflate creates R.layout.view_discussion_topic_filter and passes the root to bind.
 * bind checks the three child ids in the order border, icon, title and throws, naming the first
 * one absent. container is never looked up; it is the root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewDiscussionTopicFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView title;

  private ViewDiscussionTopicFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout border, @NonNull LinearLayout container, @NonNull RoundedImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscussionTopicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscussionTopicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind always receives the inflated root, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_discussion_topic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscussionTopicFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root doubles as container; a root that is not a LinearLayout throws ClassCastException
      // here, after border has already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when border, icon and title were all found.
      return new ViewDiscussionTopicFilterBinding((LinearLayout) rootView, border, container, icon,
          title);
    }
    // Only reached through a break, with id naming the missing child, e.g. R.id.icon when border
    // exists but icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
