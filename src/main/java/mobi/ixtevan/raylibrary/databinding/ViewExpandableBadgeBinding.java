/*
 * View binding for view_expandable_badge: a CardView root holding one required TextView, which is
 * looked up by id when binding and kept in a final field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewExpandableBadgeBinding implements ViewBinding {
  private final @NonNull CardView rootView_;

  public final @NonNull TextView statusText;

  private ViewExpandableBadgeBinding(final @NonNull CardView rootView_,
      final @NonNull TextView statusText) {
    this.rootView_ = rootView_;
    this.statusText = statusText;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView_;
  }

  public static @NonNull ViewExpandableBadgeBinding inflate(
      final @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ViewExpandableBadgeBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is done
    // separately by addView. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.view_expandable_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ViewExpandableBadgeBinding bind(final @NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.status_text;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a CardView.
      return new ViewExpandableBadgeBinding((CardView) rootView, statusText);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
