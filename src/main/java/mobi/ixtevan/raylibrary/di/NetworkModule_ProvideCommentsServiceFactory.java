/*
 * Produces CommentsService from Retrofit via NetworkModule.provideCommentsService. get() delegates
 * to the static helper, which the caller can also use with explicit arguments.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.comments.api.CommentsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommentsServiceFactory implements Factory<CommentsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommentsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsService get() {
    // Retrofit is resolved from its provider each time before the module is called.
    return provideCommentsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommentsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommentsServiceFactory(module, retrofitProvider);
  }

  public static CommentsService provideCommentsService(NetworkModule instance, Retrofit retrofit) {
    // Throws instead of returning null when the module yields no service.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsService(retrofit));
  }
}
