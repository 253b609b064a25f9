/*
 * Creates DeliveryDataSource objects for Dagger, pulling a DeliveryService from the stored
 * provider on each get() and passing it to the constructor via newInstance.
 */
package mobi.ixtevan.raylibrary.features.delivery.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.delivery.api.DeliveryService;

public final class DeliveryDataSource_Factory implements Factory<DeliveryDataSource> {
  private final Provider<DeliveryService> serviceProvider;

  public DeliveryDataSource_Factory(Provider<DeliveryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeliveryDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DeliveryDataSource_Factory create(Provider<DeliveryService> serviceProvider) {
    return new DeliveryDataSource_Factory(serviceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DeliveryService.
   */
  public static DeliveryDataSource newInstance(DeliveryService service) {
    return new DeliveryDataSource(service);
  }
}
