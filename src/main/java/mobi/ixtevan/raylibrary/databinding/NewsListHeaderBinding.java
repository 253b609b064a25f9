/*
 * Binds the news_list_header layout: a RatioLinearLayout root holding a RatioViewPager and a
 * CirclePageIndicator. Both inflate overloads end in bind, which finds the pager and then the
 * indicator by id and builds the binding only when both exist. Linking the indicator to the pager
 * is not done here; the binding only hands out the two views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RatioLinearLayout;
import mobi.ixtevan.raylibrary.view.RatioViewPager;

public final class NewsListHeaderBinding implements ViewBinding {
  @NonNull
  private final RatioLinearLayout rootView;

  @NonNull
  public final RatioViewPager headerPager;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  private NewsListHeaderBinding(@NonNull RatioLinearLayout rootView,
      @NonNull RatioViewPager headerPager, @NonNull CirclePageIndicator pagerIndicator) {
    this.rootView = rootView;
    this.headerPager = headerPager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RatioLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.news_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The pager is looked up first, so if both views are missing the error names headerPager.
      id = R.id.headerPager;
      RatioViewPager headerPager = ViewBindings.findChildViewById(rootView, id);
      if (headerPager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RatioLinearLayout; any other root throws
      // ClassCastException.
      return new NewsListHeaderBinding((RatioLinearLayout) rootView, headerPager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
