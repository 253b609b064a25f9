/*
 * Wraps the view_title_field layout, whose root is a ConstraintLayout with one required TextView,
 * title. The inflate overloads inflate that layout and delegate to bind, which checks for title
 * and otherwise throws with the missing view's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewTitleFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeLayoutText;

  @NonNull
  public final TextView title;

  private ViewTitleFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayoutText, @NonNull TextView title) {
    this.rootView = rootView;
    this.relativeLayoutText = relativeLayoutText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // relativeLayoutText is the root itself, not a child, so it and getRoot() return the same
      // object. This cast runs before the title lookup, so a root of another type fails with
      // ClassCastException even when title is also missing.
      ConstraintLayout relativeLayoutText = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTitleFieldBinding((ConstraintLayout) rootView, relativeLayoutText, title);
    }
    // With a single lookup, id can only be R.id.title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
