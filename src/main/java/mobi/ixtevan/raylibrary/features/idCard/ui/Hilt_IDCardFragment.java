package mobi.ixtevan.raylibrary.features.idCard.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of IDCardFragment.
 */
public abstract class Hilt_IDCardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IDCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((IDCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIDCardFragment(UnsafeCasts.<IDCardFragment>unsafeCast(this));
    }
  }
}
