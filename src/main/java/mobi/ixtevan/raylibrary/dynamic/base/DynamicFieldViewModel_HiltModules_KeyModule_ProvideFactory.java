/*
 * Supplies the DynamicFieldViewModel key string to Dagger by forwarding to KeyModule.provide and
 * null-checking the result.
 */
package mobi.ixtevan.raylibrary.dynamic.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance instead of a new factory on each call, since the factory has no
   * fields.
   */
  public static DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicFieldViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first uses it. JVM class
   * initialization then creates it only once, even if callers arrive at the same time.
   */
  private static final class InstanceHolder {
    private static final DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
