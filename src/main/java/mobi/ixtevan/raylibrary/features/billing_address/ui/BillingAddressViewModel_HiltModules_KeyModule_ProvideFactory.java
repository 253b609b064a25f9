/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance, and checks
 * that the provided string is not null.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillingAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
