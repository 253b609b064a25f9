/*
 * Supplies ModerationService to Dagger: each get() pulls a Retrofit from its provider and passes
 * it to the module's provideModerationService, and checkNotNullFromProvides rejects a null result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService;

import retrofit2.Retrofit;

/**
 * Dagger factory for ModerationService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideModerationServiceFactory implements Factory<ModerationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideModerationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModerationService get() {
    // The Retrofit is fetched when get() runs, not when the factory is built, so the factory can
    // exist before its dependency does; whether calls share one Retrofit depends on that provider.
    return provideModerationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideModerationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideModerationServiceFactory(module, retrofitProvider);
  }

  public static ModerationService provideModerationService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideModerationService(retrofit));
  }
}
