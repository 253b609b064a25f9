package mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of FloorPlanFragment.
 */
public abstract class Hilt_FloorPlanFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FloorPlanFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((FloorPlanFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloorPlanFragment(UnsafeCasts.<FloorPlanFragment>unsafeCast(this));
    }
  }
}
