/*
 * Holds typed references to the view_action layout: a LinearLayout root that doubles as
 * actionContainer, four TextViews, an image, a divider and a Guideline. Both inflate overloads
 * hand the inflated root to bind. bind casts the root first, then finds seven children in
 * alphabetical order of their ids and throws with the resource name of the first one missing. The
 * private constructor stores the results in final fields.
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

@SuppressWarnings("deprecation")
public final class ViewActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one cast root, so changes made through
   * either field affect the same view.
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
  public final TextView bigTitle;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Guideline verticalGuideline;

  private ViewActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionContent,
      @NonNull AppCompatImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull TextView bigTitle, @NonNull MaterialDivider separator, @NonNull TextView subTitle,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContent = actionContent;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.bigTitle = bigTitle;
    this.separator = separator;
    this.subTitle = subTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater so that the returned view is the
    // layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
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

      id = R.id.bigTitle;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      // Guideline is a View subclass, so it is looked up and null-checked like the text and image
      // children.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new ViewActionBinding((LinearLayout) rootView, actionContainer, actionContent,
          actionIcon, actionTitle, bigTitle, separator, subTitle, verticalGuideline);
    }
    // Example: if actionContent, actionIcon and actionTitle are found but bigTitle is not, id
    // holds R.id.bigTitle and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
