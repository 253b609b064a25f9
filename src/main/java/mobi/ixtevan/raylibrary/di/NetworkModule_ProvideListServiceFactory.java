/*
 * Creates ListService for the dependency graph from the stored module and a Retrofit obtained from
 * the provider on each get(), checking the service is not null.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService;

import retrofit2.Retrofit;

/**
 * Dagger factory for ListService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideListServiceFactory implements Factory<ListService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListService get() {
    // Both the Retrofit lookup and the module call happen again on every invocation; this factory
    // caches nothing.
    return provideListService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideListServiceFactory(module, retrofitProvider);
  }

  public static ListService provideListService(NetworkModule instance, Retrofit retrofit) {
    // Static so the module can be called directly given a Retrofit; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListService(retrofit));
  }
}
