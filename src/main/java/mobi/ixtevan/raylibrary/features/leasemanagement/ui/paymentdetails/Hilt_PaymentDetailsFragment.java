package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of PaymentDetailsFragment.
 */
public abstract class Hilt_PaymentDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PaymentDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((PaymentDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentDetailsFragment(UnsafeCasts.<PaymentDetailsFragment>unsafeCast(this));
    }
  }
}
