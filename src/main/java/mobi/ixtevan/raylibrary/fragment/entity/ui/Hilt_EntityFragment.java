package mobi.ixtevan.raylibrary.fragment.entity.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of EntityFragment.
 */
public abstract class Hilt_EntityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EntityFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((EntityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEntityFragment(UnsafeCasts.<EntityFragment>unsafeCast(this));
    }
  }
}
