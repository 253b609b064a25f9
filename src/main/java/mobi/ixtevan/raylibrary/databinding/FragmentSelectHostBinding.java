/*
 * Binds the fragment_select_host layout, which holds a ProgressBar, a RecyclerView and a
 * RayToolbar under a ConstraintLayout root. Inflation routes into bind, which checks the progress
 * bar, then the list, then the toolbar. Only when all three are found does it return a holder
 * whose public fields give direct access to them.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentSelectHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recyclerViewCompanyHosts;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentSelectHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView recyclerViewCompanyHosts,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.progressBarSearch = progressBarSearch;
    this.recyclerViewCompanyHosts = recyclerViewCompanyHosts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container, so it stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that parent can still supply layout params.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHostBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in field order, so a layout missing both the list and the toolbar reports only
    // recycler_view_company_hosts.
    missingId: {
      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_company_hosts;
      RecyclerView recyclerViewCompanyHosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanyHosts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectHostBinding((ConstraintLayout) rootView, progressBarSearch,
          recyclerViewCompanyHosts, toolbar);
    }
    // Turns the stored int id back into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
