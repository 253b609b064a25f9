/*
 * Binds the activity_archived_task layout, a ConstraintLayout with a category TabLayout, a toolbar
 * and a ViewPager2, to typed fields. Both inflate overloads inflate the layout unattached, attach
 * it only on request and then call bind. bind resolves the tabs, the toolbar and the pager in that
 * order; a missing id ends the labelled block and leads to a NullPointerException carrying that
 * id's resource name.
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

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;

public final class ActivityArchivedTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and viewpager are separate views; pairing the tabs with the pager pages is left to
   * the caller.
   */
  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityArchivedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutCategories, @NonNull RayToolbarBinding toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayoutCategories = tabLayoutCategories;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout itself; when attachToParent is
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_archived_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedTaskBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in the order tabs, toolbar, pager is reported,
    // since the block exits at the first null.
    missingId: {
      id = R.id.tabLayout_categories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the pager is checked, so a missing viewpager still
      // ends in the exception below with this binding discarded.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityArchivedTaskBinding((ConstraintLayout) rootView, tabLayoutCategories,
          binding_toolbar, viewpager);
    }
    // id keeps its value from the step that broke out, so the resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
