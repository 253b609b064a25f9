package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of UnitBuildingFragment.
 */
public abstract class Hilt_UnitBuildingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_UnitBuildingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((UnitBuildingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnitBuildingFragment(UnsafeCasts.<UnitBuildingFragment>unsafeCast(this));
    }
  }
}
