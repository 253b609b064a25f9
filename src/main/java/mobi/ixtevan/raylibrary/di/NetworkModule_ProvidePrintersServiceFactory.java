/*
 * Builds a PrintersService from a Retrofit. get() pulls the Retrofit from the injected provider
 * and calls NetworkModule.providePrintersService. create builds the factory, and the static
 * providePrintersService does the null-checked call without one.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.printers.api.PrintersService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePrintersServiceFactory implements Factory<PrintersService> {
  private final NetworkModule module;

  /**
   * Held as a Provider so that no Retrofit is needed until a PrintersService is actually
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrintersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrintersService get() {
    // Because the provider is queried on every call, any scoping of the Retrofit is left to that
    // provider.
    return providePrintersService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePrintersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrintersServiceFactory(module, retrofitProvider);
  }

  public static PrintersService providePrintersService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrintersService(retrofit));
  }
}
