/*
 * Hands LockerAccessService instances to the dependency graph: get() obtains a Retrofit from the
 * provider, the module builds the service from it, and a null result ends in an exception.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.api.LockerAccessService;

import retrofit2.Retrofit;

/**
 * Dagger factory for LockerAccessService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideLockerAccessServiceFactory implements Factory<LockerAccessService> {
  private final NetworkModule module;

  /**
   * Resolved inside get(), so constructing this factory does not create or fetch a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLockerAccessServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LockerAccessService get() {
    return provideLockerAccessService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLockerAccessServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLockerAccessServiceFactory(module, retrofitProvider);
  }

  public static LockerAccessService provideLockerAccessService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when provideLockerAccessService returns
    // null, so a missing service fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideLockerAccessService(retrofit));
  }
}
