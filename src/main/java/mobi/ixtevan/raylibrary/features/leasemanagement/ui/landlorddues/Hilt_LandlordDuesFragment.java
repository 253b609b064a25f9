package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of LandlordDuesFragment.
 */
public abstract class Hilt_LandlordDuesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LandlordDuesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((LandlordDuesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLandlordDuesFragment(UnsafeCasts.<LandlordDuesFragment>unsafeCast(this));
    }
  }
}
