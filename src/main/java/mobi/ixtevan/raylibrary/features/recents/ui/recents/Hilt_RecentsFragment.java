package mobi.ixtevan.raylibrary.features.recents.ui.recents;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of RecentsFragment.
 */
public abstract class Hilt_RecentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((RecentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecentsFragment(UnsafeCasts.<RecentsFragment>unsafeCast(this));
    }
  }
}
