/*
 * Exposes the string from ControlCenterViewModel_HiltModules.KeyModule.provide as a Factory,
 * backed by one shared instance that is created lazily.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so get() never yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ControlCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create() first runs, which gives a lazy singleton without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
