/*
 * Binds a ConstraintLayout screen holding a RecyclerView list, a label TextView and a nested
 * RayToolbarBinding for the included toolbar layout. inflate builds the tree detached, optionally
 * attaches it to the parent, and calls bind. bind looks up the three ids in order and builds the
 * binding only if all of them are found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class FragmentExternalAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listViewCommunityApps;

  @NonNull
  public final TextView textViewLabel;

  /**
   * A nested binding rather than a view; its root is the view under the toolbar id.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private FragmentExternalAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewCommunityApps, @NonNull TextView textViewLabel,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listViewCommunityApps = listViewCommunityApps;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_external_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView_community_apps;
      RecyclerView listViewCommunityApps = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommunityApps == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because RayToolbarBinding.bind, not this class, interprets it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The ConstraintLayout cast runs only after all lookups succeed, so a wrong root class
      // surfaces as ClassCastException.
      return new FragmentExternalAppsBinding((ConstraintLayout) rootView, listViewCommunityApps,
          textViewLabel, binding_toolbar);
    }
    // For example, if the list and label exist but the toolbar id is absent, id still holds the
    // toolbar id, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
