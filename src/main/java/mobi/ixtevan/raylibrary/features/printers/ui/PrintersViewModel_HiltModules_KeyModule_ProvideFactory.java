/*
 * Supplies KeyModule's class-name key as a Dagger Factory. create() hands out one shared instance
 * held in a nested holder class, and provide() checks the module's return value for null.
 */
package mobi.ixtevan.raylibrary.features.printers.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrintersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrintersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is initialized when InstanceHolder is first touched, which is the first create() call.
     */
    private static final PrintersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrintersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
