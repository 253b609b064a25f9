/*
 * Exposes KeyModule's key string as a Dagger Factory. create returns one shared instance, held in
 * a nested holder class that Java initialises on first access. Both get and provide return the
 * module's string after a check that fails if the module returns null.
 */
package mobi.ixtevan.raylibrary.features.companies.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompaniesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompaniesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompaniesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompaniesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
