/*
 * Creates EntitiesService instances for injection from the stored module and a Retrofit looked up
 * on each get().
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService;

import retrofit2.Retrofit;

/**
 * Dagger factory for EntitiesService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideEntitiesServiceFactory implements Factory<EntitiesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEntitiesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is requested only now, not at construction, so creating this factory never builds
   * or fetches a Retrofit.
   */
  @Override
  public EntitiesService get() {
    return provideEntitiesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEntitiesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEntitiesServiceFactory(module, retrofitProvider);
  }

  public static EntitiesService provideEntitiesService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides guarantees a non-null EntitiesService, raising NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntitiesService(retrofit));
  }
}
