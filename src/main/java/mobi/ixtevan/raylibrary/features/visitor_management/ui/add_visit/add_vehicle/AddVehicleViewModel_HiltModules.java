/*
 * Two Dagger modules: BindsModule puts AddVehicleViewModel into a string-keyed map of ViewModel,
 * and KeyModule adds the same text as one element of a set of strings.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AddVehicleViewModel in a map and a key set that share one class name string.
 */
public final class AddVehicleViewModel_HiltModules {
  private AddVehicleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel")
    public abstract ViewModel binds(AddVehicleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel";
    }
  }
}
