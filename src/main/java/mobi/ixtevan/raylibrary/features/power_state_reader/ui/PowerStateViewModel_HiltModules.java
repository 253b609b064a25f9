/*
 * Registers PowerStateViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by that string, and KeyModule adds the
 * same string to a set of keys.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PowerStateViewModel_HiltModules {
  private PowerStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel")
    public abstract ViewModel binds(PowerStateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly, or the set key and the
      // map entry no longer line up.
      return "mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel";
    }
  }
}
