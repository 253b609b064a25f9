package mobi.ixtevan.raylibrary.authentication.ui.referral;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of ReferralFragment.
 */
public abstract class Hilt_ReferralFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReferralFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferralFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferralFragment(UnsafeCasts.<ReferralFragment>unsafeCast(this));
    }
  }
}
