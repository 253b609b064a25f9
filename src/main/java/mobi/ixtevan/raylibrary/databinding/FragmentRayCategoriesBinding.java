/*
 * Binds the views of the fragment_ray_categories layout, including an included layout wrapped in
 * its own UpperTabBinding. inflate creates the root and hands it to bind, which resolves each id
 * in turn. bind builds the instance only if all five views are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentRayCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included layout, built by UpperTabBinding.bind on the view found with id
   * layout_upper_tab, not the view itself.
   */
  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final RecyclerView recyclerViewMainList;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentRayCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpperTabBinding layoutUpperTab, @NonNull RecyclerView recyclerViewMainList,
      @NonNull TabLayout tabLayoutCategories, @NonNull FFTextView textViewLabel,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.layoutUpperTab = layoutUpperTab;
    this.recyclerViewMainList = recyclerViewMainList;
    this.tabLayoutCategories = tabLayoutCategories;
    this.textViewLabel = textViewLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRayCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRayCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ray_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRayCategoriesBinding bind(@NonNull View rootView) {
    // Last id looked up, which names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.layout_upper_tab;
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      // A missing include skips this whole branch and leaves the labelled block without a break,
      // reaching the same throw with id still set to layout_upper_tab.
      if (layoutUpperTab != null) {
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

        id = R.id.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
          break missingId;
        }

        // The cast requires the root of the layout to be a ConstraintLayout.
        return new FragmentRayCategoriesBinding((ConstraintLayout) rootView,
            binding_layoutUpperTab, recyclerViewMainList, tabLayoutCategories, textViewLabel,
            viewpager);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message, such as
    // package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
