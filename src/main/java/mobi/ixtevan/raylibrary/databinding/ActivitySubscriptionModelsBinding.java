/*
 * Inflates the subscription-models layout and binds its required child views into one object of
 * final fields, so callers reach each view without repeated lookups. Both inflate overloads end in
 * bind, which searches the root for seven ids in a fixed order, wraps the toolbar view in a nested
 * RayToolbarBinding, and throws a NullPointerException naming the first id it cannot find. Apart
 * from these references, set once in the constructor, the binding keeps no state.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivitySubscriptionModelsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBundle;

  @NonNull
  public final TextView packagesLabelText;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final View spaceView;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ActivitySubscriptionModelsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBundle, @NonNull TextView packagesLabelText,
      @NonNull RecyclerView rvModels, @NonNull View spaceView, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBundle = ivBundle;
    this.packagesLabelText = packagesLabelText;
    this.rvModels = rvModels;
    this.spaceView = spaceView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate would return the parent.
    // When attachToParent is set, the root is added afterwards, so bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_subscription_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionModelsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. id still holds
    // the id being checked, so the exception names that exact view; for example, if rvModels is
    // absent, id equals R.id.rvModels when the break happens.
    missingId: {
      id = R.id.ivBundle;
      ImageView ivBundle = ViewBindings.findChildViewById(rootView, id);
      if (ivBundle == null) {
        break missingId;
      }

      id = R.id.packages_label_text;
      TextView packagesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (packagesLabelText == null) {
        break missingId;
      }

      id = R.id.rvModels;
      RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
      if (rvModels == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, from the toolbar view's subtree, so the nested binding
      // resolves the toolbar's own children.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs after every lookup has passed, so a root of any type other than
      // NestedScrollView fails here with a ClassCastException.
      return new ActivitySubscriptionModelsBinding((NestedScrollView) rootView, ivBundle,
          packagesLabelText, rvModels, spaceView, binding_toolbar, tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
