package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of RedeemedGiftsFragment.
 */
public abstract class Hilt_RedeemedGiftsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RedeemedGiftsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((RedeemedGiftsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRedeemedGiftsFragment(UnsafeCasts.<RedeemedGiftsFragment>unsafeCast(this));
    }
  }
}
