/*
 * Produces the OkHttpClient for the graph: get() asks three interceptor providers for their
 * values, then hands them to the module's provideHttpClient, which returns the client or fails the
 * null check.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient from the logging, network and response interceptors, in that argument
 * order.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * All three providers share the type Provider<Interceptor>, so only argument position tells them
   * apart; swapping two constructor or create arguments compiles and silently swaps the
   * interceptors.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> responseInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right, logging, network, response, and each is asked again on
    // every call to get().
    return provideHttpClient(module, loggingInterceptorProvider.get(), networkInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, networkInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      Interceptor loggingInterceptor, Interceptor networkInterceptor,
      Interceptor responseInterceptor) {
    // A null client from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor, networkInterceptor, responseInterceptor));
  }
}
