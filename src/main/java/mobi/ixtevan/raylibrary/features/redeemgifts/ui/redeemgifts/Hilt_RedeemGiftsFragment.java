package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of RedeemGiftsFragment.
 */
public abstract class Hilt_RedeemGiftsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RedeemGiftsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((RedeemGiftsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRedeemGiftsFragment(UnsafeCasts.<RedeemGiftsFragment>unsafeCast(this));
    }
  }
}
