/*
 * Maps the dues categories layout to typed fields. These include a tab strip with a ViewPager2,
 * three balance field views, two text views, a divider, and an included toolbar that gets its own
 * RayToolbarBinding. inflate creates R.layout.fragment_dues_categories unattached, adds it to the
 * parent only on request, and calls bind. bind checks nine IDs in a fixed order and throws, naming
 * the first absent view. If every view is present, it returns one object that holds them all with
 * the ConstraintLayout root.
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
import mobi.ixtevan.raylibrary.customviews.BalanceFieldCustomView;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentDuesCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name follows the layout ID View_total_paid_separator as it stands.
   * Changing that ID renames this field, and every caller must follow.
   */
  @NonNull
  public final MaterialDivider ViewTotalPaidSeparator;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewCurrentTime;

  @NonNull
  public final FFTextView textViewLabel;

  /**
   * This is a nested binding rather than a View. Its root and inner views are reached through the
   * RayToolbarBinding object.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * The three balance fields share one custom view type and differ only by ID, so each is checked
   * separately in bind.
   */
  @NonNull
  public final BalanceFieldCustomView vFirstField;

  @NonNull
  public final BalanceFieldCustomView vSecondField;

  @NonNull
  public final BalanceFieldCustomView vThirdField;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentDuesCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider ViewTotalPaidSeparator, @NonNull TabLayout tabLayoutCategories,
      @NonNull FFTextView textViewCurrentTime, @NonNull FFTextView textViewLabel,
      @NonNull RayToolbarBinding toolbar, @NonNull BalanceFieldCustomView vFirstField,
      @NonNull BalanceFieldCustomView vSecondField, @NonNull BalanceFieldCustomView vThirdField,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ViewTotalPaidSeparator = ViewTotalPaidSeparator;
    this.tabLayoutCategories = tabLayoutCategories;
    this.textViewCurrentTime = textViewCurrentTime;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
    this.vFirstField = vFirstField;
    this.vSecondField = vSecondField;
    this.vThirdField = vThirdField;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // separate addView attaches it, and with a null parent plus attachToParent true it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dues_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuesCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. A break then leaves id naming the first absent view,
    // so the order of the steps decides which view is reported when several are missing.
    missingId: {
      id = R.id.View_total_paid_separator;
      MaterialDivider ViewTotalPaidSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ViewTotalPaidSeparator == null) {
        break missingId;
      }

      id = R.id.tabLayout_categories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.textView_current_time;
      FFTextView textViewCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentTime == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is looked up as a plain View, because its root type is set by the
      // included layout rather than by this one.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the last four lookups. A fault inside the toolbar
      // layout therefore surfaces before a missing vFirstField, vSecondField, vThirdField or
      // viewpager is reported.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vFirstField;
      BalanceFieldCustomView vFirstField = ViewBindings.findChildViewById(rootView, id);
      if (vFirstField == null) {
        break missingId;
      }

      id = R.id.vSecondField;
      BalanceFieldCustomView vSecondField = ViewBindings.findChildViewById(rootView, id);
      if (vSecondField == null) {
        break missingId;
      }

      id = R.id.vThirdField;
      BalanceFieldCustomView vThirdField = ViewBindings.findChildViewById(rootView, id);
      if (vThirdField == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // throws a ClassCastException even though every child was found.
      return new FragmentDuesCategoriesBinding((ConstraintLayout) rootView,
          ViewTotalPaidSeparator, tabLayoutCategories, textViewCurrentTime, textViewLabel,
          binding_toolbar, vFirstField, vSecondField, vThirdField, viewpager);
    }
    // The integer ID is turned into its resource name, so the NullPointerException message shows
    // which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
