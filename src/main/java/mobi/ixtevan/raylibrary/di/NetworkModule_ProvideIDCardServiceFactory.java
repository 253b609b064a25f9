/*
 * Provides IDCardService by fetching a Retrofit from its provider and letting the module build the
 * service, rejecting null.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService;

import retrofit2.Retrofit;

/**
 * Dagger factory for IDCardService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideIDCardServiceFactory implements Factory<IDCardService> {
  private final NetworkModule module;

  /**
   * Queried on every get(); the factory keeps no Retrofit or service between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIDCardServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDCardService get() {
    return provideIDCardService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIDCardServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Creates a factory that holds only the module and provider.
    return new NetworkModule_ProvideIDCardServiceFactory(module, retrofitProvider);
  }

  public static IDCardService provideIDCardService(NetworkModule instance, Retrofit retrofit) {
    // Without this check a null from the module would reach injection sites; it throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideIDCardService(retrofit));
  }
}
