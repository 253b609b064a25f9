/*
 * Holds typed references to the view_action_with_icon layout: a LinearLayout root that is also
 * exposed as actionContainer, two TextViews, an AppCompatImageView, a CustomImageView named icon,
 * a divider and a Guideline. Both inflate overloads feed the inflated root into bind. bind casts
 * the root, then finds six children in alphabetical order of id and throws with the resource name
 * of the first missing one. Only a full set of children reaches the private constructor.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

@SuppressWarnings("deprecation")
public final class ViewActionWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionContent;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final Guideline verticalGuideline;

  private ViewActionWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionContent,
      @NonNull AppCompatImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull CustomImageView icon, @NonNull MaterialDivider separator,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContent = actionContent;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.icon = icon;
    this.separator = separator;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching when attachToParent is
    // true is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionWithIconBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type fails with ClassCastException, not with the
      // missing-view error.
      LinearLayout actionContainer = (LinearLayout) rootView;
      id = R.id.actionContent;
      TextView actionContent = ViewBindings.findChildViewById(rootView, id);
      if (actionContent == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // icon is a child distinct from actionIcon and is checked as a CustomImageView; if icon is
      // missing, the search stops before separator and verticalGuideline.
      id = R.id.icon;
      CustomImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new ViewActionWithIconBinding((LinearLayout) rootView, actionContainer, actionContent,
          actionIcon, actionTitle, icon, separator, verticalGuideline);
    }
    // Example: with every child present except separator, id was last set to R.id.separator, so
    // the message carries that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
