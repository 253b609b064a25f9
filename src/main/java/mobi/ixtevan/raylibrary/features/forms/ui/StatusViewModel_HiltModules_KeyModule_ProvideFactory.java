/*
 * Supplies KeyModule's class-name string to Dagger. Both get and provide return
 * KeyModule.provide() after Dagger's non-null check, and create always returns one shared factory.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, so the single factory
   * is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final StatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
