/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to typed references for its
 * fragment container, tab bar, two frame layouts, pager and divider. inflate creates the view tree
 * and passes its root to bind. bind checks each required child by ID and constructs the binding
 * only when all are found; otherwise it throws with the missing ID's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.MyViewPager;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bottomDialogFragment;

  @NonNull
  public final TabLayoutWithIcons bottomTabsLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object that getRoot returns: bind fills it by casting rootView instead of searching,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bottomDialogFragment,
      @NonNull TabLayoutWithIcons bottomTabsLayout, @NonNull FrameLayout container,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout maskLayout,
      @NonNull MyViewPager pager, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.bottomDialogFragment = bottomDialogFragment;
    this.bottomTabsLayout = bottomTabsLayout;
    this.container = container;
    this.mainLayout = mainLayout;
    this.maskLayout = maskLayout;
    this.pager = pager;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own top view; when
    // attachToParent is true the view is added to parent by hand, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found; lookups
    // run in alphabetical field order, so if both container and pager were absent, only container
    // is reported.
    missingId: {
      id = R.id.bottom_dialog_fragment;
      FragmentContainerView bottomDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogFragment == null) {
        break missingId;
      }

      id = R.id.bottomTabsLayout;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but another class throws ClassCastException here rather than taking the missing-ID path.
      TabLayoutWithIcons bottomTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mask_layout;
      FrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomDialogFragment,
          bottomTabsLayout, container, mainLayout, maskLayout, pager, separator);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
