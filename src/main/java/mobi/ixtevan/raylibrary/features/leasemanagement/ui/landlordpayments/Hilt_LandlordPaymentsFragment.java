package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of LandlordPaymentsFragment.
 */
public abstract class Hilt_LandlordPaymentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LandlordPaymentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((LandlordPaymentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLandlordPaymentsFragment(UnsafeCasts.<LandlordPaymentsFragment>unsafeCast(this));
    }
  }
}
