/*
 * Supplies BlockUsersService by passing Retrofit from its provider to
 * NetworkModule.provideBlockUsersService. It follows the same path as the other network factories:
 * provider, then module, then the null check.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBlockUsersServiceFactory implements Factory<BlockUsersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBlockUsersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockUsersService get() {
    // No caching; every get() creates or fetches the service through the module again.
    return provideBlockUsersService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBlockUsersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBlockUsersServiceFactory(module, retrofitProvider);
  }

  public static BlockUsersService provideBlockUsersService(NetworkModule instance,
      Retrofit retrofit) {
    // Rejects a null service with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockUsersService(retrofit));
  }
}
