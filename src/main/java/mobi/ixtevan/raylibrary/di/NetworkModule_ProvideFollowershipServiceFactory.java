/*
 * Makes FollowershipService available for injection by forwarding the module and a Retrofit from
 * its provider to provideFollowershipService, with a non-null check on the result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService;

import retrofit2.Retrofit;

/**
 * Dagger factory for FollowershipService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideFollowershipServiceFactory implements Factory<FollowershipService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFollowershipServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowershipService get() {
    // Each call re-queries the Retrofit provider and calls the module again, so whether callers
    // share one service depends on any caching applied around this factory.
    return provideFollowershipService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFollowershipServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFollowershipServiceFactory(module, retrofitProvider);
  }

  public static FollowershipService provideFollowershipService(NetworkModule instance, Retrofit retrofit) {
    // A null return fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowershipService(retrofit));
  }
}
