/*
 * Builds a CoworkingService on demand: each get() pulls an OkHttpClient and then a Gson from their
 * providers and hands both to the module's provideCoworkingService, whose result must be non-null.
 */
package mobi.ixtevan.raylibrary.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for CoworkingService. It takes the HTTP client and Gson directly, because the module
 * builds this service on its own Retrofit with a different base URL.
 */
public final class NetworkModule_ProvideCoworkingServiceFactory implements Factory<CoworkingService> {
  private final NetworkModule module;

  /**
   * With no Retrofit provider here, any Retrofit behind this service is assembled inside the
   * module from these two values.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCoworkingServiceFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CoworkingService get() {
    return provideCoworkingService(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCoworkingServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCoworkingServiceFactory(module, httpClientProvider, gsonProvider);
  }

  /**
   * Static so callers holding a module, a client and a Gson can obtain the service without a
   * factory instance; a null result throws NullPointerException.
   */
  public static CoworkingService provideCoworkingService(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoworkingService(httpClient, gson));
  }
}
