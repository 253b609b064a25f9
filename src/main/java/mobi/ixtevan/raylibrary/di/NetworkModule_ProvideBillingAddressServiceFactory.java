/*
 * Builds BillingAddressService from Retrofit through NetworkModule.provideBillingAddressService.
 * The static helper can be called directly with an explicit module and Retrofit, bypassing the
 * providers.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBillingAddressServiceFactory implements Factory<BillingAddressService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBillingAddressServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingAddressService get() {
    // Each call asks the provider for Retrofit and invokes the module again; no instance is cached
    // here.
    return provideBillingAddressService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBillingAddressServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBillingAddressServiceFactory(module, retrofitProvider);
  }

  public static BillingAddressService provideBillingAddressService(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module leads to an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingAddressService(retrofit));
  }
}
