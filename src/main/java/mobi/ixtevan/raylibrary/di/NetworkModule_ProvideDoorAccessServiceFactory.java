/*
 * Yields a DoorAccessService each time get() runs: a Retrofit comes from the provider, the module
 * builds the service from it, and a null result is rejected.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.api.DoorAccessService;

import retrofit2.Retrofit;

/**
 * Dagger factory for DoorAccessService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideDoorAccessServiceFactory implements Factory<DoorAccessService> {
  /**
   * The module instance that owns provideDoorAccessService; every get() calls that method on this
   * same object.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDoorAccessServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DoorAccessService get() {
    return provideDoorAccessService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDoorAccessServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDoorAccessServiceFactory(module, retrofitProvider);
  }

  public static DoorAccessService provideDoorAccessService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a DoorAccessService injected
    // through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoorAccessService(retrofit));
  }
}
