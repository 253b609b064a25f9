/*
 * Creates CoworkingDataSource objects, each wrapping a CoworkingService that is taken from a
 * stored provider when get() runs.
 */
package mobi.ixtevan.raylibrary.features.coworking.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

public final class CoworkingDataSource_Factory implements Factory<CoworkingDataSource> {
  private final Provider<CoworkingService> coworkingServiceProvider;

  public CoworkingDataSource_Factory(Provider<CoworkingService> coworkingServiceProvider) {
    this.coworkingServiceProvider = coworkingServiceProvider;
  }

  /**
   * Each call reads the provider again, so whether data sources share one service depends on how
   * that provider is scoped.
   */
  @Override
  public CoworkingDataSource get() {
    return newInstance(coworkingServiceProvider.get());
  }

  public static CoworkingDataSource_Factory create(
      Provider<CoworkingService> coworkingServiceProvider) {
    return new CoworkingDataSource_Factory(coworkingServiceProvider);
  }

  /**
   * Gives a direct construction path for callers that already hold a CoworkingService.
   */
  public static CoworkingDataSource newInstance(CoworkingService coworkingService) {
    return new CoworkingDataSource(coworkingService);
  }
}
