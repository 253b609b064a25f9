/*
 * Binds the activity_mymap layout to a small holder that keeps its RelativeLayout root, the same
 * root again under a second field, and a send button, with inflate building the tree and bind
 * checking that the button exists.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class ActivityMymapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root once as the layout and
   * again as the root.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final FFButton sendButton;

  private ActivityMymapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull FFButton sendButton) {
    this.rootView = rootView;
    this.layout_2 = layout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMymapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMymapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_mymap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMymapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is taken as the layout with no lookup, so only sendButton can trigger the
      // error path; this cast also requires the root to be a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.sendButton;
      FFButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ActivityMymapBinding((RelativeLayout) rootView, layout, sendButton);
    }
    // id always holds R.id.sendButton here, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
