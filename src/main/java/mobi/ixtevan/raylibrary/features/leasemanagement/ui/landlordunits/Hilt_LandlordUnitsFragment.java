package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LandlordUnitsContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of LandlordUnitsFragment.
 */
public abstract class Hilt_LandlordUnitsFragment extends LandlordUnitsContract.View {
  private boolean injected = false;

  Hilt_LandlordUnitsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((LandlordUnitsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLandlordUnitsFragment(UnsafeCasts.<LandlordUnitsFragment>unsafeCast(this));
    }
  }
}
