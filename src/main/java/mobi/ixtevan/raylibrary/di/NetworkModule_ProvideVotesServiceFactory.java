/*
 * Provides a VotesService by giving NetworkModule.provideVotesService a Retrofit taken from an
 * injected provider. create builds the factory, get() performs the lookup and the delegation, and
 * the static provideVotesService is the shared null-checked step.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.customviews.votecommentview.api.VotesService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVotesServiceFactory implements Factory<VotesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVotesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VotesService get() {
    // The provider is queried on each call, so this factory never holds its own Retrofit or
    // VotesService.
    return provideVotesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVotesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVotesServiceFactory(module, retrofitProvider);
  }

  public static VotesService provideVotesService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVotesService(retrofit));
  }
}
