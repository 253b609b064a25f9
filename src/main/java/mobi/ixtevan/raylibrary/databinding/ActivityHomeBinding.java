/*
 * Binds the activity_home layout: a ConstraintLayout root holding a FrameLayout container, a
 * progress bar, a LinearLayout, a scroll view, a divider and an included toolbar. bind looks up
 * each required id in order, recording the current id so a failure can report it. It wraps the
 * toolbar view in its own HomeToolbarBinding, so callers reach the toolbar's inner views through
 * the toolbar field. mainLayout is not a separate view but the root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final LinearLayout relativeLayoutHomeActivityScreen;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Nested binding object for the included toolbar layout rather than a View, built from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBarHome, @NonNull LinearLayout relativeLayoutHomeActivityScreen,
      @NonNull NestedScrollView scrollView, @NonNull MaterialDivider separator,
      @NonNull HomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mainLayout = mainLayout;
    this.progressBarHome = progressBarHome;
    this.relativeLayoutHomeActivityScreen = relativeLayoutHomeActivityScreen;
    this.scrollView = scrollView;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A non-null parent only
    // supplies LayoutParams until the addView below, which runs only when attachToParent is true
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this cast throws ClassCastException if the root of
      // activity_home is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar_home;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.relative_layout_home_activity_screen;
      LinearLayout relativeLayoutHomeActivityScreen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHomeActivityScreen == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its concrete class is handled by
      // HomeToolbarBinding.bind, which receives it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // id still holds R.id.toolbar at this point. Any exception thrown inside this nested bind
      // propagates directly from the call and does not pass through the missing-id message below.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      return new ActivityHomeBinding((ConstraintLayout) rootView, container, mainLayout,
          progressBarHome, relativeLayoutHomeActivityScreen, scrollView, separator,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
