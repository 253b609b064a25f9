/*
 * Registers PrintersViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by that string, and KeyModule adds the same
 * string to a set of keys.
 */
package mobi.ixtevan.raylibrary.features.printers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrintersViewModel_HiltModules {
  private PrintersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel")
    public abstract ViewModel binds(PrintersViewModel vm);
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
      return "mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel";
    }
  }
}
