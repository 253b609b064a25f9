/*
 * Registers InvoicesViewModel with Hilt through two Dagger modules. BindsModule puts the injected
 * instance into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a string set.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoicesViewModel_HiltModules {
  private InvoicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel")
    public abstract ViewModel binds(InvoicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Repeats, character for character, the map key used by BindsModule above.
      return "mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel";
    }
  }
}
