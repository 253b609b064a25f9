/*
 * Binds the categories screen layout to typed references: inflate builds
 * R.layout.activity_ray_categories, optionally adds it to a parent, and passes the root to bind.
 * bind finds each required view under the root in a fixed order and throws a NullPointerException
 * naming the first missing ID. The view under layout_upper_tab is wrapped in its own
 * UpperTabBinding rather than kept as a raw view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityRayCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the view under layout_upper_tab, so callers reach that view's
   * children through this object instead of searching again.
   */
  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final RecyclerView recyclerViewMainList;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewLabel;

  /**
   * Here R.id.toolbar must be a RayToolbar view; a view of another class under that ID throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRayCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpperTabBinding layoutUpperTab, @NonNull RecyclerView recyclerViewMainList,
      @NonNull TabLayout tabLayoutCategories, @NonNull FFTextView textViewLabel,
      @NonNull RayToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.layoutUpperTab = layoutUpperTab;
    this.recyclerViewMainList = recyclerViewMainList;
    this.tabLayoutCategories = tabLayoutCategories;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ray_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_upper_tab;
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperTab == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a problem inside the upper tab
      // layout surfaces from UpperTabBinding.bind before recyclerView_main_list is even checked.
      UpperTabBinding binding_layoutUpperTab = UpperTabBinding.bind(layoutUpperTab);

      id = R.id.recyclerView_main_list;
      RecyclerView recyclerViewMainList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainList == null) {
        break missingId;
      }

      id = R.id.tabLayout_categories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; a root of another type
      // throws ClassCastException.
      return new ActivityRayCategoriesBinding((ConstraintLayout) rootView, binding_layoutUpperTab,
          recyclerViewMainList, tabLayoutCategories, textViewLabel, toolbar, viewpager);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
