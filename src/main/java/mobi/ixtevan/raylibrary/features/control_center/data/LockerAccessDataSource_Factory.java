/*
 * Builds LockerAccessDataSource instances for Dagger from a LockerAccessService provider. create
 * only wraps the provider. Each call to get asks the provider for a service and passes it to
 * newInstance, which calls the constructor directly and can also be used without any provider at
 * all.
 */
package mobi.ixtevan.raylibrary.features.control_center.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.api.LockerAccessService;

public final class LockerAccessDataSource_Factory implements Factory<LockerAccessDataSource> {
  private final Provider<LockerAccessService> serviceProvider;

  public LockerAccessDataSource_Factory(Provider<LockerAccessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LockerAccessDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static LockerAccessDataSource_Factory create(
      Provider<LockerAccessService> serviceProvider) {
    return new LockerAccessDataSource_Factory(serviceProvider);
  }

  public static LockerAccessDataSource newInstance(LockerAccessService service) {
    return new LockerAccessDataSource(service);
  }
}
