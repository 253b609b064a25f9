/*
 * Supplies a DynamicFieldService by asking its providers for an OkHttpClient and a Gson on every
 * get(), in that order, and passing both to the module's provideDynamicFieldService.
 */
package mobi.ixtevan.raylibrary.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.dynamic.api.DynamicFieldService;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for DynamicFieldService. It takes the HTTP client and Gson directly, because the module
 * builds this service on its own Retrofit with a different base URL.
 */
public final class NetworkModule_ProvideDynamicFieldServiceFactory implements Factory<DynamicFieldService> {
  private final NetworkModule module;

  /**
   * Both values are fetched separately and no Retrofit provider is held, so the shared Retrofit
   * binding is not consulted when this service is made.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDynamicFieldServiceFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DynamicFieldService get() {
    return provideDynamicFieldService(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDynamicFieldServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDynamicFieldServiceFactory(module, httpClientProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold the module, client and Gson; the null check means a
   * module returning null raises NullPointerException here.
   */
  public static DynamicFieldService provideDynamicFieldService(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicFieldService(httpClient, gson));
  }
}
