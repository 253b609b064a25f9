/*
 * Hands out a ConnectService by taking a Retrofit from the injected provider on each get() and
 * passing it, with the stored module, to provideConnectService.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.connect.api.ConnectService;

import retrofit2.Retrofit;

/**
 * Dagger factory for ConnectService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideConnectServiceFactory implements Factory<ConnectService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConnectServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectService get() {
    return provideConnectService(module, retrofitProvider.get());
  }

  /**
   * Only stores the two arguments; no Retrofit is requested until get() runs, so building the
   * factory never triggers the Retrofit binding.
   */
  public static NetworkModule_ProvideConnectServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConnectServiceFactory(module, retrofitProvider);
  }

  public static ConnectService provideConnectService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module ends in a NullPointerException here rather than a null
    // ConnectService.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectService(retrofit));
  }
}
