/*
 * Binds the focal-groups layout: a LinearLayout root holding a RecyclerView and an included
 * toolbar. bind finds both views by id, wraps the toolbar view in its own RayToolbarBinding, and
 * throws with the resource name of the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class FragmentSubscriptionFocalGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  /**
   * A nested binding rather than a View, giving access to the toolbar layout's own children.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private FragmentSubscriptionFocalGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGroups, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionFocalGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionFocalGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_focal_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionFocalGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGroups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because the root type of the included layout is left to
      // RayToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any failure inside it comes from
      // RayToolbarBinding.bind, not from the missingId block here.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new FragmentSubscriptionFocalGroupsBinding((LinearLayout) rootView, rvGroups,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
