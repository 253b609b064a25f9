/*
 * Produces InvoiceService for injection: each get() takes a Retrofit from the provider and returns
 * what the module's provideInvoiceService builds from it, provided it is not null.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceService;

import retrofit2.Retrofit;

/**
 * Dagger factory for InvoiceService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  /**
   * One module object serves every call to get().
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInvoiceServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService(module, retrofitProvider.get());
  }

  /**
   * Stores its arguments only; the Retrofit provider is not touched until get().
   */
  public static NetworkModule_ProvideInvoiceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInvoiceServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without constructing the factory; throws NullPointerException if the module returns
   * null.
   */
  public static InvoiceService provideInvoiceService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceService(retrofit));
  }
}
