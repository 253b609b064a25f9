/*
 * Hands Dagger the key string for the visit management view model: get and the static provide both
 * return what KeyModule.provide gives, and checkNotNullFromProvides throws if that value is null.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder, so every create call
   * returns that one object.
   */
  private static final class InstanceHolder {
    private static final VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
