package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of SignLeaseFragment.
 */
public abstract class Hilt_SignLeaseFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SignLeaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((SignLeaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignLeaseFragment(UnsafeCasts.<SignLeaseFragment>unsafeCast(this));
    }
  }
}
