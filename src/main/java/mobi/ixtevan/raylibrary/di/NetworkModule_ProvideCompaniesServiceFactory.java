/*
 * Supplies a CompaniesService to the dependency graph by passing a Retrofit from its provider to
 * the module's provideCompaniesService and rejecting a null result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.companies.api.CompaniesService;

import retrofit2.Retrofit;

/**
 * Dagger factory for CompaniesService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideCompaniesServiceFactory implements Factory<CompaniesService> {
  private final NetworkModule module;

  /**
   * Resolved lazily: get() asks it for a Retrofit on every call, so this factory keeps no Retrofit
   * of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCompaniesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompaniesService get() {
    return provideCompaniesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCompaniesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCompaniesServiceFactory(module, retrofitProvider);
  }

  public static CompaniesService provideCompaniesService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCompaniesService(retrofit));
  }
}
