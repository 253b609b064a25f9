/*
 * Gives typed access to the views of the fragment_all_requests_with_filter layout: a ViewPager2
 * with its TabLayout, a divider and a RayToolbar, all inside a ConstraintLayout root. inflate
 * creates the view hierarchy and passes it to bind, and bind resolves each view by id, stopping at
 * the first one that is missing. Unlike the plain all-requests binding, the toolbar here is a
 * RayToolbar view found directly by id, not a nested binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentAllRequestsWithFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 allRequestsPager;

  @NonNull
  public final TabLayout allRequestsTabs;

  @NonNull
  public final MaterialDivider seperatorView;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentAllRequestsWithFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 allRequestsPager, @NonNull TabLayout allRequestsTabs,
      @NonNull MaterialDivider seperatorView, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.allRequestsPager = allRequestsPager;
    this.allRequestsTabs = allRequestsTabs;
    this.seperatorView = seperatorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRequestsWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRequestsWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent is used only for layout params and the inflated root
    // is what gets bound.
    View root = inflater.inflate(R.layout.fragment_all_requests_with_filter, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; a null parent combined with attachToParent true
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRequestsWithFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when the block is left early, it names the view that
    // could not be found.
    missingId: {
      id = R.id.all_requests_pager;
      ViewPager2 allRequestsPager = ViewBindings.findChildViewById(rootView, id);
      if (allRequestsPager == null) {
        break missingId;
      }

      id = R.id.all_requests_tabs;
      TabLayout allRequestsTabs = ViewBindings.findChildViewById(rootView, id);
      if (allRequestsTabs == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      MaterialDivider seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a RayToolbar; findChildViewById infers the type from
      // this assignment, so a different view class there fails at this line.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to ConstraintLayout, so bind
      // requires that root type.
      return new FragmentAllRequestsWithFilterBinding((ConstraintLayout) rootView, allRequestsPager,
          allRequestsTabs, seperatorView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; if several views are missing, each fix reveals the
    // next one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
