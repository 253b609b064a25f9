/*
 * Binds the view_recent_item layout: a LinearLayout root with nine views exposed as typed final
 * fields. These are four text views, three image views, a constraint Guideline and a
 * StatusBadgeView. The inflate overloads create the tree and pass its root to bind. bind resolves
 * all nine in a fixed order and either returns a complete instance or throws, naming the first
 * absent ID. The class only holds references; filling in the views is left to callers.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;

public final class ViewRecentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView description;

  /**
   * Bound like any other view, so a layout without this guideline makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView month;

  @NonNull
  public final AppCompatImageView notificationDot;

  @NonNull
  public final StatusBadgeView statusBadge;

  @NonNull
  public final TextView title;

  private ViewRecentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull TextView day,
      @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icon, @NonNull TextView month,
      @NonNull AppCompatImageView notificationDot, @NonNull StatusBadgeView statusBadge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.day = day;
    this.description = description;
    this.guideline = guideline;
    this.icon = icon;
    this.month = month;
    this.notificationDot = notificationDot;
    this.statusBadge = statusBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back for binding.
    // The parent is added to by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the ID of the first missing view. The order
    // is arrow_right, day, description, guideline, icon, month, notification_dot, status_badge,
    // title.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      AppCompatImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.status_badge;
      // If the view with this ID is of another class, this assignment throws ClassCastException
      // instead of reaching the null check.
      StatusBadgeView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine locals are non-null here. The root cast fails with ClassCastException unless the
      // layout root is a LinearLayout.
      return new ViewRecentItemBinding((LinearLayout) rootView, arrowRight, day, description,
          guideline, icon, month, notificationDot, statusBadge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
