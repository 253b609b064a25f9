/*
 * Gives Dagger the ActionsSheetViewModel key string as a stateless Factory<String>. get delegates
 * to the static provide, which null-checks KeyModule's return value. create returns one lazily
 * built shared instance.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if KeyModule.provide returns null, which its string literal rules
    // out.
    return Preconditions.checkNotNullFromProvides(ActionsSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on first use of create, relying on JVM class initialization
   * for thread safety.
   */
  private static final class InstanceHolder {
    private static final ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
