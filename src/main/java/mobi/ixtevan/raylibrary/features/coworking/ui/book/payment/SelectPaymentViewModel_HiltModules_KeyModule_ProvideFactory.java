/*
 * Gives Dagger the SelectPaymentViewModel key string through one shared, stateless factory that
 * forwards to KeyModule.provide.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module returns null; the literal it returns is never null.
    return Preconditions.checkNotNullFromProvides(SelectPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
