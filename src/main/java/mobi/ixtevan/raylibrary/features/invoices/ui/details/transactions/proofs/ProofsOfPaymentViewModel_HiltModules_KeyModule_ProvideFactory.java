/*
 * Wraps KeyModule's view-model name as a Dagger Factory. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result, while create hands out one shared instance.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ProofsOfPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built by the JVM on first access to the holder class, which happens through create.
     */
    private static final ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
