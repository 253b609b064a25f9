/*
 * Provides a RecentsService by passing a Retrofit, taken from an injected provider, to
 * NetworkModule.provideRecentsService. get() and the static provideRecentsService share one
 * null-checked path, and the static one accepts an already resolved Retrofit.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.recents.api.RecentsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRecentsServiceFactory implements Factory<RecentsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecentsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentsService get() {
    // The Retrofit is resolved at call time, and each call runs the module method afresh.
    return provideRecentsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRecentsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecentsServiceFactory(module, retrofitProvider);
  }

  public static RecentsService provideRecentsService(NetworkModule instance, Retrofit retrofit) {
    // A NullPointerException is thrown here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentsService(retrofit));
  }
}
