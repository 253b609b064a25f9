/*
 * Holds the views of the view_status_badge layout, whose root CardView is itself the badge, plus
 * the statusText label inside it. bind requires only statusText to be found and otherwise throws
 * with that id's resource name.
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

public final class ViewStatusBadgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView statusBadge;

  @NonNull
  public final TextView statusText;

  private ViewStatusBadgeBinding(@NonNull CardView rootView, @NonNull CardView statusBadge,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusBadge = statusBadge;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the inflater never attaches; attaching happens on the next
    // line, and only when requested.
    View root = inflater.inflate(R.layout.view_status_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is the root itself, not a looked-up child, so statusBadge and getRoot() return
      // the same view and no missing-id check covers it; a root that is not a CardView throws
      // ClassCastException here.
      CardView statusBadge = (CardView) rootView;

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewStatusBadgeBinding((CardView) rootView, statusBadge, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
