/*
 * Exposes KeyModule's view-model name to Dagger as a Factory. Both get and provide route through
 * KeyModule.provide, and create always returns one shared instance.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws straight away if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this lazily, the first time create touches the holder class.
     */
    private static final InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
