package mobi.ixtevan.raylibrary.features.followership.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of FollowershipFragment.
 */
public abstract class Hilt_FollowershipFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FollowershipFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((FollowershipFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFollowershipFragment(UnsafeCasts.<FollowershipFragment>unsafeCast(this));
    }
  }
}
