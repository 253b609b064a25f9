package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of LandlordFragment.
 */
public abstract class Hilt_LandlordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LandlordFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((LandlordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLandlordFragment(UnsafeCasts.<LandlordFragment>unsafeCast(this));
    }
  }
}
