/*
 * Serves the string from LockerAccessViewModel_HiltModules.KeyModule.provide through a Factory,
 * using one shared instance that is created lazily.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so get() never yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockerAccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, which yields a lazy singleton without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
