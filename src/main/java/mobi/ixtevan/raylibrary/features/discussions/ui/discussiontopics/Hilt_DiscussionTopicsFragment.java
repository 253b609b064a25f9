package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DiscussionTopicsContract.View already holds the fragment component and calls inject() from
 * onAttach; this class only routes that call to the injector of DiscussionTopicsFragment.
 */
public abstract class Hilt_DiscussionTopicsFragment extends DiscussionTopicsContract.View {
  private boolean injected = false;

  Hilt_DiscussionTopicsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((DiscussionTopicsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDiscussionTopicsFragment(UnsafeCasts.<DiscussionTopicsFragment>unsafeCast(this));
    }
  }
}
