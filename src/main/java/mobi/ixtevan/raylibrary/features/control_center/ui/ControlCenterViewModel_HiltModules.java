/*
 * Registers ControlCenterViewModel under its fully qualified class name in two multibindings.
 * BindsModule maps that name to the view model typed as ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlCenterViewModel_HiltModules {
  private ControlCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so a rename must update both
     * strings together.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel")
    public abstract ViewModel binds(ControlCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel";
    }
  }
}
