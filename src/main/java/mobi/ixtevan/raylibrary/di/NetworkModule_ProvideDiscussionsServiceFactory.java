/*
 * Provides DiscussionsService instances by forwarding the stored module and a freshly requested
 * Retrofit to provideDiscussionsService, failing fast on null.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService;

import retrofit2.Retrofit;

/**
 * Dagger factory for DiscussionsService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideDiscussionsServiceFactory implements Factory<DiscussionsService> {
  private final NetworkModule module;

  /**
   * Held as a Provider, not a Retrofit, so the Retrofit is obtained at get() time rather than when
   * the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDiscussionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscussionsService get() {
    return provideDiscussionsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDiscussionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDiscussionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides turns a null service into a
   * NullPointerException.
   */
  public static DiscussionsService provideDiscussionsService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsService(retrofit));
  }
}
