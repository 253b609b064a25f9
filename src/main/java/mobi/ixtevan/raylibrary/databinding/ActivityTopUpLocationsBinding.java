/*
 * Wraps the activity_top_up_locations layout, whose RelativeLayout root holds a RecyclerView and a
 * RayToolbar that bind finds by id before constructing the binding. inflate creates the tree and
 * delegates to bind; bind alone works on a tree made elsewhere.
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
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class ActivityTopUpLocationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocations;

  @NonNull
  public final RayToolbar toolbar;

  private ActivityTopUpLocationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewLocations, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewLocations = recyclerViewLocations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the value returned here is the layout's root, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_top_up_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two views are required. Whichever lookup fails first leaves its id in id, so if the
    // RecyclerView is found but the toolbar is not, the message names R.id.toolbar.
    missingId: {
      id = R.id.recyclerView_locations;
      RecyclerView recyclerViewLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind works only on layouts whose root is that class.
      return new ActivityTopUpLocationsBinding((RelativeLayout) rootView, recyclerViewLocations,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
