/*
 * Gives out a LeaseService per get() call, built by the module from a Retrofit the provider
 * returns at that moment; a null result is refused.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService;

import retrofit2.Retrofit;

/**
 * Dagger factory for LeaseService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideLeaseServiceFactory implements Factory<LeaseService> {
  private final NetworkModule module;

  /**
   * Kept as a Provider so the Retrofit is resolved at get() time, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLeaseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaseService get() {
    // No caching: a second get() repeats both the provider lookup and the module call.
    return provideLeaseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLeaseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLeaseServiceFactory(module, retrofitProvider);
  }

  public static LeaseService provideLeaseService(NetworkModule instance, Retrofit retrofit) {
    // NullPointerException if provideLeaseService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaseService(retrofit));
  }
}
