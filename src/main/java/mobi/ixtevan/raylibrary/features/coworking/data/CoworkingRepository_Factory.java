/*
 * Builds CoworkingRepository objects in two steps. First the constructor receives a Context and a
 * CoworkingDataSource. Then the service field is set through
 * CoworkingRepository_MembersInjector.injectService. The three providers are kept from
 * construction and read on every get(), so each call yields a new repository.
 */
package mobi.ixtevan.raylibrary.features.coworking.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

public final class CoworkingRepository_Factory implements Factory<CoworkingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoworkingDataSource> coworkingDataSourceProvider;

  private final Provider<CoworkingService> serviceProvider;

  public CoworkingRepository_Factory(Provider<Context> contextProvider,
      Provider<CoworkingDataSource> coworkingDataSourceProvider,
      Provider<CoworkingService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.coworkingDataSourceProvider = coworkingDataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The service field is assigned only after the constructor returns, so this factory has not set
   * it yet while the CoworkingRepository constructor runs.
   */
  @Override
  public CoworkingRepository get() {
    CoworkingRepository instance = newInstance(contextProvider.get(), coworkingDataSourceProvider.get());
    CoworkingRepository_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static CoworkingRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoworkingDataSource> coworkingDataSourceProvider,
      Provider<CoworkingService> serviceProvider) {
    return new CoworkingRepository_Factory(contextProvider, coworkingDataSourceProvider, serviceProvider);
  }

  /**
   * newInstance only runs the constructor and leaves service unset by this path. Direct callers
   * must assign it themselves, for example with CoworkingRepository_MembersInjector.injectService.
   */
  public static CoworkingRepository newInstance(Context context,
      CoworkingDataSource coworkingDataSource) {
    return new CoworkingRepository(context, coworkingDataSource);
  }
}
