package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of AddDiscussionFragment.
 */
public abstract class Hilt_AddDiscussionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddDiscussionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((AddDiscussionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddDiscussionFragment(UnsafeCasts.<AddDiscussionFragment>unsafeCast(this));
    }
  }
}
