package mobi.ixtevan.raylibrary.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of RayBaseFragment.
 */
public abstract class Hilt_RayBaseFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RayBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((RayBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRayBaseFragment(UnsafeCasts.<RayBaseFragment>unsafeCast(this));
    }
  }
}
