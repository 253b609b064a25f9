/*
 * Registers StatusViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of strings. BindsModule places the view model
 * into a map of ViewModel under that same name.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatusViewModel_HiltModules {
  private StatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats KeyModule's string exactly, so changing one without the other separates the
     * set entry from the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel")
    public abstract ViewModel binds(StatusViewModel vm);
  }
}
