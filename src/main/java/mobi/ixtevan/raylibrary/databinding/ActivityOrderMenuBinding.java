/*
 * Binds the activity_order_menu layout's required views to typed fields: a recycler list, a
 * category tab strip, a ViewPager2, a label, and three included sub-layouts (footer, upper tab and
 * toolbar), each held as its own binding object. inflate creates the tree and passes the root to
 * bind. bind either returns a fully populated instance or throws a NullPointerException naming the
 * first missing id. getRoot returns the ConstraintLayout that bind cast the root to.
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

public final class ActivityOrderMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view with id footer through CheckoutFooterBinding.bind, so the footer's own
   * children are fields of that binding, not of this class.
   */
  @NonNull
  public final CheckoutFooterBinding footer;

  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final RecyclerView recyclerViewMainList;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOrderMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutFooterBinding footer, @NonNull UpperTabBinding layoutUpperTab,
      @NonNull RecyclerView recyclerViewMainList, @NonNull TabLayout tabLayoutCategories,
      @NonNull FFTextView textViewLabel, @NonNull RayToolbarBinding toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.footer = footer;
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
  public static ActivityOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own root; when attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order footer, layout_upper_tab, recyclerView_main_list,
   * tabLayout_categories, textView_label, toolbar, viewpager. id tracks the current one, so if the
   * tab layout is the first view missing, the break leaves id at R.id.tabLayout_categories and
   * that name appears in the message.
   */
  @NonNull
  public static ActivityOrderMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so an included layout is
      // already bound even if a later sibling turns out to be missing and the whole call fails.
      CheckoutFooterBinding binding_footer = CheckoutFooterBinding.bind(footer);

      id = R.id.layout_upper_tab;
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperTab == null) {
        break missingId;
      }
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityOrderMenuBinding((ConstraintLayout) rootView, binding_footer,
          binding_layoutUpperTab, recyclerViewMainList, tabLayoutCategories, textViewLabel,
          binding_toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
