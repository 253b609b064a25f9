/*
 * Inflates or adopts the image slider layout, holding a ViewPager and a CirclePageIndicator under
 * a ConstraintLayout root. Both children are required. bind checks the indicator first, then the
 * pager, and throws naming whichever is missing first; when both are absent, the indicator's id is
 * reported.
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
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import mobi.ixtevan.raylibrary.R;

public final class ViewImagesSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; bind has already confirmed both exist.
   */
  private ViewImagesSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator pageIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root; attaching to a non-null parent
    // happens next, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_images_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagesSliderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the throw after the block can name exactly which
    // child was absent.
    missingId: {
      id = R.id.pageIndicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewImagesSliderBinding((ConstraintLayout) rootView, pageIndicator, viewPager);
    }
    // Runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
