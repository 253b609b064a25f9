/*
 * Gives typed access to the deals categories layout, holding its app bar, tab layout, label, two
 * toolbars and ViewPager2. inflate builds the view tree from fragment_deals_categories and hands
 * its root to bind. bind looks up all six views by id and returns the binding only when every one
 * is found; otherwise it throws NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentDealsCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final Toolbar toolbarCollapse;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private FragmentDealsCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppBar, @NonNull TabLayout tabLayoutCategories,
      @NonNull FFTextView textViewLabel, @NonNull RayToolbar toolbar,
      @NonNull Toolbar toolbarCollapse, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabLayoutCategories = tabLayoutCategories;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
    this.toolbarCollapse = toolbarCollapse;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the inflated layout itself for
    // bind. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_deals_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. The first null breaks out with id naming
    // that view, and later views are not searched.
    missingId: {
      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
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

      // toolbar must be a RayToolbar and toolbarCollapse an appcompat Toolbar; a view of another
      // type under these ids throws ClassCastException on assignment.
      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_collapse;
      Toolbar toolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapse == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDealsCategoriesBinding((ConstraintLayout) rootView, layoutAppBar,
          tabLayoutCategories, textViewLabel, toolbar, toolbarCollapse, viewpager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
