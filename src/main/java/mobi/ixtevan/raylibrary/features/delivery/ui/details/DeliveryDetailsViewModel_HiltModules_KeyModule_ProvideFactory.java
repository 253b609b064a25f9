/*
 * Both get() and the static provide() return KeyModule.provide(), checked for null, and create()
 * always returns the same instance.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(DeliveryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when create() first touches this holder class, so no lock is needed.
   */
  private static final class InstanceHolder {
    private static final DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
