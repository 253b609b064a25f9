/*
 * Binds the location list screen: a RelativeLayout root with a RecyclerView and an included
 * toolbar wrapped in its own binding. inflate builds R.layout.activity_location_list and passes
 * the root to bind. bind looks up the list first and the toolbar second, and throws naming the
 * first id it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityLocationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocationsList;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityLocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewLocationsList, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerViewLocationsList = recyclerViewLocationsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_locations_list;
      RecyclerView recyclerViewLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocationsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's root is located here. Its contents are bound by RayToolbarBinding.bind,
      // and any exception from that call passes through.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLocationListBinding((RelativeLayout) rootView, recyclerViewLocationsList,
          binding_toolbar);
    }
    // id still holds the failed lookup: R.id.recyclerView_locations_list if the list is absent,
    // otherwise R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
