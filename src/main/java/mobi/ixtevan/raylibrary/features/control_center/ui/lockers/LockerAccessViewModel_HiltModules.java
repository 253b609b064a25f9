/*
 * Registers LockerAccessViewModel under its fully qualified class name in two multibindings.
 * BindsModule maps that name to the view model as a ViewModel, and KeyModule contributes the
 * identical name to a string set.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockerAccessViewModel_HiltModules {
  private LockerAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one KeyModule.provide returns are the same literal and must be kept
     * in step.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel")
    public abstract ViewModel binds(LockerAccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel";
    }
  }
}
