package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddVehicleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddVehicleFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_AddVehicleFragment relies on it.
   */
  void injectAddVehicleFragment(AddVehicleFragment addVehicleFragment);
}
