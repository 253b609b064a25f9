package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedLikesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedLikesFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_FeedLikesFragment relies on it.
   */
  void injectFeedLikesFragment(FeedLikesFragment feedLikesFragment);
}
