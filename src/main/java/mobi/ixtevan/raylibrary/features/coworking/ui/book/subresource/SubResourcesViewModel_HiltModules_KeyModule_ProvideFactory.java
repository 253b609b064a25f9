/*
 * Supplies KeyModule's key string as a Dagger Factory, sharing one stateless instance that
 * InstanceHolder creates lazily.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(SubResourcesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
