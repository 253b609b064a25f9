package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of LeaseInvoicesFragment.
 */
public abstract class Hilt_LeaseInvoicesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LeaseInvoicesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((LeaseInvoicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeaseInvoicesFragment(UnsafeCasts.<LeaseInvoicesFragment>unsafeCast(this));
    }
  }
}
