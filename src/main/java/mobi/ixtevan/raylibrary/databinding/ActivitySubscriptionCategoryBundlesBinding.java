/*
 * Gives typed access to the bundle list screen's layout, which holds a RecyclerView and an
 * included toolbar. The inflate methods build the tree and pass its root to bind, which checks
 * rvBundles first and then the toolbar and throws naming the first absent id; the root must be a
 * LinearLayout because of the cast before construction.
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

public final class ActivitySubscriptionCategoryBundlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBundles;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivitySubscriptionCategoryBundlesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBundles, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvBundles = rvBundles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionCategoryBundlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCategoryBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_subscription_category_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCategoryBundlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvBundles;
      RecyclerView rvBundles = ViewBindings.findChildViewById(rootView, id);
      if (rvBundles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, so the toolbar field exposes that included
      // layout's views rather than a single View.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivitySubscriptionCategoryBundlesBinding((LinearLayout) rootView, rvBundles,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
