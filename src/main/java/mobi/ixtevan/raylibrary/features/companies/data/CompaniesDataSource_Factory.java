/*
 * Supplies CompaniesDataSource instances built around a CompaniesService. get pulls the service
 * from its provider on each call, and newInstance passes it to the data source constructor.
 */
package mobi.ixtevan.raylibrary.features.companies.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.companies.api.CompaniesService;

public final class CompaniesDataSource_Factory implements Factory<CompaniesDataSource> {
  private final Provider<CompaniesService> serviceProvider;

  public CompaniesDataSource_Factory(Provider<CompaniesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CompaniesDataSource get() {
    // Each call reads the service provider again; any sharing of one service object comes from how
    // that provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static CompaniesDataSource_Factory create(Provider<CompaniesService> serviceProvider) {
    return new CompaniesDataSource_Factory(serviceProvider);
  }

  public static CompaniesDataSource newInstance(CompaniesService service) {
    return new CompaniesDataSource(service);
  }
}
