package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ConnectPendingContract.View already holds the fragment component and calls inject() from
 * onAttach; this class only routes that call to the injector of ConnectPendingFragment.
 */
public abstract class Hilt_ConnectPendingFragment extends ConnectPendingContract.View {
  private boolean injected = false;

  Hilt_ConnectPendingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((ConnectPendingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConnectPendingFragment(UnsafeCasts.<ConnectPendingFragment>unsafeCast(this));
    }
  }
}
