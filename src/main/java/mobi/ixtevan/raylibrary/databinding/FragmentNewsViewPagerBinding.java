/*
 * Binds the fragment_news_view_pager layout without data binding. It looks up the ViewPager2 and
 * the toolbar by ID and holds them with the ConstraintLayout root. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then hands the root to bind. bind
 * stops at the first ID it cannot find and throws.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentNewsViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 newsDetailsViewpager;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentNewsViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 newsDetailsViewpager, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.newsDetailsViewpager = newsDetailsViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view can be returned and bound. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_news_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the labelled block leaves
    // the missing ID there for the error message.
    missingId: {
      id = R.id.news_details_viewpager;
      ViewPager2 newsDetailsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentNewsViewPagerBinding((ConstraintLayout) rootView, newsDetailsViewpager,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, for example the name of
    // R.id.toolbar if only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
