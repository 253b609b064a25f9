/*
 * Turns a Retrofit into a DeliveryService: get() fetches the Retrofit from its provider each time
 * and delegates to the module, so any reuse of instances is decided outside this factory.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.delivery.api.DeliveryService;

import retrofit2.Retrofit;

/**
 * Dagger factory for DeliveryService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideDeliveryServiceFactory implements Factory<DeliveryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeliveryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryService get() {
    return provideDeliveryService(module, retrofitProvider.get());
  }

  /**
   * Static entry used to wire the factory from a module and a Retrofit provider; it does no lookup
   * of its own.
   */
  public static NetworkModule_ProvideDeliveryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeliveryServiceFactory(module, retrofitProvider);
  }

  public static DeliveryService provideDeliveryService(NetworkModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryService(retrofit));
  }
}
