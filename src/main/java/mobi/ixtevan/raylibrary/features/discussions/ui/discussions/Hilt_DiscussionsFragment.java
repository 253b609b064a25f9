package mobi.ixtevan.raylibrary.features.discussions.ui.discussions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DiscussionsContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of DiscussionsFragment.
 */
public abstract class Hilt_DiscussionsFragment extends DiscussionsContract.View {
  private boolean injected = false;

  Hilt_DiscussionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((DiscussionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDiscussionsFragment(UnsafeCasts.<DiscussionsFragment>unsafeCast(this));
    }
  }
}
