/*
 * Builds BillingAddressDataSource objects for Dagger. get pulls a BillingAddressService from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package mobi.ixtevan.raylibrary.features.billing_address.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressService;

public final class BillingAddressDataSource_Factory implements Factory<BillingAddressDataSource> {
  private final Provider<BillingAddressService> billingAddressServiceProvider;

  public BillingAddressDataSource_Factory(
      Provider<BillingAddressService> billingAddressServiceProvider) {
    this.billingAddressServiceProvider = billingAddressServiceProvider;
  }

  @Override
  public BillingAddressDataSource get() {
    // Each call asks the provider again, so whether the service is shared or fresh depends on how
    // that provider is scoped, not on this factory.
    return newInstance(billingAddressServiceProvider.get());
  }

  public static BillingAddressDataSource_Factory create(
      Provider<BillingAddressService> billingAddressServiceProvider) {
    return new BillingAddressDataSource_Factory(billingAddressServiceProvider);
  }

  public static BillingAddressDataSource newInstance(BillingAddressService billingAddressService) {
    return new BillingAddressDataSource(billingAddressService);
  }
}
