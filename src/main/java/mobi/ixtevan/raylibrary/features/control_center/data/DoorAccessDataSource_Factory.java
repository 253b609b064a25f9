/*
 * Builds DoorAccessDataSource instances for Dagger from a DoorAccessService provider. create only
 * wraps the provider. Each call to get asks the provider for a service and passes it to
 * newInstance, which calls the constructor directly and can also be used without any provider.
 */
package mobi.ixtevan.raylibrary.features.control_center.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.api.DoorAccessService;

public final class DoorAccessDataSource_Factory implements Factory<DoorAccessDataSource> {
  private final Provider<DoorAccessService> serviceProvider;

  public DoorAccessDataSource_Factory(Provider<DoorAccessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DoorAccessDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DoorAccessDataSource_Factory create(Provider<DoorAccessService> serviceProvider) {
    return new DoorAccessDataSource_Factory(serviceProvider);
  }

  public static DoorAccessDataSource newInstance(DoorAccessService service) {
    return new DoorAccessDataSource(service);
  }
}
