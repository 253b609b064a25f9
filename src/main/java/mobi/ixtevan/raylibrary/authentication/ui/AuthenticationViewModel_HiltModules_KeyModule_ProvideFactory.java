/*
 * Supplies the view model key string through Dagger's Factory interface: get() and the static
 * provide() both return the key module's value, throwing if it is null, and create() hands out one
 * shared factory instance.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first use, so the instance is built once without locking.
     */
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
