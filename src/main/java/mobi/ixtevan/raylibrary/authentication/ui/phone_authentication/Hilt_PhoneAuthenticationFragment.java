package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of PhoneAuthenticationFragment.
 */
public abstract class Hilt_PhoneAuthenticationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PhoneAuthenticationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((PhoneAuthenticationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneAuthenticationFragment(UnsafeCasts.<PhoneAuthenticationFragment>unsafeCast(this));
    }
  }
}
