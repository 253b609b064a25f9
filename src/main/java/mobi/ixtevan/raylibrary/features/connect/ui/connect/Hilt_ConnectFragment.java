package mobi.ixtevan.raylibrary.features.connect.ui.connect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ConnectContract.View already holds the fragment component and calls inject() from onAttach; this
 * class only routes that call to the injector of ConnectFragment.
 */
public abstract class Hilt_ConnectFragment extends ConnectContract.View {
  private boolean injected = false;

  Hilt_ConnectFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((ConnectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConnectFragment(UnsafeCasts.<ConnectFragment>unsafeCast(this));
    }
  }
}
