/*
 * Binds the activity_my_subscriptions layout, rooted in a LinearLayout, to typed fields for a
 * subscriptions list, a nested toolbar binding, a loader view and a message text. inflate produces
 * the view tree and passes it to bind. bind resolves the children in order and builds the holder
 * only after all four are found. The toolbar view is handed to RayToolbarBinding.bind and stored
 * as that binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class ActivityMySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMySubscriptions;

  /**
   * This field holds a binding object, not a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  private ActivityMySubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMySubscriptions, @NonNull RayToolbarBinding toolbar,
      @NonNull LoaderView vLoader, @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.rvMySubscriptions = rvMySubscriptions;
    this.toolbar = toolbar;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params only; attaching happens in the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMySubscriptions;
      RecyclerView rvMySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMySubscriptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, so a missing toolbar leaves through the same error path as the
      // other views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before vLoader is looked up, so any failure inside the nested bind surfaces before
      // any later view is checked.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new ActivityMySubscriptionsBinding((LinearLayout) rootView, rvMySubscriptions,
          binding_toolbar, vLoader, vMessage);
    }
    // id names the first lookup that failed, for example R.id.vLoader when the list and toolbar
    // were found but the loader was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
