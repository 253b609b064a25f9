package mobi.ixtevan.raylibrary.features.all_requests;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;

/**
 * RayBaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of AllRequestsFragment.
 */
public abstract class Hilt_AllRequestsFragment extends RayBaseFragment {
  private boolean injected = false;

  Hilt_AllRequestsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((AllRequestsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAllRequestsFragment(UnsafeCasts.<AllRequestsFragment>unsafeCast(this));
    }
  }
}
