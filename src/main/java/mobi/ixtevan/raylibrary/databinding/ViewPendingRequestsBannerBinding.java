/*
 * Binds the view_pending_requests_banner layout to typed fields. A ConstraintLayout root holds an
 * action icon, a RoundedImageView, and count, subtitle and title text views. Both inflate
 * overloads build the tree and pass it to bind. bind finds the five children by id, throws naming
 * the first one missing, and otherwise returns a holder of final references.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewPendingRequestsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * The field is typed to RoundedImageView, so the view bound to connect_request_image must be
   * that type or a subclass.
   */
  @NonNull
  public final RoundedImageView connectRequestImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewPendingRequestsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon,
      @NonNull RoundedImageView connectRequestImage, @NonNull TextView countText,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.connectRequestImage = connectRequestImage;
    this.countText = countText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPendingRequestsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingRequestsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pending_requests_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPendingRequestsBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The order is actionIcon, connect_request_image, count_text, subtitle, title. For example, if
    // count_text and title are both absent, the error names count_text.
    missingId: {
      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.connect_request_image;
      RoundedImageView connectRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (connectRequestImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // R.id.title is searched only within this root's subtree, so other layouts that use the same
      // id do not affect this lookup.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ViewPendingRequestsBannerBinding((ConstraintLayout) rootView, actionIcon,
          connectRequestImage, countText, subtitle, title);
    }
    // The failing id is resolved to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
