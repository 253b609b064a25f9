package mobi.ixtevan.raylibrary.authentication.ui.otp;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of OtpFragment.
 */
public abstract class Hilt_OtpFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OtpFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((OtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOtpFragment(UnsafeCasts.<OtpFragment>unsafeCast(this));
    }
  }
}
