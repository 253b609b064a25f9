/*
 * Registers ProofsOfPaymentViewModel with Hilt through two Dagger modules. BindsModule maps the
 * injected instance into a ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to a string set.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProofsOfPaymentViewModel_HiltModules {
  private ProofsOfPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel")
    public abstract ViewModel binds(ProofsOfPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds, so both bindings name the same view
      // model.
      return "mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel";
    }
  }
}
