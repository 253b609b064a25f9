package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of MyBookingsFragment.
 */
public abstract class Hilt_MyBookingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyBookingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((MyBookingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyBookingsFragment(UnsafeCasts.<MyBookingsFragment>unsafeCast(this));
    }
  }
}
