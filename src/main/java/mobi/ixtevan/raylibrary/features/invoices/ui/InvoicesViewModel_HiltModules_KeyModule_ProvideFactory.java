/*
 * Supplies Dagger the string from InvoicesViewModel_HiltModules.KeyModule.provide(), through get()
 * or the static provide().
 */
package mobi.ixtevan.raylibrary.features.invoices.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class InvoicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(InvoicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Loaded on the first create() call, so the instance is built lazily without locking.
     */
    private static final InvoicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
