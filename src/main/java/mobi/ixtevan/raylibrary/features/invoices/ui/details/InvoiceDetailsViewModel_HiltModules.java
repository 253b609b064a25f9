/*
 * Registers InvoiceDetailsViewModel with Hilt through two Dagger modules. BindsModule places the
 * instance into a ViewModel map under its fully qualified class name, while KeyModule adds the
 * same name to a string set.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceDetailsViewModel_HiltModules {
  private InvoiceDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel")
    public abstract ViewModel binds(InvoiceDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches exactly the StringKey on BindsModule.binds.
      return "mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel";
    }
  }
}
