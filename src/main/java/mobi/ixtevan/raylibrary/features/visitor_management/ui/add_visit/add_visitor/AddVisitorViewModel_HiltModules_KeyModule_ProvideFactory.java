/*
 * Hands Dagger the add-visitor view model key: get and the static provide both return
 * KeyModule.provide's string, passed through checkNotNullFromProvides, which throws if it is null.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddVisitorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder, so every create call
   * returns that one object.
   */
  private static final class InstanceHolder {
    private static final AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
