/*
 * Binds a floor plan screen rooted in a ConstraintLayout, holding a TouchImageView, a ProgressBar,
 * a RayToolbar and a WebView. inflate creates the tree detached, optionally adds it to the parent,
 * and calls bind. bind looks up the four ids in order and returns a binding only if each is found;
 * otherwise it throws NullPointerException naming the first id not found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.TouchImageView;

public final class FragmentFloorPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView floorPlanImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentFloorPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView floorPlanImage, @NonNull ProgressBar loadingProgress,
      @NonNull RayToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.floorPlanImage = floorPlanImage;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_floor_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.floor_plan_image;
      // Each lookup's result is cast to its declared type, so a view of another class under this
      // id throws ClassCastException.
      TouchImageView floorPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (floorPlanImage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all four children are found.
      return new FragmentFloorPlanBinding((ConstraintLayout) rootView, floorPlanImage,
          loadingProgress, toolbar, webView);
    }
    // For example, if only webView is absent, the first three lookups succeed, id holds the
    // webView id, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
