package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * FeedLikesContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of FeedLikesFragment.
 */
public abstract class Hilt_FeedLikesFragment extends FeedLikesContract.View {
  private boolean injected = false;

  Hilt_FeedLikesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((FeedLikesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedLikesFragment(UnsafeCasts.<FeedLikesFragment>unsafeCast(this));
    }
  }
}
