package mobi.ixtevan.raylibrary.features.recents.ui.myrecents;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of MyRecentsFragment.
 */
public abstract class Hilt_MyRecentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyRecentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((MyRecentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyRecentsFragment(UnsafeCasts.<MyRecentsFragment>unsafeCast(this));
    }
  }
}
