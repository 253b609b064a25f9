package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * CoworkingContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of CoworkingFragment.
 */
public abstract class Hilt_CoworkingFragment extends CoworkingContract.View {
  private boolean injected = false;

  Hilt_CoworkingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((CoworkingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCoworkingFragment(UnsafeCasts.<CoworkingFragment>unsafeCast(this));
    }
  }
}
