/*
 * Binds the fragment_available_subscriptions layout: a TabLayout and ViewPager2 for subscription
 * pages, a LinearLayout for perks, a RayToolbar, an error TextView and a LoaderView under a
 * ConstraintLayout root. Code obtains an instance from inflate, which creates the views and
 * forwards them to bind, or from bind on an existing view. bind checks the six ids in a fixed
 * order and raises an exception naming the first that is missing, so every field of a returned
 * instance refers to a view in the layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentAvailableSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Perks section that sits next to the tabbed pages in the same layout.
   */
  @NonNull
  public final LinearLayout myPerks;

  /**
   * The tab layout and the pager are bound separately; the code that uses them is what links the
   * tabs to the pager's pages.
   */
  @NonNull
  public final TabLayout subsTabLayout;

  @NonNull
  public final ViewPager2 subsViewPager;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Error text and loader are both always present in the layout; code picks which to show, since
   * this binding sets no visibility.
   */
  @NonNull
  public final TextView vError;

  @NonNull
  public final LoaderView vLoader;

  private FragmentAvailableSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myPerks, @NonNull TabLayout subsTabLayout,
      @NonNull ViewPager2 subsViewPager, @NonNull RayToolbar toolbar, @NonNull TextView vError,
      @NonNull LoaderView vLoader) {
    this.rootView = rootView;
    this.myPerks = myPerks;
    this.subsTabLayout = subsTabLayout;
    this.subsViewPager = subsViewPager;
    this.toolbar = toolbar;
    this.vError = vError;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the parent, if any, only decides the layout params, and attaching is
    // done below by addView.
    View root = inflater.inflate(R.layout.fragment_available_subscriptions, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.my_perks;
      LinearLayout myPerks = ViewBindings.findChildViewById(rootView, id);
      if (myPerks == null) {
        break missingId;
      }

      id = R.id.subs_tab_layout;
      TabLayout subsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsTabLayout == null) {
        break missingId;
      }

      id = R.id.subs_view_pager;
      ViewPager2 subsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a RayToolbar, matching the field type.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vError;
      TextView vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAvailableSubscriptionsBinding((ConstraintLayout) rootView, myPerks,
          subsTabLayout, subsViewPager, toolbar, vError, vLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, not the number, so the failing view can be found in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
