/*
 * Binds the fragment_add_existing layout, which holds a recycler view with a loader and an
 * included toolbar. The inflate overloads inflate the layout and hand its root to bind. Bind finds
 * both children by id and wraps the toolbar in its own binding before constructing the instance.
 * If either child is missing, it throws naming that id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;

public final class FragmentAddExistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through
   * RayToolbarBinding.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private FragmentAddExistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerWithLoaderView recycler, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root; a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_existing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExistingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only RayToolbarBinding.bind needs it; this is the one lookup
      // here with no cast to a specific class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new FragmentAddExistingBinding((ConstraintLayout) rootView, recycler, binding_toolbar);
    }
    // id still holds R.id.toolbar if the recycler was found but the toolbar was not, so the
    // message names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
