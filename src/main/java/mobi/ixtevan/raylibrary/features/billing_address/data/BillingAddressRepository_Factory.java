/*
 * Builds BillingAddressRepository objects for Dagger from two providers, one for a
 * BillingAddressDataSource and one for an Android Context. create wraps the providers once, and
 * each get resolves both and passes them to the constructor through newInstance.
 */
package mobi.ixtevan.raylibrary.features.billing_address.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingAddressRepository_Factory implements Factory<BillingAddressRepository> {
  private final Provider<BillingAddressDataSource> billingAddressDataSourceProvider;

  private final Provider<Context> contextProvider;

  public BillingAddressRepository_Factory(
      Provider<BillingAddressDataSource> billingAddressDataSourceProvider,
      Provider<Context> contextProvider) {
    this.billingAddressDataSourceProvider = billingAddressDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingAddressRepository get() {
    // The data source is resolved before the context, matching the constructor's argument order.
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(billingAddressDataSourceProvider.get(), contextProvider.get());
  }

  public static BillingAddressRepository_Factory create(
      Provider<BillingAddressDataSource> billingAddressDataSourceProvider,
      Provider<Context> contextProvider) {
    return new BillingAddressRepository_Factory(billingAddressDataSourceProvider, contextProvider);
  }

  public static BillingAddressRepository newInstance(
      BillingAddressDataSource billingAddressDataSource, Context context) {
    return new BillingAddressRepository(billingAddressDataSource, context);
  }
}
